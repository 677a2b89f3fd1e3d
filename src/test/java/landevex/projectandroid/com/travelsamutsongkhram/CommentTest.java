/*
 * Tests the comment section of a place screen against TravelServer. Each test reaches the place
 * through the routes list, then adds comments through the dialog or directly via fetch. fetch
 * calls the same endpoints the app does, both to seed comments and to read back what the server
 * stored. Several tests build a second SuccessActivity without an Intent; it shows the same place
 * because position_id is static. The lifecycle tests close a screen while a request is still in
 * flight and check that a later screen still loads correctly.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CommentTest extends AppTest {

    /** Calls the server stand-in as the app does and returns the body. */
    static String fetch(String path) throws Exception {
        InputStream in = new URL(File_Confix_Data.ServerAPI + path).openStream();
        // The delimiter "\\A" matches only at the start of input, so next returns the whole body
        // as one token.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    /** Opens the first place of route 1, travel id 2, from the route's list. */
    static SuccessActivity openPlace() throws Exception {
        return click(row(openRoute(0).findViewById(android.R.id.content), 0), SuccessActivity.class);
    }

    static LinearLayout rows(SuccessActivity place) {
        return (LinearLayout) place.findViewById(R.id.linear_listview122);
    }

    /** Fills the comment dialog of place with name and text and presses OK. */
    static void comment(SuccessActivity place, String name, String text) {
        send(place, name, text);
        // idle runs the request start and, once it is posted, the answer; send leaves both for the
        // test to run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The same, leaving what the app posts to the main looper, its answers too, unrun. */
    static void send(SuccessActivity place, String name, String text) {
        // button2 opens the comment dialog, and getLatestAlertDialog fetches it.
        place.findViewById(R.id.button2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editTextinput1)).setText(name);
        ((EditText) dialog.findViewById(R.id.editTextinput2)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void loadingShowsThisPlacesCommentsOnly() throws Exception {
        // One comment goes to travel id 1 and one to travel id 2, so seeing only "B" proves the
        // list is filtered by place.
        fetch("/AddCommenttravel?travel_id=1&user_comment=A&comment_detail=other");
        fetch("/AddCommenttravel?travel_id=2&user_comment=B&comment_detail=this");
        final SuccessActivity place = openPlace();

        waitFor(() -> rows(place).getChildCount() > 0);
        assertEquals(1, rows(place).getChildCount());
        assertEquals("ชื่อ :B\n>> :this", text(rows(place), R.id.text_2));
    }

    @Test
    public void addedCommentReachesTheServerDecodedAndIsListed() throws Exception {
        final SuccessActivity place = openPlace();
        // The characters &, #, =, % and + all have meaning in a query string. The assertions show
        // they reach the server and come back unchanged.
        comment(place, "Somchai & Co", "nice view #1 = 100% + more");

        waitFor(() -> rows(place).getChildCount() > 0);
        assertEquals("ชื่อ :Somchai & Co\n>> :nice view #1 = 100% + more", text(rows(place), R.id.text_2));
        // This is the exact body the server stores for place 2, proving the comment arrived
        // decoded as a single entry.
        assertEquals("{\"output\":[{\"user_comment\":\"Somchai & Co\",\"comment_detail\":\"nice view #1 = 100% + more\"}]}",
                fetch("/GetCommenttravel?travel_id=2"));
    }

    @Test
    public void commentsArrivingAfterThePlaceIsClosedAreDropped() throws Exception {
        fetch("/AddCommenttravel?travel_id=2&user_comment=B&comment_detail=this");
        openPlace();
        // This screen is destroyed before its comment load answers, and that late answer must not
        // disturb the next screen.
        Robolectric.buildActivity(SuccessActivity.class).create().start().resume().pause().stop().destroy();

        final SuccessActivity place = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        waitFor(() -> rows(place).getChildCount() > 0);
    }

    @Test
    public void addAnsweredAfterThePlaceIsClosedIsDropped() throws Exception {
        openPlace();
        // setup already starts this screen's own comment load, before the comment is sent.
        ActivityController<SuccessActivity> closed = Robolectric.buildActivity(SuccessActivity.class).setup();
        send(closed.get(), "name", "sent before closing");
        // Runs main-looper tasks one at a time until the ProgressDialog shows that the add request
        // has gone out, up to 100 tasks.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The screen closes while the add answer is still pending.
        closed.pause().stop().destroy();
        // Polls the server directly, without running the looper, until the comment is stored, for
        // up to 500 × 20 ms. This way the pending answer is never delivered.
        for (int i = 0; i < 500 && fetch("/GetCommenttravel?travel_id=2").equals("{\"output\":[]}"); i++) {
            Thread.sleep(20);
        }

        final SuccessActivity place = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        waitFor(() -> rows(place).getChildCount() > 0);
        assertEquals("ชื่อ :name\n>> :sent before closing", text(rows(place), R.id.text_2));
    }

    @Test
    public void emptyNameOrTextIsRefusedAndNothingSent() throws Exception {
        SuccessActivity place = openPlace();
        // An empty name is refused with the Thai toast. The second call switches typelang to show
        // that the English toast follows the language.
        comment(place, "", "text");
        assertEquals("กรุณากรอกข้อความ", ShadowToast.getTextOfLatestToast());
        File_Confix_Data.typelang = "English";
        comment(place, "name", "");
        assertEquals("Please enter a message.", ShadowToast.getTextOfLatestToast());
        // Neither refused comment reached the server.
        assertEquals("{\"output\":[]}", fetch("/GetCommenttravel?travel_id=2"));
    }

    @Test
    public void offlineShowsTheToastAndTheStoredComments() throws Exception {
        fetch("/AddCommenttravel?travel_id=2&user_comment=B&comment_detail=stored");
        final SuccessActivity online = openPlace();
        waitFor(() -> rows(online).getChildCount() > 0);
        // With the server stopped and no active network reported, the app's connection check
        // fails.
        server.stop(0);
        shadowOf((ConnectivityManager) online.getSystemService("connectivity")).setActiveNetworkInfo(null);

        final SuccessActivity offline = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        comment(offline, "name", "text");
        assertEquals("no internet", ShadowToast.getTextOfLatestToast());
        // The offline screen still lists the comment the online screen loaded, even though the
        // server is gone.
        assertEquals("ชื่อ :B\n>> :stored", text(rows(offline), R.id.text_2));
    }
}
