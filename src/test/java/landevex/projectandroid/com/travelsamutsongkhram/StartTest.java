package landevex.projectandroid.com.travelsamutsongkhram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void startLoadsEveryListAndComputesDistancesFromTheLocation() throws Exception {
        locate(13.4071, 100.0010);
        MainActivity main = start();

        assertEquals("เส้นทางท่องเที่ยว ", main.getTitle().toString());
        assertEquals("แม่กลอง อัมพวา ดอนหอยหลอด", text(row(main.findViewById(R.id.frame), 0), R.id.title1));
        assertEquals(6, File_Confix_Data.getOutput_data_List.size());
        assertEquals(5, File_Confix_Data.TheRount.size());
        assertEquals(2, File_Confix_Data.data_knowledge.size());
        assertEquals(2, File_Confix_Data.data_categoryphone.size());
        assertEquals(0.0, File_Confix_Data.getOutput_data_List.get(1).getDistination(), 0);
        assertEquals(13.4071, File_Confix_Data.latitude, 0);
        assertEquals(5.34, File_Confix_Data.getOutput_data_List.get(0).getDistination(), 0.01);
    }

    @Test
    public void withoutALocationEveryDistanceIsUnknown() throws Exception {
        start();
        for (Output_data place : File_Confix_Data.getOutput_data_List) {
            assertEquals(-1.0, place.getDistination(), 0);
        }
    }

    @Test
    public void offlineStartUsesTheStoredCopy() throws Exception {
        start();
        server.stop(0);
        MainActivity offline = start();
        assertEquals("แม่กลอง อัมพวา ดอนหอยหลอด", text(row(offline.findViewById(R.id.frame), 0), R.id.title1));
    }

    @Test
    public void offlineStartWithNothingStoredSaysSo() throws Exception {
        server.stop(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("no internet", ShadowToast.getTextOfLatestToast());
        assertNull(main.getFragmentManager().findFragmentById(R.id.frame));
    }

    @Test
    public void languageSwitchRedrawsTheSection() throws Exception {
        final MainActivity main = start();
        pick(main, 5);
        waitFor(() -> main.getTitle().toString().equals("Tourist Route "));
        assertEquals("Mae Klong, Amphawa and Don Hoi Lot", text(row(main.findViewById(R.id.frame), 0), R.id.title1));
        assertEquals("Salt route 1", text(row(main.findViewById(R.id.frame), 0), R.id.artistsss1));

        pick(main, 2);
        waitFor(() -> main.getTitle().toString().equals("News "));
        assertEquals("Amphawa firefly season", text(row(main.findViewById(R.id.frame), 0), R.id.title));
    }
}
