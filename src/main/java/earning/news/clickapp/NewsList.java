/*
 * Shows a horizontal list of news items fetched from the web service. onCreate sets up the
 * RecyclerView and a progress dialog before loadNews sends a "getMemberNews" request. The listener
 * parses the JSON array reply into NewsItem objects, attaches a fresh NewsAdapter, and dismisses
 * the dialog on every outcome. newsItems is the list handed to the adapter; it is cleared on each
 * non-failed reply so that repeated loads do not stack duplicates.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.model.NewsItem;
import app.rewards.adapter.NewsAdapter;
import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsList extends AppCompatActivity {
    /**
     * This is the backing list given to the adapter, refilled from each response.
     */
    public ArrayList<NewsItem> newsItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    public ProgressDialog progressDialog;

    public void loadNews() {
        // create data object and send it to web service
        Map<String, String> requestData = new LinkedHashMap<>();
        requestData.put("webMethod", "getMemberNews");
        // An empty ID is sent here, while News_Details_Activity sends a specific item id with the
        // same web method.
        requestData.put("ID", "");

        WebServiceClient client = new WebServiceClient();
        client.sendRequest(getApplicationContext(), requestData, new ResponseListener() {
            @Override
            public void onResponse(String response) {
                // The literal "failed", in any letter case, marks a server failure; any other
                // reply is treated as a JSON array.
                if (response.equalsIgnoreCase("failed"))
                    Toast.makeText(getApplicationContext(), "Someting is wrong.please try again later" , Toast.LENGTH_SHORT).show();
                else{
                    newsItems.clear();
                    JSONArray jsonarray = null;
                    try {
                        // Each element needs all five keys, because getString throws JSONException
                        // on a missing key. That aborts the loop, shows the toast, and attaches no
                        // new adapter, even though items parsed before it stay in newsItems.
                        jsonarray = new JSONArray(response);
                        for(int i=0 ; i<jsonarray.length(); i++)
                        {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);

                            String GALLERY_ID = jsonobject.getString("GALLERY_ID");
                            String GALLERY_CATEGORY_ID = jsonobject.getString("GALLERY_CATEGORY_ID");
                            String CATEGORY_NAME= jsonobject.getString("CATEGORY_NAME");
                            String GALLERY_TITLE = jsonobject.getString("GALLERY_TITLE");
                            String GALLERY_IMAGE = jsonobject.getString("GALLERY_IMAGE");

                            NewsItem newsItem = new NewsItem();
                            newsItem.id = GALLERY_ID;
                            newsItem.title = GALLERY_TITLE;
                            newsItem.imageUrl = GALLERY_IMAGE;
                            newsItems.add(newsItem);
                        }
                        // The adapter is built only after the loop, so it gets the complete list
                        // and replaces any earlier adapter.
                        adapter = new NewsAdapter(getApplicationContext(),newsItems);
                        recyclerView.setAdapter(adapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Someting is wrong.please try again later" , Toast.LENGTH_SHORT).show();
                    }
                }
                // Dismiss runs after the failed, parse-error and success branches alike, so the
                // dialog does not outlive a response.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        recyclerView = findViewById(R.id.recNews);
        // horizontal list, not reversed
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        // Cancellable means the user can close the dialog before the reply arrives; the later
        // dismiss call still runs.
        progressDialog.setCancelable(true);
        progressDialog.show();
        // The request is sent only after recyclerView and progressDialog are assigned, because the
        // listener uses both.
        loadNews();
    }
}
