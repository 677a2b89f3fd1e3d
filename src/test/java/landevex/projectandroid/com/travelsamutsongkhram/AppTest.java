/*
 * Each test gets a fresh TravelServer on a free port, and the app's static server address points
 * at it. The helpers drive the app as a user would. start runs MainActivity and pumps the main
 * looper until the first fragment appears. click and started follow the Intent the app fires and
 * build the next activity from it. row binds a list row through the adapter, just as the ListView
 * would. Because File_Confix_Data is static, each test resets the address and the language first,
 * and locate must run before start for getdata to see a location.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import stubs.server.TravelServer;

/**
 * Base of the tests: the server stand-in on a free port, the app started as a user starts it,
 * and clicks that follow the app from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests never clash over a fixed one.
        server = TravelServer.start(0);
        File_Confix_Data.ServerAPI = "http://127.0.0.1:" + server.getAddress().getPort();
        // Tests may switch the language, and the static value would otherwise carry over into the
        // next test.
        File_Confix_Data.typelang = "ภาษาไทย";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, and tests such as the offline one rely on it
        // being gone.
        server.stop(0);
    }

    /** Starts the launcher and waits until it shows its first section. */
    static MainActivity start() throws Exception {
        // setup runs create, start and resume. The GetAlltravel answer comes back through the main
        // looper, so nothing is shown until waitFor pumps it.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getFragmentManager().findFragmentById(R.id.frame) != null);
        return main;
    }

    /** Grants the location permission and sets the last known location. */
    static void locate(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The grant must come before the app starts, because getdata checks the permission when
        // the load finishes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // The location is set on the GPS provider, which getdata queries first.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService("location"))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Starts the app and opens the route at position of the routes list. */
    static The_Rount openRoute(int position) throws Exception {
        // Row clicks start The_Rount; click asserts the class and builds it from the fired Intent.
        return click(row(start().findViewById(R.id.frame), position), The_Rount.class);
    }

    /** Picks item id of the launcher's options menu as the launcher builds it now. */
    static void pick(MainActivity main, int id) {
        // The menu is rebuilt from the activity's current section and language, so an item appears
        // only if the app would show it now. For example, id 2 is News once loading is done.
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.findItem(id));
    }

    /** Runs the main looper until done, for at most 10 s. */
    static void waitFor(BooleanSupplier done) throws Exception {
        // 500 rounds of 20 ms give the 10 s limit; the condition is checked before every round.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // idle runs every task posted to the main looper, including the HTTP callbacks that
            // arrive from other threads.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If the condition never became true, the final check fails the test.
        assertTrue(done.getAsBoolean());
    }

    /** The row at position of the list R.id.listview in root. */
    static View row(View root, int position) {
        ListView list = (ListView) root.findViewById(R.id.listview);
        // A null convertView makes the adapter inflate and bind a fresh row.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Gives place an image on the server, binds row 0 of the list in root, which shows that place,
     * waits for the image, then binds row 1, a place without one, into the same view: no image stays.
     */
    void recycledRowDropsTheImage(View root, Output_data place) throws Exception {
        // Serves the launcher PNG from the source tree, so Glide can load a real image over HTTP.
        server.createContext("/image.png", exchange -> {
            byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_launcher.png"));
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        // This adds to the place's own list, since getImage_product returns it, so the adapter
        // sees the image at once.
        place.getImage_product().add(File_Confix_Data.ServerAPI + "/image.png");
        ListView list = (ListView) root.findViewById(R.id.listview);
        View view = list.getAdapter().getView(0, null, list);
        final ImageView image = (ImageView) view.findViewById(R.id.list_image1);
        waitFor(() -> image.getDrawable() != null);
        // Passing view back as convertView binds row 1 into the same views, just as ListView does
        // when it reuses a row.
        list.getAdapter().getView(1, view, list);
        assertNull(image.getDrawable());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks view, checks that it starts an activity of type, and builds that activity. */
    static <T extends Activity> T click(View view, Class<T> type) {
        view.performClick();
        return started(type);
    }

    /** Checks that the app started an activity of type, and builds that activity. */
    static <T extends Activity> T started(Class<T> type) {
        // getNextStartedActivity takes the Intent off the queue, so each started activity is
        // checked once, in order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from that Intent, so any extras it carries reach the new screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
