/*
 * Reads the place by index from getOutput_data_List, so position_id must index that list when the
 * activity starts. It sets the title, detail, telephone and province in the language chosen by
 * typelang. It then hands the first image URL to Glide, which loads it asynchronously, or falls
 * back to the launcher icon.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Shows the place at File_Confix_Data.position_id in the current language, with its first image,
 * and hosts Detailcomment (declared in the layout) below it.
 */
public class SuccessActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success);

        Output_data place = File_Confix_Data.getOutput_data_List.get(File_Confix_Data.position_id);
        TextView detail = (TextView) findViewById(R.id.textdetail);
        TextView telephone = (TextView) findViewById(R.id.texttelephone);
        TextView province = (TextView) findViewById(R.id.textprovince);
        ImageView image = (ImageView) findViewById(R.id.image);

        // Only the exact Thai label selects Thai; every other value takes the English branch with
        // its English labels.
        if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
            setTitle(place.getTravel_name());
            detail.setText(place.getTravel_detail());
            // The telephone number is the same in both branches; only the prefix changes with the
            // language.
            telephone.setText("โทร " + place.getTelephone());
            province.setText("จังหวัด" + place.getProvince());
        } else {
            setTitle(place.getTravel_name_Eng());
            detail.setText(place.getTravel_detail_Eng());
            telephone.setText("Tel. " + place.getTelephone());
            province.setText("Province " + place.getProvince_Eng());
        }

        // With an empty image_product, the launcher icon is set as the background and the image
        // drawable is left untouched.
        if (place.getImage_product().size() > 0) {
            Glide.with(this).load(place.getImage_product().get(0)).into(image);
        } else {
            image.setBackgroundResource(R.mipmap.ic_launcher);
        }
    }
}
