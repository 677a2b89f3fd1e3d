/*
 * Lists the places in the shared File_Confix_Data list that belong to the selected category and
 * lie more than 0 and less than 10 km away, under a heading with their count in Thai or English.
 * onCreate scans the list twice: once to count the matches, then to record each match's list index
 * in potition. The inner adapter turns each row position into a list entry through potition.
 * Tapping a row's thumbnail stores that place's id and list index back in File_Confix_Data before
 * opening SuccessActivity, so the next screen reads the choice from that shared state.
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
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class DataNearby extends AppCompatActivity {
    /**
     * Number of matching places, set in onCreate; it sizes potition and searchLabels and is the
     * adapter's row count.
     */
    int count = 0;
    The_Chart chart = new The_Chart();
    AutoCompleteTextView searchPal;
    String[] searchLabels;
    protected static final int RESULT_SPEECH = 1;
    /**
     * Maps each row position to an index in File_Confix_Data.getOutput_data_List, filled in list
     * order.
     */
    int[] potition;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_travel);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(true);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // The title text is wrapped in an HTML font tag so it shows in white on the blue bar set
        // below.
        getSupportActionBar().setTitle(Html.fromHtml("<font style='normal' color='#ffffff'>"+File_Confix_Data.titel+" </font>"));
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#00b0ea")));



        TextView titel = (TextView) findViewById(R.id.texttitel);

        ListView listListView = (ListView)findViewById(R.id.listview);
        int i;
        // count places of the selected category within 10 km
        for(i = 0;i <File_Confix_Data.getOutput_data_List.size();i++) {
            // Both bounds are strict: a distance of 9.9 counts, while 0 or exactly 10 is left out.
            if(

                    File_Confix_Data.getOutput_data_List.get(i).getCategory_id().equals(File_Confix_Data.string_id_cat)
                    && File_Confix_Data.getOutput_data_List.get(i).getDistination()>0
                    && File_Confix_Data.getOutput_data_List.get(i).getDistination() < 10) {

                count++;
            }
        }

        // The heading reports the count in the chosen language; in English, 3 matches give "3
        // places found nearby", and no match gives a fixed not-found message.
        if(count == 0)
        {
            if(File_Confix_Data.typelang.equals("ภาษาไทย"))
            {

            titel.setText("ไม่พบ"+File_Confix_Data.titel+"ใกล้เคียงคุณ");
            }else {

            titel.setText("Cannot find nearby");}

        }else{
            if(File_Confix_Data.typelang.equals("ภาษาไทย"))
            {

                titel.setText("พบ"+File_Confix_Data.titel + " "+count+" แห่ง ใกล้เคียงคุณ");

            }else {

                titel.setText(count+" places found nearby");}
        }

        // Both arrays are sized from the first pass, so the second loop must test the same
        // condition, or po would run past count or leave empty slots.
        potition = new int[count];
        searchLabels = new String[count];
        int po=0;
        // remember the list index of each matching place
        for(i = 0;i <File_Confix_Data.getOutput_data_List.size();i++) {
            if(
                    File_Confix_Data.getOutput_data_List.get(i).getCategory_id().equals(File_Confix_Data.string_id_cat)
                            && File_Confix_Data.getOutput_data_List.get(i).getDistination()>0

                            && File_Confix_Data.getOutput_data_List.get(i).getDistination() < 10) {



                // Each label is the place name and telephone joined by a space.
                searchLabels[po]= File_Confix_Data.getOutput_data_List.get(i).getTravel_name()+" "+File_Confix_Data.getOutput_data_List.get(i).getTelephone();

                potition[po]=i;
                po++;
            }

        }

        // With no matches no adapter is set, so the list stays empty and only the heading explains
        // why.
        if(count>0) {

            listListView.setAdapter(new CustomListViewAdapter());
        }



    }

    @Override
    public void onBackPressed() {


        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow acts; every item, handled or not, returns true.
        switch (item.getItemId()) {
            case android.R.id.home:

                finish();

                break;

            default:
                break;

        }


        return true;
    }

    public class CustomListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            // Inflating and wiring the click listener happen only for new views; recycled views
            // reuse the holder kept in their tag.
            if (convertView==null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_view, null);
                holder = new CustomListViewAdapter.ViewHolder();

                holder.titleTextView = (TextView)convertView.findViewById(R.id.title1);
                holder.descTextView = (TextView)convertView.findViewById(R.id.artistsss1);
                holder.textView1 = (TextView)convertView.findViewById(R.id.textView01);
                holder.relativeLayoutthumbnail = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutthumbnail1);
                holder.authorImageView = (ImageView)convertView.findViewById(R.id.list_image1);

                holder.relativeLayoutthumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read from the tag at click time, so a recycled view opens the
                        // place it currently shows, not the one it was built for.
                        String travelID = v.getTag(R.id.relativeLayoutthumbnail1).toString();

                        File_Confix_Data.string_id_data=travelID;
                        int i = 0;
                        // The scan does not stop at a match, so the last entry with this id sets
                        // position_id; with no match, position_id keeps its earlier value.
                        for(i=0;i<File_Confix_Data.getOutput_data_List.size();i++) {


                            if(File_Confix_Data.getOutput_data_List.get(i).getTravel_id().equals(File_Confix_Data.string_id_data))
                            {
                                File_Confix_Data.position_id=i;
                            }
                        }

                        Intent intent = new Intent(DataNearby.this, SuccessActivity.class);
                        startActivity(intent);



                    }
                });


                convertView.setTag(holder);
            }else{

                holder = (CustomListViewAdapter.ViewHolder)convertView.getTag();

            }




            // When typelang matches the Thai label, the Thai name, detail and distance label are
            // shown; any other value selects the English fields.
            if(File_Confix_Data.typelang.equals("ภาษาไทย")) {
                holder.titleTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_name());
                holder.descTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_detail());
                holder.textView1.setText("ห่างจากเรา " + File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination()+" KM  " );
            }else {

                holder.titleTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_name_Eng());
                holder.descTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_detail_Eng());
                holder.textView1.setText("Distance " + File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination()+" KM  "  );
            }


            // Only the first image is shown. With no images, the launcher icon is used, and the
            // image a recycled row still shows or loads is cleared.
            if(File_Confix_Data.getOutput_data_List.get(potition[position]).getImage_product().size()>0)
            {
                Glide.with(getApplicationContext()).load(File_Confix_Data.getOutput_data_List.get(potition[position]).getImage_product().get(0)).into(holder.authorImageView);

            }else
            {
                Glide.clear(holder.authorImageView);
                holder.authorImageView.setBackgroundResource(R.mipmap.ic_launcher);

            }


            // This tag is set on every bind, including for recycled views, which keeps the click
            // listener pointing at the place in this row.
            holder.relativeLayoutthumbnail.setTag(R.id.relativeLayoutthumbnail1, File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_id());

            return convertView;
        }
        /**
         * Caches the row's child views so findViewById runs only once per inflated view.
         */
        public class ViewHolder {
            ImageView authorImageView;
            TextView titleTextView;
            TextView descTextView;
            TextView textView1;
            RelativeLayout relativeLayoutthumbnail;
        }
    }
}
