package landevex.projectandroid.com.travelsamutsongkhram;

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
        ListView list = (ListView) main.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println(AppTest.text(AppTest.row(main.findViewById(R.id.frame), i), R.id.title1)
                    + " | " + AppTest.text(AppTest.row(main.findViewById(R.id.frame), i), R.id.artistsss1));
        }
    }
}
