/*
 * Binds news items to card rows that show a title and a server-hosted image. Each bind attaches a
 * fresh NewsClickListener that holds this adapter and the row's position, and that listener later
 * reads the adapter's context and items to open the story. The adapter keeps the caller's list, so
 * changes appear only after the caller notifies it.
 */
package app.rewards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.model.NewsItem;

import com.squareup.picasso.Picasso;

import earning.news.clickapp.R;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<NewsItem> items;
    /**
     * Refers only to the most recently created holder; each onCreateViewHolder call replaces it.
     */
    public NewsViewHolder holder;

    public NewsAdapter(Context context, ArrayList<NewsItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        newsViewHolder.titleView.setText(items.get(position).title);
        // The listener is replaced on every bind, so a recycled card opens the item at its new
        // position.
        newsViewHolder.cardView.setOnClickListener(new NewsClickListener(this, position));
        try {
            // Exceptions thrown while starting the image load are logged and do not stop binding.
            Picasso.with(context).load("http://server.example/" + items.get(position).imageUrl).placeholder(R.drawable.defaultnews).into(newsViewHolder.imageView, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.news_layout, parent, false);
        holder = new NewsViewHolder(view);
        return holder;
    }
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public CardView cardView;

        public NewsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageiv);
            titleView = itemView.findViewById(R.id.titletv);
            cardView = itemView.findViewById(R.id.cardview);
        }
    }
}
