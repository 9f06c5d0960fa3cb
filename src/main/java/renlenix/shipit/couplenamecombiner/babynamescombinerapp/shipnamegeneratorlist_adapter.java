/*
 * Lists Post1 entries in the reverse of the given order, showing each entry's date, title,
 * description and user name with a one-based number. A row dated today shows New instead of the
 * date. Each bind picks a random colour for the date and the number. Clicking a row opens
 * Dis_ShipNameGeneratorList with that entry's fields as extras.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class shipnamegeneratorlist_adapter extends RecyclerView.Adapter<shipnamegeneratorlist_adapter.ViewHolder> {

    Context mContext ;
    List<Post1> mData ;

    public shipnamegeneratorlist_adapter(Context mContext, List<Post1> mData) {
        this.mContext = mContext;
        this.mData = mData;
        // Collections.reverse changes the caller's list itself, so the caller also sees the
        // reversed order, and positions here index the reversed list.
        Collections.reverse(mData);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_shipname_list,parent,false);

        return new ViewHolder(v);
    }

    /**
     * Formats a millisecond timestamp as dd-MM-yyyy in the device's default time zone, which
     * Calendar.getInstance(Locale) uses.
     */
    private String timestampToString(long time) {

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(time);
        return DateFormat.format("dd-MM-yyyy", calendar).toString();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String date = timestampToString(mData.get(position).getTimeStamp());
        holder.tvDate.setText(date);
        holder.tvTitle.setText(mData.get(position).getTitle());
        holder.tvDescription.setText(mData.get(position).getDescription());
        holder.tvUsername.setText(mData.get(position).getUname());

        // TO CHECK TIME AND DAY
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        try
        {
            // Today is formatted in the same pattern and both strings are parsed back, so the
            // comparison ignores time of day: any timestamp from today parses to the same Date.
            String cd = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

                // Parses the text just set on tvDate, so this must run after setText(date) and
                // before that text is replaced.
                Date d= inputFormat.parse(holder.tvDate.getText().toString());
                Date current = inputFormat.parse(cd);

                // Only a same-day match replaces the date with New and sets the size to 14.
                if (d.equals(current))
                {
                    holder.tvDate.setTextSize(14);
                    holder.tvDate.setText("New");
                }
        }
        catch (ParseException e)
        {
            // A parse failure only logs the stack trace, and the row keeps the formatted date.
            e.printStackTrace();
        }

        Random rnd = new Random();
        // Draws a new random opaque colour on each bind, shared by the date and the number.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

        holder.tvDate.setTextColor(color);
        holder.tvNumber.setTextColor(color);
        holder.tvNumber.setText(String.valueOf(position + 1));
    }

        @Override
        public int getItemCount()
        {
            return mData.size();
        }


    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvDate,tvTitle,tvDescription,tvUsername;
        ImageView imgPost,today_challenge;
        TextView tvNumber;
        RelativeLayout rowpostlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.row_post_date);
            tvUsername = itemView.findViewById(R.id.row_post_uname);
            tvDescription = itemView.findViewById(R.id.row_post_description);
            tvTitle = itemView.findViewById(R.id.row_post_title);
            imgPost = itemView.findViewById(R.id.row_post_img);
            tvNumber = itemView.findViewById(R.id.row_post_profile_img);
            rowpostlayout = itemView.findViewById(R.id.row_post_layout);
            today_challenge = (ImageView) itemView.findViewById(R.id.row_post_todaychallange);

            // The today-challenge image is hidden on every row this adapter creates.
            today_challenge.setVisibility(View.GONE);

            // ITEM CLICK

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Getting position of each click
                    int position = getAdapterPosition();

                    Intent intent = new Intent(mContext,Dis_ShipNameGeneratorList.class);

                    intent.putExtra("title",mData.get(position).getTitle());
                    intent.putExtra("postImage",mData.get(position).getPicture());
                    intent.putExtra("description",mData.get(position).getDescription());
                    intent.putExtra("postKey",mData.get(position).getPostKey());
                    intent.putExtra("userPhoto",mData.get(position).getUserPhoto());
                    intent.putExtra("solution",mData.get(position).getTut_solution());
                    intent.putExtra("postDate",mData.get(position).getTimeStamp());
                    // Needed because mContext may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                }
            });
        }
    }
}
