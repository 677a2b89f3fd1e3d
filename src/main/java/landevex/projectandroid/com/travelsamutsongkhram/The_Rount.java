/*
 * Lists the places in the tour program whose id is in File_Confix_Data.string_id_pro, joining the
 * shared TheRount route entries to getOutput_data_List places by travel id. Each place is shown
 * with its name, detail, distance and first image, in Thai or English. onCreate does the join in
 * two passes: the first counts the matches to size the arrays, and the second fills potition with
 * indexes into getOutput_data_List. It also writes the distinct provinces of those places into
 * File_Confix_Data.province. Tapping a row stores the place id and its list index in shared static
 * fields and opens SuccessActivity. The Map and Plan buttons open ListmakeGoogle and plan.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class The_Rount extends AppCompatActivity {

    // เเสดงข้อมูลใส่ listview

    int count=0;
    String [] searchLabels;
    /**
     * potition[row] is an index into getOutput_data_List; onCreate fills it and getView reads it
     * for every row.
     */
    int[] potition;

    String Temp;


    // ส่วนของ Search
    AutoCompleteTextView searchPal;
    protected static final int RESULT_SPEECH = 1;

    The_Chart Chart = new The_Chart();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_rount);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));


        // The title comes from the shared titel field, which another screen sets before this
        // activity starts.
        getSupportActionBar().setTitle(Html.fromHtml("<font style='normal' color='#ffffff'>" + File_Confix_Data.titel+ " </font>"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00b0ea")));


        TextView titel = (TextView) findViewById(R.id.texttitel);

        titel.setText(File_Confix_Data.titel);


        ListView listListView = (ListView) findViewById(R.id.listview);
        Button BTMap = (Button) findViewById(R.id.BTMap);
        Button BTPlan = (Button) findViewById(R.id.BTPlan);



        BTMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),ListmakeGoogle.class);
                startActivity(intent);




            }
        });

        BTPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),plan.class);
                startActivity(intent);




            }
        });



        // This first pass only counts. For each route entry of the current program, every place
        // whose travel id matches adds one, so a place listed twice in the route gives two rows.
        // The second pass must keep the same conditions and order so that po ends exactly at
        // count.
        for(int j = 0;j<File_Confix_Data.TheRount.size();j++) {
            if (File_Confix_Data.TheRount.get(j).getIdProgram().equals(File_Confix_Data.string_id_pro)) {
                for (int i = 0; i < File_Confix_Data.getOutput_data_List.size(); i++) {
                    if (File_Confix_Data.TheRount.get(j).getIdTravel().equals(File_Confix_Data.getOutput_data_List.get(i).getTravel_id())) {
                        count += 1;
                    }
                }
            }
        }
        potition = new int[count];


        searchLabels = new String[count];
        // Reset before appending. It starts as one space, and each new province adds a space and
        // then its name. For example, provinces A, B, A give "  A B".
        File_Confix_Data.province = " ";

        int po = 0;
        for(int j = 0;j<File_Confix_Data.TheRount.size();j++) {
            if (File_Confix_Data.TheRount.get(j).getIdProgram().equals(File_Confix_Data.string_id_pro)) {
                for (int i = 0; i < File_Confix_Data.getOutput_data_List.size(); i++) {
                    if (File_Confix_Data.TheRount.get(j).getIdTravel().equals(File_Confix_Data.getOutput_data_List.get(i).getTravel_id())) {

                        searchLabels[po] = File_Confix_Data.getOutput_data_List.get(i).getTravel_name() + " " + File_Confix_Data.getOutput_data_List.get(i).getTelephone();

                        // Rows follow route order first, and then place-list order within one
                        // route entry.
                        potition[po] = i;
                        po++;
                    }
                }
            }
        }

        if (File_Confix_Data.typelang.equals("ภาษาไทย"))
        {
            // Appends a row's province only when none of rows 0 to k-1 has the same name, so each
            // province appears once, in the order it is first seen.
            for(int k=0;k<count;k++)
            {
                int c=0;
                for(int l=k-1;l>=0;l--)
                {
                    if(File_Confix_Data.getOutput_data_List.get(potition[k]).getProvince().equals(File_Confix_Data.getOutput_data_List.get(potition[l]).getProvince()))
                    {
                        c=1;
                    }
                }
                if(c==0)
                    File_Confix_Data.province+=" "+File_Confix_Data.getOutput_data_List.get(potition[k]).getProvince();


            }
        }
        else
        {
            // Applies the same first-occurrence rule to the English province names.
            for(int k=0;k<count;k++)
            {
                int c=0;
                for(int l=k-1;l>=0;l--)
                {
                    if(File_Confix_Data.getOutput_data_List.get(potition[k]).getProvince_Eng().equals(File_Confix_Data.getOutput_data_List.get(potition[l]).getProvince_Eng()))
                    {
                        c=1;
                    }
                }
                if(c==0)
                    File_Confix_Data.province+=" "+File_Confix_Data.getOutput_data_List.get(potition[k]).getProvince_Eng();


            }
        }
            // With no matching places no adapter is set, and the list stays empty.
            if(count > 0) {
                listListView.setAdapter(new CustomListViewAdapter());
            }

    }



    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so the event counts as handled even when it is not the Up
        // button.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    public class CustomListViewAdapter extends BaseAdapter {

        public int getCount() {
            return count;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled row through its cached ViewHolder, or else inflates list_view. It then
         * binds the place at index potition[position] in the chosen language, including distance,
         * image and click target.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;


            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.list_view, null);
                holder = new ViewHolder();

                holder.titleTextView = (TextView) convertView.findViewById(R.id.title1);


                holder.descTextView = (TextView) convertView.findViewById(R.id.artistsss1);


                holder.textView1 = (TextView) convertView.findViewById(R.id.textView01);




                // link relativeLayout
                holder.relativeLayoutthumbnail = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutthumbnail1);



                holder.authorImageView = (ImageView) convertView
                        .findViewById(R.id.list_image1);





                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            // การเเสดงข้อมูลจาก output_data_List

            if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                holder.titleTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_name());
                holder.descTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_detail());

                // A distance of -1 is shown as a dash instead of a number; any other value is
                // printed followed by the kilometre label.
                if(File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination()==-1)
                {
                    holder.textView1.setText("ห่างจากเรา"+" - กิโลเมตร  ");
                }
                else {
                    holder.textView1.setText("ห่างจากเรา" + " " + File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination() + " กิโลเมตร  ");
                }
            } else {
                holder.titleTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_name_Eng());
                holder.descTextView.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_detail_Eng());
                if(File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination()==-1)
                {
                    holder.textView1.setText("- km distance"+"  ");
                }
                else {
                    holder.textView1.setText(File_Confix_Data.getOutput_data_List.get(potition[position]).getDistination() + " km distance" + "  ");
                }
            }



            // การเเสดงรูปภาพ

            if(File_Confix_Data.getOutput_data_List.get(potition[position]).getImage_product().size()>0) {
                // Only the first image of the place is shown. For example, a place with three
                // images loads the one at index 0.
                Glide.with(getApplicationContext())
                        .load(File_Confix_Data.getOutput_data_List.get(potition[position]).getImage_product().get(0))
                        .into(holder.authorImageView);
            }
            else
            {
                // A recycled row may still show, or load, the image of the place it showed before.
                Glide.clear(holder.authorImageView);
                holder.authorImageView
                        .setBackgroundResource(R.mipmap.ic_launcher);
            }




            // ปุ่มกดแสดงข้อมูลเเต่ละรายการ

            holder.relativeLayoutthumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The id is read at click time from the keyed tag that is set after this
                    // listener at the end of getView. A recycled row therefore opens the place it
                    // shows now.
                    String travelID = v.getTag(R.id.relativeLayoutthumbnail1).toString();

                    File_Confix_Data.string_id_data = travelID;



                    // Scans the whole list. The last matching index wins, and if no place has the
                    // id, position_id keeps its old value. SuccessActivity starts only after both
                    // shared fields are written.
                    for(int i=0;i<File_Confix_Data.getOutput_data_List.size();i++){
                        if (File_Confix_Data.getOutput_data_List.get(i).getTravel_id().equals(File_Confix_Data.string_id_data))
                            File_Confix_Data.position_id=i;
                    }

                    Intent intent = new Intent(The_Rount.this,SuccessActivity.class);
                    startActivity(intent);


                }
            });

            // The keyed tag is separate from the ViewHolder tag on the row view and is replaced on
            // every bind.
            holder.relativeLayoutthumbnail.setTag(
                    R.id.relativeLayoutthumbnail1,
                    File_Confix_Data.getOutput_data_List.get(potition[position]).getTravel_id());

            return convertView;
        }

        /**
         * Caches the row's child views so that findViewById runs only when a row is first
         * inflated.
         */
        public class ViewHolder {

            RelativeLayout relativeLayoutthumbnail;
            ImageView authorImageView;
            TextView titleTextView, descTextView, textView1;


        }

    }


}
