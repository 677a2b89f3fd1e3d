/*
 * Reaches the hospital phone category the way a user does: the menu, then row 1 of the categories.
 * It then checks the category list, the search box, the image of a reused row, and the nearby
 * screen. The nearby tests place the user with locate before start, so getdata can compute the
 * distances that DataNearby filters on.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import org.junit.Test;

public class PhoneTest extends AppTest {

    /** Starts the app and opens the hospitals from its phone categories. */
    static MainactivityMain2 openHospitals() throws Exception {
        final MainActivity main = start();
        // Menu id 3 opens the phone categories.
        pick(main, 3);
        waitFor(() -> main.getTitle().toString().equals("รายการเบอร์โทร "));
        View frame = main.findViewById(R.id.frame);
        // Checking row 1 before clicking makes a data mismatch fail here rather than on the next
        // screen.
        assertEquals("โรงพยาบาล", text(row(frame, 1), R.id.title));
        return click(row(frame, 1), MainactivityMain2.class);
    }

    @Test
    public void categoryListsOnlyItsPlacesAndSearchOpensThePickedOne() throws Exception {
        MainactivityMain2 hospitals = openHospitals();
        View root = hospitals.findViewById(android.R.id.content);
        assertEquals("โรงพยาบาล", text(root, R.id.texttitel));
        // Only two places belong to this category, whatever the total number of places.
        assertEquals(2, ((ListView) root.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals("โรงพยาบาลสมเด็จพระพุทธเลิศหล้า", text(row(root, 0), R.id.title1));
        assertEquals("โรงพยาบาลอัมพวา", text(row(root, 1), R.id.title1));

        final AutoCompleteTextView search = (AutoCompleteTextView) root.findViewById(R.id.autoCompleteTextView2);
        // A prefix that matches only the second hospital; the filter runs asynchronously, so the
        // test waits for its count.
        search.setText("โรงพยาบาลอัม");
        waitFor(() -> search.getAdapter().getCount() == 1);
        // The dropdown popup is not shown in this test. Instead, a ListView holding the search
        // adapter is passed to the listener as the parent, just as the popup would pass its own
        // list.
        ListView dropDown = new ListView(hospitals);
        dropDown.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        started(SuccessActivity.class);
        // Picking the match sets position_id to the place's index in getOutput_data_List, which
        // SuccessActivity reads.
        assertEquals(5, File_Confix_Data.position_id);
    }

    @Test
    public void recycledRowOfTheCategoryShowsNoImageOfTheRowBefore() throws Exception {
        // The place at index 4 is the one bound to row 0 of the hospital list.
        recycledRowDropsTheImage(openHospitals().findViewById(android.R.id.content), File_Confix_Data.getOutput_data_List.get(4));
    }

    @Test
    public void recycledRowNearbyShowsNoImageOfTheRowBefore() throws Exception {
        // The location must be close to the hospitals for them to appear on the nearby list at
        // all.
        locate(13.42, 99.98);
        DataNearby nearby = click(openHospitals().findViewById(R.id.BTNearby), DataNearby.class);
        recycledRowDropsTheImage(nearby.findViewById(android.R.id.content), File_Confix_Data.getOutput_data_List.get(4));
    }

    @Test
    public void nearbyShowsThePlacesOfTheCategoryUnderTenKm() throws Exception {
        // From here one hospital is 5.43 km away and the other is farther than the 10 km limit, so
        // the title counts 1.
        locate(13.40, 100.05);
        DataNearby nearby = click(openHospitals().findViewById(R.id.BTNearby), DataNearby.class);
        View root = nearby.findViewById(android.R.id.content);

        assertEquals("พบโรงพยาบาล 1 แห่ง ใกล้เคียงคุณ", text(root, R.id.texttitel));
        assertEquals("โรงพยาบาลสมเด็จพระพุทธเลิศหล้า", text(row(root, 0), R.id.title1));
        // The distance shows the two decimals produced by getdata's rounding.
        assertEquals("ห่างจากเรา 5.43 KM  ", text(row(root, 0), R.id.textView01));
    }

    @Test
    public void nearbyWithoutDistancesFindsNothing() throws Exception {
        // Without locate the permission is never granted, so every distance stays -1 and nothing
        // counts as nearby.
        DataNearby nearby = click(openHospitals().findViewById(R.id.BTNearby), DataNearby.class);

        assertEquals("ไม่พบโรงพยาบาลใกล้เคียงคุณ", text(nearby.findViewById(android.R.id.content), R.id.texttitel));
    }
}
