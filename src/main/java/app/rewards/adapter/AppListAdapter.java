/*
 * Shows app offers in a RecyclerView, one row layout per holder filled with name, details,
 * commission and icon from the list entry at that position. The constructor keeps the caller's
 * list and context, and every count and bind reads that list directly, so changes appear only once
 * the caller notifies the adapter. Tapping a row's install button opens App_Details with that
 * row's app id in the appID extra.
 */
package app.rewards.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rewards.model.AppItem;

import com.squareup.picasso.Picasso;

import earning.news.clickapp.App_Details;
import earning.news.clickapp.R;

import java.util.Collections;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public List<AppItem> items = Collections.emptyList();
    /**
     * Holds only the last bound item; every bind overwrites it.
     */
    public AppItem currentItem;
    public Context context;
    public AppListAdapter (Context context, List<AppItem> items){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.earnlayout, parent, false);

        AppViewHolder holder = new AppViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final AppViewHolder viewHolder = (AppViewHolder) holder;
        currentItem = items.get(position);
        // A null commission shows as the text null after the currency sign.
        viewHolder.commissionView.setText("\u20B9 "+currentItem.commission);
        viewHolder.nameView.setText(currentItem.name);
        viewHolder.detailsView.setText(currentItem.details);
        // Copied onto the holder so the click handler reads this row's id rather than currentItem,
        // which later binds overwrite.
        viewHolder.appId = currentItem.appId;
        try {
               // Exceptions thrown while starting the image load are only logged, so the row's
               // text still binds.
               Picasso.with(context).load("http://server.example/" + currentItem.iconUrl).placeholder(R.drawable.iconimg).into(viewHolder.iconView, null);
        } catch (Exception e) {
                e.printStackTrace();
        }
        viewHolder.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, App_Details.class);
                intent.putExtra("appID", viewHolder.appId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type and holder pool; onCreateViewHolder inflates the
        // same layout whatever the type.
        return position;
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public Button installButton;
        public TextView nameView;
        public TextView detailsView;
        public TextView commissionView;
        public ImageView iconView;
        public String appId;

        public AppViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.txtAppName);
            detailsView = itemView.findViewById(R.id.txtAppDetails);
            commissionView = itemView.findViewById(R.id.txtAppCommission);
            installButton = itemView.findViewById(R.id.btnInstall);
            iconView = itemView.findViewById(R.id.imgIcon);

        }


    }
}
