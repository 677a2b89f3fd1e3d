/*
 * Shows the places of one category, the one named by File_Confix_Data.string_id_cat, both as a
 * list and as search suggestions in an AutoCompleteTextView. onCreate reads the shared
 * File_Confix_Data.getOutput_data_List twice: once to count the matching places, then again to
 * fill searchLabels and potition. Only after that does it build the suggestion adapter and
 * CustomListViewAdapter, because both rely on those arrays. Picking a suggestion or tapping a row
 * writes string_id_data and position_id into File_Confix_Data and then starts SuccessActivity. The
 * nearby button starts DataNearby and leaves that shared state as it is.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class MainactivityMain2 extends AppCompatActivity {
    AutoCompleteTextView searchPal;
    /**
     * Suggestion texts, each a place name and its telephone joined by one space. The suggestion
     * handler builds labels the same way so it can match the chosen text back to a place.
     */
    String[] searchLabels;
    /**
     * Number of places in the current category. It sizes potition and searchLabels and is the list
     * adapter's row count. It starts at 0 and only onCreate adds to it.
     */
    int count = 0;
    protected static final int RESULT_SPEECH = 1;
    The_Chart Chart = new The_Chart();
    /**
     * Maps a list row, and the same entry of searchLabels, to that place's index in
     * File_Confix_Data.getOutput_data_List.
     */
    int[] potition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_cat);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A transparent drawable is set as the icon, so no visible logo shows beside the title.
        getSupportActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // The title is wrapped in an HTML font tag and passed through Html.fromHtml so it shows as
        // white styled text.
        getSupportActionBar().setTitle(Html.fromHtml("<font style='normal' color='#ffffff'>" +File_Confix_Data.titel + " </font>"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00b0ea")));

        TextView titel = (TextView) findViewById(R.id.texttitel);
        titel.setText(File_Confix_Data.titel);
        ListView listListView = (ListView)findViewById(R.id.listview);
        searchPal = (AutoCompleteTextView)findViewById(R.id.autoCompleteTextView2);
        Button BTNearby = (Button) findViewById(R.id.BTNearby);

        // Nearby places of the same category: DataNearby reads string_id_cat and titel as set.
        BTNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DataNearby.class);
                startActivity(intent);
            }
        });

        // This first pass only counts the matches, so both arrays can be allocated at their exact
        // size. For example, with categories [A, B, A] and string_id_cat A, count becomes 2.
        for (int i = 0;i<File_Confix_Data.getOutput_data_List.size();i++) {
            if (File_Confix_Data.getOutput_data_List.get(i).getCategory_id().equals(File_Confix_Data.string_id_cat)) {
                count++;
            }
        }
        // po is the next free slot in both arrays. In the example above, the second pass gives
        // potition {0, 2}, and searchLabels gets the labels of places 0 and 2.
        int po = 0;
        potition = new int[count];
        searchLabels = new String[count];

        for (int i = 0;i<File_Confix_Data.getOutput_data_List.size();i++) {
            if (File_Confix_Data.getOutput_data_List.get(i).getCategory_id().equals(File_Confix_Data.string_id_cat)) {
                searchLabels[po] = File_Confix_Data.getOutput_data_List.get(i).getTravel_name()+" "+File_Confix_Data.getOutput_data_List.get(i).getTelephone();
                potition[po] = i;
                po++;
            }
        }

        // The ArrayAdapter filters searchLabels against the typed text. The dropdown therefore
        // lists only labels from the current category.
        final ArrayAdapter<String> adapterS = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, searchLabels);
        searchPal.setAdapter(adapterS);
        searchPal.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position,long id){

                // The adapter filters as the user types, so position indexes the filtered
                // suggestions rather than searchLabels. The label text is what identifies the place.
                String dataS = (String) parent.getItemAtPosition(position);

                // The match runs over the current category's places, as the suggestions do, and
                // opens the first one only.
                for (int i = 0;i<File_Confix_Data.getOutput_data_List.size();i++) {
                    String label = File_Confix_Data.getOutput_data_List.get(i).getTravel_name()+" "+File_Confix_Data.getOutput_data_List.get(i).getTelephone();
                    if (label.equals(dataS) && File_Confix_Data.getOutput_data_List.get(i).getCategory_id().equals(File_Confix_Data.string_id_cat)) {
                        File_Confix_Data.string_id_data = File_Confix_Data.getOutput_data_List.get(i).getCategory_id();
                        File_Confix_Data.position_id = i;

                        Intent intent = new Intent(MainactivityMain2.this, SuccessActivity.class);
                        startActivity(intent);
                        break;
                    }
                }
            }

        });

        // With no matching places, no adapter is set and the list stays empty.
        if (count > 0) {
            listListView.setAdapter(new CustomListViewAdapter());
        }

    }

    @Override
    public void onBackPressed() {

        // Back ends this activity with finish(), without calling the superclass handler.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The home button closes the activity. true is returned for every item, so every selection
        // counts as handled here.
        switch (item.getItemId())
        {
            case android.R.id.home:
                // app icon in action bar clicked
                finish();
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * ListView Adapter
     */

    public class CustomListViewAdapter extends BaseAdapter {




        @Override
        public int getCount() {
            // One row for each matching place. A position from 0 to count-1 indexes potition.
            return count;
        }

        @Override
        public Object getItem(int position) {
            // The row position itself is returned as the item; getView reaches the place through
            // potition instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new view gets its ViewHolder and click listener once; a recycled view reuses both,
            // and only the bound data changes below.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_view, null);

                holder = new ViewHolder();
                holder.titleTextView = (TextView) convertView.findViewById(R.id.title1);
                holder.descTextView = (TextView) convertView.findViewById(R.id.artistsss1);
                holder.textView1 = (TextView) convertView.findViewById(R.id.textView01);

                holder.relativeLayoutthumbnail = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutthumbnail1);
                holder.authorImageView = (ImageView) convertView.findViewById(R.id.list_image1);

                holder.relativeLayoutthumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The travel id is read from the tag when the row is clicked. The tag is
                        // reset on every bind, so a recycled row opens the place it shows now.
                        String travelID = v.getTag(R.id.relativeLayoutthumbnail1).toString();

                        File_Confix_Data.string_id_data = travelID;

                        // The loop has no break, so when several places share the travel id,
                        // position_id ends at the last of them.
                        for (int i = 0;i<File_Confix_Data.getOutput_data_List.size();i++) {
                            if (File_Confix_Data.getOutput_data_List.get(i).getTravel_id().equals(File_Confix_Data.string_id_data)) {
                                File_Confix_Data.position_id = i;
                            }
                        }

                        Intent intent = new Intent(MainactivityMain2.this, SuccessActivity.class);
                        startActivity(intent);
                    }
                });

                convertView.setTag(holder);
            } else {
                // A recycled row takes back the holder saved in its tag, which skips the
                // findViewById lookups.
                holder = (ViewHolder) convertView.getTag();
            }
            // The language setting picks between the Thai and the English name and detail. Each
            // branch also writes the distance line in its own language.
            if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                holder.titleTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_name());
                holder.descTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_detail());
                // A distance of -1 is shown as a dash. Any other value is printed as it is; for
                // example, 12 becomes "12 km distance  " in the English branch.
                if (File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination() ==-1) {
                    holder.textView1.setText("ห่างจากเรา - กิโลเมตร  ");
                } else {
                    holder.textView1.setText("ห่างจากเรา " + File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination() + " กิโลเมตร  ");
                }
            } else {
                holder.titleTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_name_Eng());
                holder.descTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_detail_Eng());
                if (File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination() ==-1) {
                    holder.textView1.setText("- km distance  ");
                } else {
                    holder.textView1.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination()  + " km distance  ");
                }
            }


            // Only the first image is shown. With no images, the launcher icon is set as the
            // background, and the image a recycled row still shows or loads is cleared.
            if (File_Confix_Data.getOutput_data_List.get(potition[position]).getImage_product().size() > 0) {
                Glide.with(getApplicationContext())
                        .load(File_Confix_Data.getOutput_data_List.get(potition[position]).getImage_product().get(0))
                        .into(holder.authorImageView);
            } else {
                Glide.clear(holder.authorImageView);
                holder.authorImageView.setBackgroundResource(R.mipmap.ic_launcher);
            }

            // The tag is stored under the thumbnail's id key, the same key the click listener
            // reads.
            holder.relativeLayoutthumbnail.setTag(R.id.relativeLayoutthumbnail1, File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_id());
            return convertView;
        }

        /**
         * Holds the row's child views, so findViewById runs only when a row is inflated.
         */
        public class ViewHolder {
            TextView titleTextView;
            TextView descTextView;
            TextView textView1;
            RelativeLayout relativeLayoutthumbnail;
            ImageView authorImageView;
        }
    }
}
