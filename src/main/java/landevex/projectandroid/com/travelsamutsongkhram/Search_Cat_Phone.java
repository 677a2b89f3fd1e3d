/*
 * Shows every phone category from the shared File_Confix_Data.data_categoryphone list in a
 * ListView, with Thai or English text chosen by File_Confix_Data.typelang. onCreateView inflates
 * the layout and sets the activity title. onStart builds the row index array and attaches the
 * adapter, so rows appear only once the fragment has started. Tapping a row reads the category id
 * stored on the row as a tag and writes it, with the matching category name, into static fields of
 * File_Confix_Data. It then opens MainactivityMain2, which can read that shared state.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class Search_Cat_Phone extends Fragment {

    // label logcat
    public static final String TAG = "stats";

    // เเสดงข้อมูลใส่ listview
    ListView listListView;
    /**
     * Maps each list row to an index in data_categoryphone; onStart fills it so that row i maps to
     * index i, which keeps the rows in the list's own order.
     */
    int potition_[];
    /**
     * Takes the list size once, when the fragment object is built; getCount and the size of
     * potition_ both use this stored value rather than the list's current size.
     */
    int count = File_Confix_Data.data_categoryphone.size();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.search_data, container, false);

        listListView = (ListView) rootView.findViewById(R.id.listview);



        // The Thai title is used only when the language setting equals the Thai label exactly; any
        // other value gets the English title.
        if(File_Confix_Data.typelang.equals("ภาษาไทย"))
        {
            getActivity().setTitle(Html.fromHtml("<font style='normal' color='#ffffff'>"+ "รายการเบอร์โทร"+" </font>"));
        }
        else
        {
            getActivity().setTitle(Html.fromHtml("<font style='normal' color='#ffffff'>"+ "select phone number"+" </font>"));
        }




        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }




    @Override
    public void onStart() {
        super.onStart();




        // Rebuilt on every onStart, so each return to this fragment makes a fresh index array and
        // a fresh adapter.
        potition_ = new int[count];
        int po = 0;

        for (int i = 0; i < File_Confix_Data.data_categoryphone.size(); i++) {
            potition_[po] = i;
            po++;
        }


        // The adapter is attached only after potition_ is filled, because getView reads potition_
        // for every row it binds.
        listListView.setAdapter(new CustomListViewAdapter());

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
         * Reuses a recycled row through the ViewHolder kept in its tag, or else inflates
         * item_listview_listview and caches its child views. It then fills the text, the icon and
         * the click target from data_categoryphone at index potition_[position].
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;


            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_listview_listview, null);
                holder = new ViewHolder();

                holder.titleTextView = (TextView) convertView.findViewById(R.id.title);


                holder.descTextView = (TextView) convertView.findViewById(R.id.artistsss);


                holder.textView1 = (TextView) convertView.findViewById(R.id.textView1);






                // link relativeLayout
                holder.relativeLayoutthumbnail = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutthumbnail);



                holder.authorImageView = (ImageView) convertView
                        .findViewById(R.id.list_image);





                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            // การเเสดงข้อมูลจาก data_categoryphone

            if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                holder.titleTextView.setText(File_Confix_Data.data_categoryphone.get(potition_[position]).getCat_Phone_Name());
                holder.descTextView.setText(File_Confix_Data.data_categoryphone.get(potition_[position]).getCat_Phone_detail());
            } else {
                holder.titleTextView.setText(File_Confix_Data.data_categoryphone.get(potition_[position]).getCat_Phone_Name_Eng());
                holder.descTextView.setText(File_Confix_Data.data_categoryphone.get(potition_[position]).getCat_Phone_detail_Eng());
            }
            if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                holder.textView1.setText("เลือกรายการนี้   ...");
            } else {
                holder.textView1.setText("Select   ...");
            }

            // การเเสดงรูปภาพ
            Glide.with(getActivity())
                    .load(File_Confix_Data.data_categoryphone.get(potition_[position]).getCategoryphone_icon())
                    .into(holder.authorImageView);




            // ปุ่มกดแสดงข้อมูลเเต่ละรายการ

            holder.relativeLayoutthumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the id at click time from the keyed tag set at the end of getView, so
                    // a recycled row reports the category it shows now, not the one it showed when
                    // the listener was made.
                    String catID = v.getTag(R.id.relativeLayoutthumbnail).toString();

                    // Kept in a shared static field before MainactivityMain2 is started.
                    File_Confix_Data.string_id_cat = catID;

                    // Scans the whole list. If several categories share the id, the last match
                    // sets titel; if none matches, titel keeps its previous value.
                    for (int i = 0; i < File_Confix_Data.data_categoryphone.size(); i++) {

                        if (File_Confix_Data.data_categoryphone.get(i).getCategoryphone_id().equals(File_Confix_Data.string_id_cat)) {

                            if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                                File_Confix_Data.titel = File_Confix_Data.data_categoryphone.get(i).getCat_Phone_Name();
                            } else {
                                File_Confix_Data.titel = File_Confix_Data.data_categoryphone.get(i).getCat_Phone_Name_Eng();
                            }
                        }
                    }
                    Intent intent = new Intent(getActivity(), MainactivityMain2.class);
                    startActivity(intent);


                }
            });

            // Uses a tag keyed by the layout's id, separate from the plain tag that holds the
            // ViewHolder on the row view, and replaces it on every bind.
            holder.relativeLayoutthumbnail.setTag(R.id.relativeLayoutthumbnail, File_Confix_Data.data_categoryphone.get(potition_[position]).getCategoryphone_id());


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
