/*
 * Lists wallet entries, one row per entry showing its amount after a currency sign and its date.
 * The constructor keeps the caller's list, and binding reads it by position, so the list must not
 * be null. Each holder registers itself as its row's click listener, and that handler does
 * nothing.
 */
package app.rewards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rewards.model.WalletEntry;

import earning.news.clickapp.R;

import java.util.Collections;
import java.util.List;

public class DailyWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public List<WalletEntry> items = Collections.emptyList();
    public WalletEntry currentItem;

    public DailyWalletAdapter (Context context, List<WalletEntry> items){
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.daily_wallet_layout, parent, false);
        DailyWalletViewHolder holder = new DailyWalletViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyWalletViewHolder viewHolder = (DailyWalletViewHolder) holder;
        currentItem = items.get(position);
        // A null amount renders as the text null after the currency sign.
        viewHolder.amountView.setText("\u20B9 "+currentItem.amount);
        viewHolder.dateView.setText(currentItem.date);


    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type and holder pool, while the
        // inflated layout is the same for all types.
        return position;
    }

    public class DailyWalletViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

         public TextView amountView;
         public TextView dateView;

        public DailyWalletViewHolder(View itemView) {

              super(itemView);

                amountView = itemView.findViewById(R.id.dailyAmount);
                dateView = itemView.findViewById(R.id.dailyDate);
                // Makes the row clickable through the holder's onClick, which takes no action.
                itemView.setOnClickListener(this);
            }

        @Override

        public void onClick(View view) {

        }
    }
}
