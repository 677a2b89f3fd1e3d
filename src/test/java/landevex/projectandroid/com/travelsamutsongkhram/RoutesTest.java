package landevex.projectandroid.com.travelsamutsongkhram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;

public class RoutesTest extends AppTest {

    static GoogleMap map(ListmakeGoogle activity) {
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    @Test
    public void routeListsItsPlacesInRouteOrderAndOpensThem() throws Exception {
        The_Rount rount = openRoute(0);
        View root = rount.findViewById(android.R.id.content);

        assertEquals("แม่กลอง อัมพวา ดอนหอยหลอด", text(root, R.id.texttitel));
        assertEquals("ตลาดร่มหุบ", text(row(root, 0), R.id.title1));
        assertEquals("ตลาดน้ำอัมพวา", text(row(root, 1), R.id.title1));
        assertEquals("ดอนหอยหลอด", text(row(root, 2), R.id.title1));
        assertEquals("ห่างจากเรา - กิโลเมตร  ", text(row(root, 0), R.id.textView01));
        click(row(root, 2), SuccessActivity.class);
        assertEquals(2, File_Confix_Data.position_id);
    }

    @Test
    public void recycledRowOfTheRouteShowsNoImageOfTheRowBefore() throws Exception {
        recycledRowDropsTheImage(openRoute(0).findViewById(android.R.id.content), File_Confix_Data.getOutput_data_List.get(1));
    }

    @Test
    public void routeMapMarksEachPlaceAndItsInfoWindowOpensThePlace() throws Exception {
        The_Rount rount = openRoute(0);
        GoogleMap map = map(click(rount.findViewById(R.id.BTMap), ListmakeGoogle.class));

        assertEquals(3, map.markers.size());
        Marker amphawa = map.markers.get(1);
        assertEquals("ตลาดน้ำอัมพวา", amphawa.options.title);
        assertEquals(R.mipmap.ic_launcher_maps_, amphawa.icon.resourceId);
        assertEquals(13.4071, map.cameraTarget.latitude, 0);
        View window = map.infoWindowAdapter.getInfoContents(amphawa);
        assertEquals("สถานที่ท่องเที่ยว", text(window, R.id.text_2));
        assertTrue(text(window, R.id.text_3).startsWith("ตลาดน้ำอัมพวา  ห่าง "));
        map.onInfoWindowClickListener.onInfoWindowClick(amphawa);
        started(SuccessActivity.class);
        assertEquals(0, File_Confix_Data.position_id);
    }

    @Test
    public void allRoutesMapMarksEveryRouteAndDrawsTheLines() throws Exception {
        MainActivity main = start();
        GoogleMap map = map(click(main.findViewById(R.id.BTMap), ListmakeGoogle.class));

        assertEquals("LineAll", File_Confix_Data.string_id_pro);
        assertEquals(5, map.markers.size());
        assertEquals("ตลาดน้ำดำเนินสะดวก", map.markers.get(4).options.title);
        assertEquals(3, map.polylines.size());
    }

    @Test
    public void planShowsTheRouteAndItsProvincesOnce() throws Exception {
        The_Rount rount = openRoute(1);
        plan plan = click(rount.findViewById(R.id.BTPlan), plan.class);

        assertEquals("ตลาดน้ำสองจังหวัด", text(plan.findViewById(android.R.id.content), R.id.texttitel));
        assertEquals("จังหวัด  สมุทรสงคราม ราชบุรี", text(plan.findViewById(android.R.id.content), R.id.textprovince));
    }
}
