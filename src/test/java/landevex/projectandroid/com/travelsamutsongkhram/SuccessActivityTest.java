package landevex.projectandroid.com.travelsamutsongkhram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SuccessActivityTest extends AppTest {

    @Test
    public void placeShowsInThaiAndInEnglishWithItsComments() throws Exception {
        SuccessActivity thai = click(row(openRoute(1).findViewById(android.R.id.content), 1), SuccessActivity.class);
        View root = thai.findViewById(android.R.id.content);
        assertEquals("ตลาดน้ำดำเนินสะดวก", thai.getTitle().toString());
        assertEquals("ตลาดน้ำเก่าแก่ เรือขายของเต็มคลอง", text(root, R.id.textdetail));
        assertEquals("โทร 032246191", text(root, R.id.texttelephone));
        assertEquals("จังหวัดราชบุรี", text(root, R.id.textprovince));
        assertTrue(thai.getSupportFragmentManager().findFragmentById(R.id.comment) instanceof Detailcomment);

        File_Confix_Data.typelang = "English";
        SuccessActivity english = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        root = english.findViewById(android.R.id.content);
        assertEquals("Damnoen Saduak Floating Market", english.getTitle().toString());
        assertEquals("An old floating market with boats selling food and fruit.", text(root, R.id.textdetail));
        assertEquals("Province Ratchaburi", text(root, R.id.textprovince));
    }
}
