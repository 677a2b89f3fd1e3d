package landevex.projectandroid.com.travelsamutsongkhram;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Lists the routes in File_Confix_Data.ProgramTravel. A row opens The_Rount, and the map button
 * opens ListmakeGoogle.
 */
public class Program_Travel extends Fragment {
    public static final String TAG = "stats";
    ListView listListView;
    /**
     * Route count taken when the fragment object is created. It sizes potition_ and is the
     * adapter's row count.
     */
    int count = File_Confix_Data.ProgramTravel.size();
    int[] potition_;
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.search_program,container,false);
        listListView = (ListView) v.findViewById(R.id.listview);
        Button BTMap = (Button) v.findViewById(R.id.BTMap);

        // The title language follows typelang, in the same way News sets its title.
        if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
            getActivity().setTitle(Html.fromHtml("<font style='normal' color='#ffffff'>เส้นทางท่องเที่ยว </font>"));
        } else {
            getActivity().setTitle(Html.fromHtml("<font style='normal' color='#ffffff'>Tourist Route </font>"));
        }

        BTMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The fixed value "LineAll" is stored in place of a route id before ListmakeGoogle
                // opens.
                File_Confix_Data.string_id_pro = "LineAll";
                Intent intent = new Intent(getActivity(), ListmakeGoogle.class);
                startActivity(intent);

            }

        });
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
        // home is set to 4 here in onStart, so it is updated each time the fragment starts.
        File_Confix_Data.home = 4;

        // potition_ is an identity map, row i showing ProgramTravel entry i, rebuilt on each start
        // before the adapter is attached.
        potition_ = new int[count];
        int po = 0;
        for (int i = 0;i<File_Confix_Data.ProgramTravel.size();i++) {
            potition_[po] = i;
            po++;
        }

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
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view, null);

                holder = new ViewHolder();
                holder.titleTextView = (TextView) convertView.findViewById(R.id.title1);
                holder.descTextView = (TextView) convertView.findViewById(R.id.artistsss1);
                holder.textView1 = (TextView) convertView.findViewById(R.id.textView01);

                holder.relativeLayoutthumbnail = (RelativeLayout) convertView.findViewById(R.id.relativeLayoutthumbnail1);
                holder.authorImageView = (ImageView) convertView.findViewById(R.id.list_image1);

                holder.relativeLayoutthumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The route id comes from the tag written on every bind, so a recycled row
                        // opens the route it shows.
                        String programID = v.getTag(R.id.relativeLayoutthumbnail1).toString();

                        File_Confix_Data.string_id_pro = programID;

                        // Only titel is updated here, and position_id is left unchanged. The loop
                        // has no break, so a repeated id takes the name of the last match.
                        for (int j = 0; j < File_Confix_Data.ProgramTravel.size(); j++) {

                            if (File_Confix_Data.ProgramTravel.get(j).getId().equals(File_Confix_Data.string_id_pro))
                            {
                                if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                                    File_Confix_Data.titel = File_Confix_Data.ProgramTravel.get(j).getNameTP();
                                } else {
                                    File_Confix_Data.titel = File_Confix_Data.ProgramTravel.get(j).getNameTpEng();
                                }

                            }
                        }

                        Intent intent = new Intent(getActivity(), The_Rount.class);
                        startActivity(intent);
                    }
                });

                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }

            // The detail text size is set on every bind, which keeps recycled rows at the same
            // size.
            holder.descTextView.setTextSize(14);
            if (File_Confix_Data.typelang.equals("ภาษาไทย")) {
                holder.titleTextView.setText(File_Confix_Data.ProgramTravel.get(potition_[position]).getNameTP());
                // The label number is the list index plus one, so entry 0 is shown as route 1. The
                // English branch builds "Salt route 1" the same way.
                holder.descTextView.setText("เส้นทางเกลือที่ "+(potition_[position] +1));
            } else {
                holder.titleTextView.setText(File_Confix_Data.ProgramTravel.get(potition_[position]).getNameTpEng());
                holder.descTextView.setText("Salt route "+(potition_[position] +1));
            }

            // The hint comes from a string resource, not from the language branch above.
            holder.textView1.setText(R.string.Select);

            Glide.with(getActivity()).load(File_Confix_Data.ProgramTravel.get(potition_[position]).getImage()).into(holder.authorImageView);

            // Stores the route id under the thumbnail's id key, which the click listener reads.
            holder.relativeLayoutthumbnail.setTag(R.id.relativeLayoutthumbnail1, File_Confix_Data.ProgramTravel.get(potition_[position]).getId());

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
