package landevex.projectandroid.com.travelsamutsongkhram;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test, and left out of `mvn test`: the app's start in its host. With the server stand-in
 * running (java stubs/server/TravelServer.java), `mvn -q test -Dtest=StartApp` starts the
 * launcher under Robolectric against it and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = AppTest.start();
        System.out.println(main.getTitle());
        View frame = main.findViewById(R.id.frame);
        for (int i = 0; i < ((ListView) frame.findViewById(R.id.listview)).getAdapter().getCount(); i++) {
            View row = AppTest.row(frame, i);
            System.out.println(AppTest.text(row, R.id.title1) + " | " + AppTest.text(row, R.id.artistsss1));
        }
    }
}
