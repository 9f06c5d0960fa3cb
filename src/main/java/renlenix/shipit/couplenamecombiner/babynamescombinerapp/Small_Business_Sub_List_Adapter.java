/*
 * Shows one generated couple name per row, numbering rows from 1 and giving each bound row a
 * random colour for its border and number. Each row's copy and share icons build the same message
 * from the two input names and that row's name. Copy puts the message on the clipboard, and share
 * sends it through a chooser. The names array and the two input names are set in the constructor
 * and only read afterwards.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class Small_Business_Sub_List_Adapter extends RecyclerView.Adapter<Small_Business_Sub_List_Adapter.MyViewHolder>
{
    /**
     * Used to inflate rows, to reach the clipboard service and to start the share chooser.
     */
    Context mContext;
    /**
     * Holds one entry per row; getItemCount returns its length, and the click handlers index it by
     * adapter position.
     */
    String HeadingList[];
    /**
     * The two input names, placed before the equals sign in the copied and shared text.
     */
    String s1,s2;

    public Small_Business_Sub_List_Adapter(Context mContext, String[] HeadingList , String firstname, String secondname) {
        this.mContext = mContext;
        this.HeadingList = HeadingList;
        this.s1 = firstname;
        this.s2 = secondname;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View layout_view = LayoutInflater.from(mContext).inflate(R.layout.demo_dis_name, parent, false);
        return new MyViewHolder(layout_view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Row numbers are one-based, so position 0 shows 1.
        holder.tv_heading.setText(HeadingList[position]);
        holder.tv_number.setText(String.valueOf(position + 1));

        // Random border colour for each row
        Random rnd = new Random();
        // A new colour is drawn on every bind, so a row that scrolls away and back usually returns
        // in another colour; alpha 255 keeps it opaque.
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        // The rl21 background must be a GradientDrawable or this cast throws ClassCastException.
        // mutate() keeps the stroke to this row; rows inflated from one drawable share its state.
        // The stroke is 4 pixels wide.
        GradientDrawable myGrad = (GradientDrawable)holder.rl21.getBackground().mutate();
        myGrad.setStroke(4, color);
        myGrad.invalidateSelf();

        // The number uses the same colour as the border, so the two match within a row.
        holder.tv_number.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return HeadingList.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_heading;
        TextView tv_number;
        RelativeLayout rl21;
        ImageView imgcopy,imgshare;
        View view;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_number = itemView.findViewById(R.id.sub_smallbusiness_number);
            tv_heading = itemView.findViewById(R.id.sub_smallbusiness_text);
            view = itemView.findViewById(R.id.view);
            rl21 = itemView.findViewById(R.id.rl21);
            imgshare = itemView.findViewById(R.id.img_share);
            imgcopy = itemView.findViewById(R.id.img_copy);


            imgcopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows the holder after rows move; clicking the third row copies the
                    // text built from HeadingList[2].
                    int pos = getAdapterPosition();

                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    // The label only describes the clip. The pasted content is the text, which
                    // reads s1 + s2 = the row's name, followed by fixed promotional lines.
                    ClipData clip = ClipData.newPlainText("label", "I Shiped \n" + s1 + " + " + s2+" = "+HeadingList[pos]+"\n" +
                            "\nUsing This Amzing App "+"https://play.google.com/store/apps/details?id=renlenix.shipit.couplenamecombiner.babynamescombinerapp "+"\n" +
                            "\nI suggest this app to all my friends \n" +
                            "\nTry Once You Become a Fan of this app \n" +
                            "\nApp is Totaly Free");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mContext,"Name is Copied",Toast.LENGTH_SHORT).show();
                }
            });

            imgshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int pos = getAdapterPosition();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Needed because mContext may be a context that is not an Activity, and
                    // starting an activity from such a context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Share Name With Loved One");
                    intent.putExtra(Intent.EXTRA_TEXT, "I Shiped \n" + s1 + " + " + s2+" = "+HeadingList[pos]+
                            "\n\nUsing This Amzing App "+"https://play.google.com/store/apps/details?id=renlenix.shipit.couplenamecombiner.babynamescombinerapp"
                            +" \n\nI suggest this app to all my friends"+
                            " \n\nTry Once You Become a Fan of this app"+
                            " \n\nApp is Totaly Free");
                    // createChooser makes the user pick the target app each time instead of using
                    // a default.
                    mContext.startActivity(Intent.createChooser(intent, "Share via"));

                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAdapterPosition();
                }
            });
        }
    }
}
