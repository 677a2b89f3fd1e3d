/*
 * Shows the comments for the place at File_Confix_Data.position_id and lets the user add one.
 * Loaddatacomment fetches the list from the server and caches the raw reply in SharedPreferences,
 * using a file and a key that both end in that place's travel id. getcomment parses the cached
 * text with Gson into File_Confix_Data.List_comment, and Addcomment draws that list into
 * linear_listview1. Adding a comment runs through a two-field dialog, then Addcomment_Post, then a
 * fresh Loaddatacomment. The static File_Confix_Data fields are the shared state, so position_id
 * must index a valid entry of getOutput_data_List before this fragment is shown.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class Detailcomment extends Fragment {

	private ProgressDialog progressDialog;
	private LinearLayout linear_listview1;
	private JSONObject jsonobject;
	private String commentUser;
	private String commentDetail;
	private String usercommentID;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.commentdetial, container, false);
		// The request is asynchronous and its reply is handled later, after linear_listview1 has
		// been assigned below, so starting it first does not leave the container null when
		// Addcomment runs.
		Loaddatacomment();
		linear_listview1 = (LinearLayout) v.findViewById(R.id.linear_listview122);
		Button buttoncomment = (Button) v.findViewById(R.id.button2);
		buttoncomment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LayoutInflater li = LayoutInflater.from(getContext());
				final View promptsView = li.inflate(R.layout.prompts, null);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						getContext());
				alertDialogBuilder.setView(promptsView);
				final EditText editTextinput1 = (EditText) promptsView
						.findViewById(R.id.editTextinput1);
				final EditText editTextinput2 = (EditText) promptsView
						.findViewById(R.id.editTextinput2);
				alertDialogBuilder
						.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										// Both fields must be non-empty. If either is blank, a
										// toast in the current language is shown and nothing is
										// sent; the dialog has already closed, so the user must
										// tap the button again.
										if (editTextinput1.getText().toString()
												.equals("")
												|| editTextinput2.getText()
														.toString().equals("")) {
											if (File_Confix_Data.typelang
													.equals("ภาษาไทย")) {
												Toast.makeText(getContext(),
														"กรุณากรอกข้อความ",
														Toast.LENGTH_LONG)
														.show();
											} else {
												Toast.makeText(getContext(),
														"Please enter a message.",
														Toast.LENGTH_LONG)
														.show();
											}

										} else {

											progressDialog = ProgressDialog
													.show(getContext(), "Load",
															"", true);
											commentUser = editTextinput1
													.getText().toString();
											commentDetail = editTextinput2
													.getText().toString();
											// Both values are percent-encoded whole, because they
											// are concatenated into the query string. For example,
											// "nice & new" becomes "nice%20%26%20new".
											commentUser = Uri.encode(commentUser);
											commentDetail = Uri.encode(commentDetail);
											usercommentID = File_Confix_Data.getOutput_data_List
													.get(File_Confix_Data.position_id)
													.getTravel_id();
											// Offline, the comment is neither sent nor kept: the
											// last cached list for this place is redrawn instead.
											if (isOnline()) {
												Addcomment_Post();
											} else {
												progressDialog.dismiss();
												Toast.makeText(getContext(),
														"no internet",
														Toast.LENGTH_LONG)
														.show();
												getcomment();
											}

										}

									}
								})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.cancel();
									}
								});
				AlertDialog alertDialog = alertDialogBuilder.create();

				alertDialog.show();
			}
		});
		return v;
	}

	/**
	 * Removing the old rows first stops a redraw from appending a second copy of every comment.
	 * Each row is one inflated comment layout showing the commenter's name, a line break, then the
	 * comment text. An empty List_comment leaves the container empty.
	 */
	private void Addcomment() {

		linear_listview1.removeAllViews();
		for (int i = 0; i < File_Confix_Data.List_comment.size(); i++) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View mLinearView = inflater.inflate(R.layout.comment, null);
			TextView textComment = (TextView) mLinearView.findViewById(R.id.text_2);
			textComment.setText("ชื่อ :"
					+ File_Confix_Data.List_comment.get(i).getUser_comment()
					+ "\n" + ">> :"
					+ File_Confix_Data.List_comment.get(i).getComment_detail());
			linear_listview1.addView(mLinearView);
		}

	}

	/**
	 * getActiveNetworkInfo returns null when there is no default network, so the first test guards
	 * the second call.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	/**
	 * Sends the comment as query parameters of a GET request. The travel id goes in as is, while
	 * commentUser and commentDetail were encoded in the dialog.
	 */
	private void Addcomment_Post() {
		AsyncHttpClient client = new AsyncHttpClient();
		// The values are encoded already; the client would decode them before encoding the URL.
		client.setURLEncodingEnabled(false);
		client.get(File_Confix_Data.ServerAPI + "/AddCommenttravel?travel_id="
				+ File_Confix_Data.getOutput_data_List.get(File_Confix_Data.position_id).getTravel_id()
				+ "&user_comment=" + commentUser
				+ "&comment_detail=" + commentDetail, new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] response) {
				String responseText = null;
				try {
					responseText = new String(response, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// The screen was closed before the answer came: nothing to store it for or draw.
				if (getActivity() == null) {
					return;
				}
				// The reply goes into the same preference file and key that Loaddatacomment and
				// getcomment use. It is then overwritten by the server's current list when the
				// reply to the Loaddatacomment call below arrives.
				SharedPreferences settings = getActivity()
						.getSharedPreferences(
								"DATACOMMENT"
										+ File_Confix_Data.getOutput_data_List
												.get(File_Confix_Data.position_id)
												.getTravel_id(), Context.MODE_PRIVATE);
				SharedPreferences.Editor prefsEd = settings.edit();
				prefsEd.putString(
						"comment"
								+ File_Confix_Data.getOutput_data_List
										.get(File_Confix_Data.position_id)
										.getTravel_id(), responseText);
				prefsEd.commit();

				progressDialog.dismiss();
				Loaddatacomment();
			}

			@Override
			public void onRetry(int retryNo) {
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] errorResponse, Throwable e) {
				// Only the progress dialog is closed; the user sees no message and the list stays
				// as drawn.
				progressDialog.dismiss();
			}
		});

	}

	/**
	 * On success, overwrites the current place's cache and redraws it through getcomment.
	 */
	private void Loaddatacomment() {
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(File_Confix_Data.ServerAPI + "/GetCommenttravel?travel_id="
				+ File_Confix_Data.getOutput_data_List.get(File_Confix_Data.position_id).getTravel_id(),new AsyncHttpResponseHandler() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] response) {
				String responseText = null;
				try {
					responseText = new String(response, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// Without an activity there are no SharedPreferences to write and no views to draw
				// into.
				if (getActivity() == null) {
					return;
				}
				SharedPreferences settings = getActivity()
						.getSharedPreferences(
								"DATACOMMENT"
										+ File_Confix_Data.getOutput_data_List
												.get(File_Confix_Data.position_id)
												.getTravel_id(), Context.MODE_PRIVATE);
				SharedPreferences.Editor prefsEd = settings.edit();
				prefsEd.putString(
						"comment"
								+ File_Confix_Data.getOutput_data_List
										.get(File_Confix_Data.position_id)
										.getTravel_id(), responseText);
				prefsEd.commit();

				getcomment();
			}

			@Override
			public void onRetry(int retryNo) {
			}

			// A failed load changes nothing: the earlier list stays, or the container stays empty
			// on first load.
			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] errorResponse, Throwable e) {
			}
		});

	}

	/**
	 * Reads the cached JSON for the current place and replaces File_Confix_Data.List_comment with
	 * its output list before drawing. The cache lives in SharedPreferences, so it can still show
	 * comments when offline.
	 */
	private void getcomment() {
		SharedPreferences appPrefs_Comment = getActivity()
				.getSharedPreferences(
						"DATACOMMENT"
								+ File_Confix_Data.getOutput_data_List
										.get(File_Confix_Data.position_id)
										.getTravel_id(), Context.MODE_PRIVATE);
		String dataComment = appPrefs_Comment.getString(
				"comment"
						+ File_Confix_Data.getOutput_data_List
								.get(File_Confix_Data.position_id)
								.getTravel_id(), "");
		Gson gson = new Gson();
		List_comment data_list_user = gson.fromJson(dataComment,
				List_comment.class);
		// nothing cached yet for this place
		if (data_list_user == null) {
			return;
		}
		File_Confix_Data.List_comment = data_list_user.getOutput();
		Addcomment();
	}

}
