/*
 * Shows two values an earlier screen left in File_Confix_Data: titel as the heading and province
 * after a label chosen by language. It reads none of the lists, so it does not depend on
 * position_id.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The plan of the route that The_Rount shows: its name and the provinces it passes, as The_Rount
 * computed them into File_Confix_Data.province.
 */
public class plan extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan);

        ((TextView) findViewById(R.id.texttitel)).setText(File_Confix_Data.titel);
        TextView province = (TextView) findViewById(R.id.textprovince);
        if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
            province.setText("จังหวัด" + File_Confix_Data.province);
        } else {
            // The label is joined with no separator, so any spacing has to come from
            // File_Confix_Data.province itself.
            province.setText("Provinces" + File_Confix_Data.province);
        }
    }
}
