/*
 * Fills a Google map with markers for the places in File_Confix_Data.getOutput_data_List that
 * File_Confix_Data.TheRount links to the selected program. onCreate matches each route entry's
 * travel id against the place list and adds one marker per match, titled in the current language.
 * It records each marker's place index in mHashMap. The info window adapter reads that index back,
 * both to build the window and to set File_Confix_Data.position_id before opening SuccessActivity
 * when the window is tapped. Static helpers keep a shared history string and compute great-circle
 * distances.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMapLongClickListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Map showing one marker per place in the selected program, File_Confix_Data.string_id_pro, or
 * in every program with the lines of polyline() when it is "LineAll".
 * Tapping a marker's info window opens SuccessActivity for that place.
 */
public class ListmakeGoogle extends FragmentActivity implements
		OnMapClickListener, OnMapLongClickListener {
	private PolylineOptions polylineOptions;

	private SupportMapFragment mSupportMapfragment;
	private GoogleMap mGoogleMap;
	private Marker mMarker;
	private int checkZoom;
	/**
	 * The info window adapter needs this map to find the place behind a tapped marker; each entry
	 * is the marker object that addMarker returned.
	 */
	private HashMap<Marker, Integer> mHashMap = new HashMap<Marker, Integer>();
	private GoogleMap mMap;
	 public TextView textView1_name;


	/**
	 * Static, so the text built by setHistory is shared by every instance and lasts for the life
	 * of the process.
	 */
	public static String history = "";



	List<LatLng> points = new ArrayList<LatLng>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		File_Confix_Data.home = 4;

		// Reset so that the first place matched below moves the camera.
		checkZoom = 0;
		setContentView(R.layout.menu2_activity_direction_1);

		int status = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
		// When Play services are missing or unusable, the library's error dialog lets the user
		// resolve the problem; requestCode tags that dialog's result.
		if (status != ConnectionResult.SUCCESS) {
			int requestCode = 10;
			Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this,
					requestCode);
			dialog.show();
			// Without Play services there is no map, so nothing below can be set up.
			return;

		} else {
			mSupportMapfragment = (SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map);
			mMap = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map)).getMap();
			mGoogleMap = mSupportMapfragment.getMap();

			mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			mGoogleMap.setOnMapClickListener(this);
			mGoogleMap.setOnMapLongClickListener(this);

			for (int i = 0; i < File_Confix_Data.TheRount.size(); i++) {
				// The value LineAll makes every route entry match, so the places of all programs
				// are shown.
				if (File_Confix_Data.TheRount.get(i).getIdProgram()
						.equals(File_Confix_Data.string_id_pro)
						|| File_Confix_Data.string_id_pro.equals("LineAll")) {
					for (int j = 0; j < File_Confix_Data.getOutput_data_List
							.size(); j++) {
						// A place listed in two matching route entries gets two markers, both
						// mapped to the same index.
						if (File_Confix_Data.TheRount
								.get(i)
								.getIdTravel()
								.equals(File_Confix_Data.getOutput_data_List
										.get(j).getTravel_id())) {
							// Only the first match centres the camera, at zoom 9. For example,
							// with three matching places the view opens on the first, and the
							// other two are only added as markers.
							if (checkZoom == 0) {
								// A latitude or longitude that is not a number makes parseDouble
								// throw, which ends onCreate.
								LatLng latLng = new LatLng(
										Double.parseDouble(File_Confix_Data.getOutput_data_List
												.get(j).getLatitude()),
										Double.parseDouble(File_Confix_Data.getOutput_data_List
												.get(j).getLongitude()));
								mGoogleMap.moveCamera(CameraUpdateFactory
										.newLatLng(latLng));
								mGoogleMap.animateCamera(CameraUpdateFactory
										.zoomTo(9));
								checkZoom = 1;
							}

							// Both branches build the same marker. Only the title and snippet
							// change, between getTravel_name and getTravel_name_Eng, depending on
							// File_Confix_Data.typelang.
							if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
								Marker TP = mMap.addMarker(new MarkerOptions()
										.position(
												new LatLng(
														Double.parseDouble(File_Confix_Data.getOutput_data_List
																.get(j)
																.getLatitude()),
														Double.parseDouble(File_Confix_Data.getOutput_data_List
																.get(j)
																.getLongitude())))
										.title(File_Confix_Data
												.getOutput_data_List.get(j)
												.getTravel_name())
										.snippet(File_Confix_Data
												.getOutput_data_List.get(j)
												.getTravel_name()));
								TP.setIcon(BitmapDescriptorFactory
										.fromResource(R.mipmap.ic_launcher_maps_));

								mHashMap.put(TP, j);

							} else {
								Marker TP = mMap.addMarker(new MarkerOptions()
										.position(
												new LatLng(
														Double.parseDouble(File_Confix_Data.getOutput_data_List
																.get(j)
																.getLatitude()),
														Double.parseDouble(File_Confix_Data.getOutput_data_List
																.get(j)
																.getLongitude())))
										.title(File_Confix_Data
												.getOutput_data_List.get(j)
												.getTravel_name_Eng())
										.snippet(File_Confix_Data
												.getOutput_data_List.get(j)
												.getTravel_name_Eng()));
								TP.setIcon(BitmapDescriptorFactory
										.fromResource(R.mipmap.ic_launcher_maps_));


								mHashMap.put(TP, j);

							}
						}

					}

				}
			}
			// The fixed lines are drawn only in the all-programs view.
			if (File_Confix_Data.string_id_pro.equals("LineAll")) {
				polyline();
			}
			
			

			// The my-location layer is turned on only when both location permissions are already
			// granted. Nothing here asks for them, so without them the map opens without that
			// layer.
			if (ContextCompat.checkSelfPermission(this,
					ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				mGoogleMap.setMyLocationEnabled(true);
				mGoogleMap.getUiSettings().setMyLocationButtonEnabled(
						true);
			}

		}

		

		// Reached only when Play services were available, because the failure branch returns.
		mGoogleMap.setInfoWindowAdapter(new InfoWindowAdapter() {

			@Override
			public View getInfoWindow(Marker args) {
				// Returning null keeps the default window frame, and the map then asks
				// getInfoContents for what goes inside it.
				return null;
			}

			@Override
			public View getInfoContents(Marker marker) {
				// The index unboxed here is the one stored for this marker in onCreate.
				final int pos = mHashMap.get(marker);
				Log.d("latitude", File_Confix_Data.latitude + " "
						+ File_Confix_Data.longitude);

				View v = getLayoutInflater().inflate(R.layout.gps, null);

				 TextView textCategory = (TextView) v
				 .findViewById(R.id.text_2);
				 TextView textPlace = (TextView) v
				 .findViewById(R.id.text_3);
				 textCategory.setSelected(true);
				 textPlace.setSelected(true);

				if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
					 textCategory.setText(File_Confix_Data.getOutput_data_List
							.get(pos).getCategory_name());
					 // The distance is shown as getDistination returns it, with only a km label
					 // added; nothing here computes it.
					 textPlace.setText(File_Confix_Data.getOutput_data_List
					 .get(pos)
					 .getTravel_name()
					 + "  ห่าง "
					 + File_Confix_Data.getOutput_data_List
							.get(pos).getDistination() + " km ");

				} else {
					 textCategory.setText(File_Confix_Data.getOutput_data_List
							.get(pos).getCategory_name_Eng());
					 textPlace.setText(File_Confix_Data.getOutput_data_List
					 .get(pos).getTravel_name_Eng()
					 + " "
					 + File_Confix_Data.getOutput_data_List
							.get(pos).getDistination()
					 + " km away ");
				}

				// The listener is set again each time a window is built and captures that window's
				// pos, so a tap opens the place shown last. For example, opening the marker stored
				// with index 3 makes a tap set position_id to 3 before SuccessActivity starts.
				mGoogleMap
						.setOnInfoWindowClickListener(new OnInfoWindowClickListener() {
							@Override
							public void onInfoWindowClick(Marker marker) {


								File_Confix_Data.position_id = pos;

								Intent i = new Intent(ListmakeGoogle.this,
										SuccessActivity.class);
								startActivity(i);



							}
						});

				return v;
			}



		});

	}

	
	
	/**
	 * Appends the name followed by a space, a newline and a space; for example, calls with A and
	 * then B leave history as "A \n B \n ".
	 */
	public static void setHistory(String Travel_name) {

		history += Travel_name + " \n ";

	}

	public static String getAll_History() {

		// The whole accumulated string, which is empty until setHistory is first called.
		return history;

	}

	@Override
	public void onMapLongClick(LatLng point) {
	}

	@Override
	public void onMapClick(LatLng point) {

		// Pans to the tapped point without changing the zoom.
		mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(point));
	}

	/**
	 * Draws three fixed blue lines, 5 pixels wide, each joining its points in the order they are
	 * added. None of them depends on the markers or on the place data.
	 */
	public void polyline() {
		PolylineOptions rectLine = new PolylineOptions();
		rectLine.add(new LatLng(13.547530, 100.274370));
		rectLine.add(new LatLng(13.549093, 100.274038));

		rectLine.add(new LatLng(13.549858, 100.273971));
		rectLine.add(new LatLng(13.551465, 100.282419));

		rectLine.add(new LatLng(13.551912, 100.283008));

		rectLine.add(new LatLng(13.551808, 100.283106));
		rectLine.add(new LatLng(13.549479, 100.284108));

		rectLine.add(new LatLng(13.549423, 100.284182));
		rectLine.add(new LatLng(13.545413, 100.285969));

		rectLine.add(new LatLng(13.545324, 100.285953));
		rectLine.add(new LatLng(13.522168, 100.296046));

		rectLine.add(new LatLng(13.514126, 100.295920));
		rectLine.add(new LatLng(13.514008, 100.301198));

		rectLine.add(new LatLng(13.512424, 100.301237));
		rectLine.add(new LatLng(13.512420, 100.301723));

		rectLine.add(new LatLng(13.508856, 100.301699));
		rectLine.add(new LatLng(13.508846, 100.301360));

		rectLine.add(new LatLng(13.508885, 100.301212));
		rectLine.add(new LatLng(13.508832, 100.300993));

		rectLine.add(new LatLng(13.508064, 100.300940));
		rectLine.add(new LatLng(13.508044, 100.297567));




		// Repeating the previous point adds a zero-length segment, so the drawn line does not
		// change.
		rectLine.add(new LatLng(13.508044, 100.297567));

		rectLine.add(new LatLng(13.508095, 100.306914));
		rectLine.add(new LatLng(13.513941, 100.306957));

		rectLine.add(new LatLng(13.514067, 100.324148));
		rectLine.add(new LatLng(13.514160, 100.325531));

		rectLine.add(new LatLng(13.514762, 100.325459));
		rectLine.add(new LatLng(13.514740, 100.325340));

		// These points retrace the previous ones in reverse, back to the point added at 13.514067,
		// 100.324148, so the line goes out and returns along the same path.
		rectLine.add(new LatLng(13.514762, 100.325459));
		rectLine.add(new LatLng(13.514160, 100.325531));

		rectLine.add(new LatLng(13.514067, 100.324148));
		rectLine.add(new LatLng(13.514066, 100.324148));
		rectLine.add(new LatLng(13.514044, 100.324478));

		rectLine.add(new LatLng(13.514063, 100.328960));
		rectLine.add(new LatLng(13.512897, 100.328971));

		rectLine.add(new LatLng(13.512878, 100.330606));
		rectLine.add(new LatLng(13.503957, 100.330637));

		rectLine.add(new LatLng(13.503461, 100.330519));
		rectLine.add(new LatLng(13.498312, 100.330590));

		rectLine.add(new LatLng(13.497880, 100.331117));
		rectLine.add(new LatLng(13.497899, 100.331948));

		rectLine.add(new LatLng(13.498258, 100.333454));
		rectLine.add(new LatLng(13.498804, 100.343689));

		rectLine.add(new LatLng(13.498395, 100.346969));
		rectLine.add(new LatLng(13.498735, 100.348117));

		rectLine.add(new LatLng(13.499320, 100.361421));
		rectLine.add(new LatLng(13.489097, 100.361625));

		rectLine.add(new LatLng(13.488368, 100.362024));
		rectLine.add(new LatLng(13.488161, 100.362462));

		rectLine.add(new LatLng(13.487730, 100.362820));

		rectLine.color(Color.BLUE);
		rectLine.width(5);
		mGoogleMap.addPolyline(rectLine);

		// The second line starts beside a point of the first, 13.514063, 100.328960, and branches
		// away from it.
		PolylineOptions rectLine1 = new PolylineOptions();
		rectLine1.add(new LatLng(13.514060, 100.328961));
		rectLine1.add(new LatLng(13.514272, 100.358017));

		rectLine1.add(new LatLng(13.525726, 100.354104));
		rectLine1.add(new LatLng(13.525897, 100.354229));

		rectLine1.add(new LatLng(13.525959, 100.355059));
		rectLine1.add(new LatLng(13.526003, 100.356809));

		rectLine1.add(new LatLng(13.526386, 100.357774));

		rectLine1.add(new LatLng(13.526469, 100.360733));
		rectLine1.add(new LatLng(13.526739, 100.361992));

		rectLine1.add(new LatLng(13.526740, 100.363541));

		rectLine1.add(new LatLng(13.528560, 100.369395));
		rectLine1.add(new LatLng(13.529328, 100.369989));

		rectLine1.add(new LatLng(13.529791, 100.372677));


		rectLine1.add(new LatLng(13.532547, 100.378919));

		rectLine1.add(new LatLng(13.532627, 100.380232));
		rectLine1.add(new LatLng(13.532730, 100.381190));

		rectLine1.color(Color.BLUE);
		rectLine1.width(5);
		mGoogleMap.addPolyline(rectLine1);

		// A single segment whose ends lie beside two points of the first line.
		PolylineOptions rectLine2 = new PolylineOptions();
		rectLine2.add(new LatLng(13.514019, 100.301195));
		rectLine2.add(new LatLng(13.513938, 100.306961));
		rectLine2.color(Color.BLUE);
		rectLine2.width(5);
		mGoogleMap.addPolyline(rectLine2);

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	public void onBackPressed() {
		finish();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Uses the spherical law of cosines: the central angle is the arccos of the cosine expression,
	 * converted to degrees, then multiplied by 60 nautical miles per degree and by 1.1515 to give
	 * statute miles. K converts to kilometres, N to nautical miles, and any other unit leaves
	 * miles. For example, points one degree of latitude apart give 1 × 60 × 1.1515 = 69.09 miles,
	 * which is about 111.19 km or 60.0 nautical miles.
	 */
	public static double distance(double lat1, double lon1, double lat2,
			double lon2, String unit) {
		double theta = lon1 - lon2;
		double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2))
				+ Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2))
				* Math.cos(deg2rad(theta));
		// Rounding can put the cosine of a zero arc just above 1, where acos gives NaN.
		dist = Math.acos(Math.min(dist, 1));
		dist = rad2deg(dist);
		dist = dist * 60 * 1.1515;
		if (unit.equals("K")) {
			dist = dist * 1.609344;
		} else if (unit.equals("N")) {
			dist = dist * 0.8684;
		}
		return (dist);
	}

	public static double deg2rad(double deg) {
		return (deg * Math.PI / 180.0);
	}

	public static double rad2deg(double rad) {
		return (rad * 180.0 / Math.PI);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item is reported as handled by returning true, but only the home item does
		// anything: it closes the activity.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();

			break;
		}
		return true;
	}

}
