/*
 * Feeds a RecyclerView one row per string of the given list, each row the platform
 * simple_list_item_1. The row count is the list's size, and a row's text is the string at its
 * position.
 */
package renlenix.shipit.couplenamecombiner.babynamescombinerapp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows one quote per row.
 */
public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.MyViewHolder>
{
    /**
     * Kept as passed, not copied, so the caller's list is what the rows read.
     */
    List<String> quotes;
    Context mContext;

    public QuoteAdapter(List<String> quotes, Context mContext) {
        this.quotes = quotes;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View layout_view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new MyViewHolder(layout_view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_quote.setText(quotes.get(position));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_quote;

        public MyViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView inside simple_list_item_1.
            tv_quote = itemView.findViewById(android.R.id.text1);
        }
    }
}
