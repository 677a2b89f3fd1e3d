/*
 * Drives the app's start-up. It requests GetAlltravel; a success overwrites the copy in
 * SharedPreferences, and a failure keeps the old one. Both paths then call getdata, which parses
 * that copy into File_Confix_Data, stamps each place with its distance from the last known
 * location, and shows the routes section. The options menu stays hidden until that first parse
 * succeeds. After that, menu picks only swap the fragment or change typelang, and each fragment is
 * rebuilt so it reads the shared state afresh.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

/**
 * The start. Fetches GetAlltravel, stores the raw body in SharedPreferences and fills
 * File_Confix_Data from that stored copy, so a start without network uses the last one. Then it
 * shows the routes; the options menu opens the sections and sets the language.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The menu id of the section shown: 1 routes, 2 news, 3 phone categories; 0 until the data is
     * in, since the sections read the list sizes when they are built.
     */
    int section = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The user's answer arrives later. The getdata that follows in this same start reads a
            // location only if the permission was already granted on an earlier run.
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, 1);
        }
        Loaddata();
    }

    /**
     * Stores the body of GetAlltravel, then reads the lists from storage. A failed request reads
     * the copy stored by the last successful one.
     */
    private void Loaddata() {
        AsyncHttpClient client = new AsyncHttpClient();
        // AsyncHttpClient delivers both callbacks on the main thread, so getdata may touch views
        // and the fragment manager directly.
        client.get(File_Confix_Data.ServerAPI + "/GetAlltravel", new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String responseText = null;
                try {
                    responseText = new String(response, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // commit writes synchronously, so the getString in getdata, called right after,
                // reads this body.
                SharedPreferences.Editor prefsEd = getSharedPreferences("DATATRAVEL", MODE_PRIVATE).edit();
                prefsEd.putString("travel", responseText);
                prefsEd.commit();
                getdata();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // Any failure, such as no network or an error status, falls back to the last
                // stored body. On a first run with nothing stored, that body is "".
                getdata();
            }
        });
    }

    /**
     * Fills File_Confix_Data from the stored copy and computes each place's distance in km from
     * the last known location, or leaves it at -1 when none is known.
     */
    private void getdata() {
        // The default "" makes fromJson return null, which the check below treats as no data.
        String dataTravel = getSharedPreferences("DATATRAVEL", MODE_PRIVATE).getString("travel", "");
        List_data data = new Gson().fromJson(dataTravel, List_data.class);
        // nothing stored yet
        if (data == null) {
            Toast.makeText(this, "no internet", Toast.LENGTH_LONG).show();
            return;
        }
        // The old lists are replaced as whole objects, so a list held elsewhere before this point
        // keeps the previous data.
        File_Confix_Data.getOutput_data_List = data.getOutput();
        File_Confix_Data.TheRount = data.getRount();
        File_Confix_Data.ProgramTravel = data.getProgram();
        File_Confix_Data.data_knowledge = data.getKnowledge();
        File_Confix_Data.data_categoryphone = data.getCategoryphone();

        Location location = null;
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // GPS is tried first, then the network provider. If neither has a fix, no distances
            // are computed.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        // With no location, every place keeps the -1 that Output_data starts with, and latitude
        // and longitude keep their previous values.
        if (location != null) {
            File_Confix_Data.latitude = location.getLatitude();
            File_Confix_Data.longitude = location.getLongitude();
            for (Output_data place : File_Confix_Data.getOutput_data_List) {
                double km = ListmakeGoogle.distance(File_Confix_Data.latitude, File_Confix_Data.longitude,
                        Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()), "K");
                // two decimals, as the lists show it
                place.setDistination(Math.round(km * 100) / 100.0);
            }
        }

        // section must become non-zero before invalidateOptionsMenu; otherwise onCreateOptionsMenu
        // would keep returning false and the menu would stay empty.
        section = 1;
        showSection();
        invalidateOptionsMenu();
    }

    /**
     * Builds the section's fragment anew, so it reads the lists and the language as they are now.
     */
    private void showSection() {
        Fragment fragment;
        if (section == 2) {
            fragment = new News();
        } else if (section == 3) {
            fragment = new Search_Cat_Phone();
        } else {
            // Section 1 lands here, as does any other value that is not 2 or 3.
            fragment = new Program_Travel();
        }
        // replace drops the fragment already in R.id.frame, so only one section is ever shown
        // there.
        getFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false hides the menu while the first load is still running or has found
        // nothing to show.
        if (section == 0) {
            return false;
        }
        if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
            menu.add(0, 1, 0, "เส้นทางท่องเที่ยว");
            menu.add(0, 2, 0, "ข่าวสาร");
            menu.add(0, 3, 0, "รายการเบอร์โทร");
        } else {
            menu.add(0, 1, 0, "Tourist Route");
            menu.add(0, 2, 0, "News");
            menu.add(0, 3, 0, "Phone numbers");
        }
        // The language items carry the value of typelang as their title.
        menu.add(0, 4, 0, "ภาษาไทย");
        menu.add(0, 5, 0, "English");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids 4 and 5 are the language items. Picking "English" sets typelang to "English", so
        // every equals check against the Thai label falls to English from then on.
        if (item.getItemId() > 3) {
            File_Confix_Data.typelang = item.getTitle().toString();
            // Rebuilds the menu so the section labels switch language as well.
            invalidateOptionsMenu();
        } else {
            section = item.getItemId();
        }
        // Runs for both kinds of pick. A language change redraws the current section in the new
        // language, while a section pick swaps the fragment.
        showSection();
        return true;
    }
}
