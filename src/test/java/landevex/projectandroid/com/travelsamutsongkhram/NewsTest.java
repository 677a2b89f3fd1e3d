/*
 * Opens News through the options menu, waits for its section title, then clicks row 1. It checks
 * that Detail_news uses that item's Thai name as the title and shows its Thai detail.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NewsTest extends AppTest {

    @Test
    public void newsRowOpensItsDetail() throws Exception {
        final MainActivity main = start();
        pick(main, 2);
        // The expected title ends with a space, so only the News section's own title matches.
        waitFor(() -> main.getTitle().toString().equals("ข่าวสาร "));
        Detail_news news = click(row(main.findViewById(R.id.frame), 1), Detail_news.class);

        assertEquals("งานลิ้นจี่และของดีเมืองแม่กลอง", news.getTitle().toString());
        assertEquals("งานประจำปีเดือนเมษายน ที่ศาลากลางจังหวัด", text(news.findViewById(android.R.id.content), R.id.textdetail));
    }
}
