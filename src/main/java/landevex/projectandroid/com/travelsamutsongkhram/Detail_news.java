/*
 * Reads the selected news item straight from the shared lists, so data_knowledge must be loaded
 * and position_id and titel must be set before this activity starts. Only the detail text and the
 * icon depend on the chosen item, and only the detail changes with the language; the title is
 * shown exactly as it was stored.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Shows the news item at File_Confix_Data.position_id: the name that News stored in titel as the
 * title, then its icon and detail in the current language.
 */
public class Detail_news extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_news);
        setTitle(File_Confix_Data.titel);

        Knowledge news = File_Confix_Data.data_knowledge.get(File_Confix_Data.position_id);
        TextView detail = (TextView) findViewById(R.id.textdetail);
        // Any typelang other than the exact Thai label, for example "English", falls through to
        // the English detail.
        if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
            detail.setText(news.getKnowledge_detail());
        } else {
            detail.setText(news.getKnowledge_detail_Eng());
        }
        // Glide loads the icon asynchronously, so the image may appear after the text.
        Glide.with(this).load(news.getKnowledge_icon()).into((ImageView) findViewById(R.id.image));
    }
}
