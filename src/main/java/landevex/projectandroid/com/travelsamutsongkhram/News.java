/*
 * Lists the news entries in File_Confix_Data.data_knowledge, with their name, detail and icon
 * shown in the current language. onCreateView inflates the layout, sets File_Confix_Data.home to 5
 * and sets the activity title. onStart then fills potition_ and attaches a fresh
 * CustomListViewAdapter, so the list is bound only once the fragment starts. Tapping a row copies
 * that entry's id, title and index into File_Confix_Data before Detail_news opens, and that
 * activity works from those shared fields.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class News extends Fragment {
    public static final String TAG = "stats";
    ListView listListView;

    /**
     * Taken once, when the fragment object is created. onStart and the adapter use this value, not
     * a fresh size.
     */
    int count = File_Confix_Data.data_knowledge.size();
    int[] potition_;
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {

        File_Confix_Data.home = 5;
        View v = inflater.inflate(R.layout.search_data,container,false);
        listListView = (ListView) v.findViewById(R.id.listview);

        // The Thai setting gets a Thai title and any other setting gets "News"; both are rendered
        // white through Html.fromHtml.
        if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
            getActivity().setTitle(Html.fromHtml("<font style='normal' color='#ffffff'>ข่าวสาร </font>"));
        } else {
            getActivity().setTitle(Html.fromHtml("<font style='normal' color='#ffffff'>News </font>"));
        }
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

    }
    public void onStart()
    {
        super.onStart();
        // potition_ maps each row to the same index, so row i shows data_knowledge entry i. The
        // array is rebuilt on every onStart.
        potition_ = new int[count];
        int po = 0;
        for (int i = 0;i<File_Confix_Data.data_knowledge.size();i++) {
            potition_[po] = i;
            po++;
        }
        // Logs the row count under the tag "ton".
        Log.d("ton",count+"");
        // A new adapter is attached on each start, so the rows show the current field values when
        // the fragment becomes visible again.
        listListView.setAdapter(new CustomListViewAdapter());

    }



    public class CustomListViewAdapter extends BaseAdapter{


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
        public View getView(final int position, View convertView, ViewGroup parent) {


            ViewHolder holder;
            if (convertView == null)
            {
                // Views are inflated only when there is none to recycle. The click listener is
                // attached once per inflated view.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_listview_listview, null);

                holder = new ViewHolder();
                holder.titleTextView = (TextView) convertView.findViewById(R.id.title);
                holder.descTextView = (TextView) convertView.findViewById(R.id.artistsss);
                holder.textView1 = (TextView) convertView.findViewById(R.id.textView1);
                holder.relativeLayoutthumbnail = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutthumbnail);
                holder.authorImageView = (ImageView) convertView.findViewById(R.id.list_image);

                holder.relativeLayoutthumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id comes from the tag set on every bind, so a recycled row opens the
                        // entry it currently shows.
                        String knowledgeID = v.getTag(R.id.relativeLayoutthumbnail).toString();

                        // The knowledge id is stored in string_id_cat, the same static field that
                        // MainactivityMain2 reads as its category id.
                        File_Confix_Data.string_id_cat = knowledgeID;

                        // The loop has no break, so if ids repeat, titel and position_id come from
                        // the last matching entry.
                        for (int j = 0; j < File_Confix_Data.data_knowledge.size(); j++) {

                            if (File_Confix_Data.data_knowledge.get(j).getKnowledge_id().equals(File_Confix_Data.string_id_cat))
                            {
                                if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                                    File_Confix_Data.titel = File_Confix_Data.data_knowledge.get(j).getKnowledge_name();
                                } else {
                                    File_Confix_Data.titel = File_Confix_Data.data_knowledge.get(j).getKnowledge_name_Eng();
                                }
                                File_Confix_Data.position_id = j;

                            }
                        }

                        Intent intent = new Intent(getActivity(), Detail_news.class);
                        startActivity(intent);
                    }
                });

                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }
            if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                holder.titleTextView.setText(File_Confix_Data.data_knowledge.get(potition_[position]).getKnowledge_name());
                holder.descTextView.setText(File_Confix_Data.data_knowledge.get(potition_[position]).getKnowledge_detail());
            } else {
                holder.titleTextView.setText(File_Confix_Data.data_knowledge.get(potition_[position]).getKnowledge_name_Eng());
                holder.descTextView.setText(File_Confix_Data.data_knowledge.get(potition_[position]).getKnowledge_detail_Eng());
            }

            // The hint text follows the same language setting as the title and detail.
            if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                holder.textView1.setText("เลือกรายการนี้   ...");
            } else {
                holder.textView1.setText("Select   ...");
            }

            // The icon is loaded again on every bind, so a recycled row swaps its old image for
            // this entry's icon.
            Glide.with(getActivity()).load(File_Confix_Data.data_knowledge.get(potition_[position]).getKnowledge_icon()).into(holder.authorImageView);

            // The tag is keyed by the thumbnail's id, the same key the click listener reads back.
            holder.relativeLayoutthumbnail.setTag(R.id.relativeLayoutthumbnail, File_Confix_Data.data_knowledge.get(potition_[position]).getKnowledge_id());
            return convertView;
        }


        /**
         * Caches the row's child views, so recycled rows skip findViewById.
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
