/*
 * Opens the news detail screen for one adapter position, then shows a StartApp ad.
 */
package app.rewards.adapter;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

import earning.news.clickapp.News_Details_Activity;

public class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final int position;

    public NewsClickListener(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, News_Details_Activity.class);
        // The id is read at click time from the adapter's current list at the stored position.
        intent.putExtra("newsID", adapter.items.get(position).id);
        // Starting an activity from a non-Activity context requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        adapter.context.startActivity(intent);
        StartAppAd.showAd(adapter.context);
    }
}
