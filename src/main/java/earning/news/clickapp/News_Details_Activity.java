/*
 * Shows one news item and lets the member claim a reward after a countdown. onCreate reads the
 * "newsID" extra and the saved member id, then requests the item with "getMemberNews" to fill the
 * title, description, category and image. It also starts a one-second timer that counts
 * countdownSeconds down to 0 and then enables the claim button. btnClaim sends a
 * "distributeNewVideoIncome" request and hands the reply to NewsDetailsResponseListener.
 * openRewardActivity starts RewardActivity with the intent built in onCreate and shows a StartApp
 * ad.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.startapp.android.publish.adsCommon.StartAppAd;

import app.rewards.net.NewsDetailsResponseListener;
import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class News_Details_Activity extends AppCompatActivity {
    public String newsId;
    public int memberId;
    public ProgressDialog progressDialog;
    /**
     * The timer lowers this once per second after a 1-second delay, so it reaches 0 on the tenth
     * tick, about 10 seconds after onCreate.
     */
    public int countdownSeconds = 10;

    public TextView title;
    public TextView details;
    public TextView txtCategory;

    public ImageView newsImage;

    public Button buttonClaim;

    /**
     * Built once in onCreate and reused on every call to openRewardActivity.
     */
    public Intent rewardIntent;
    public void loadNewsDetails() {
        // create data object and send it to web service
        Map<String, String> requestData = new LinkedHashMap<>();
        requestData.put("webMethod", "getMemberNews");
        // Concatenating with "" turns the id into a string; the same web method as the list is
        // used, with ID selecting the item.
        requestData.put("ID", "" + newsId);

        WebServiceClient client = new WebServiceClient();
        client.sendRequest(this, requestData, new ResponseListener() {
            @Override
            public void onResponse(String response) {
                // Only the literal "wrong", in any letter case, is treated as a rejection; every
                // other reply is parsed as a JSON array.
                if (response.equalsIgnoreCase("wrong"))
                    Toast.makeText(News_Details_Activity.this, "Wrong username and password" , Toast.LENGTH_SHORT).show();
                else{
                    try {
                        JSONArray jsonarray = new JSONArray(response);
                        // The loop runs only for index 0, so only the first element is shown; an
                        // empty array throws in getJSONObject(0) and ends in the error toast.
                        for(int i=0 ; i<1; i++)
                        {
                            JSONObject jsonobject = jsonarray.getJSONObject(i);

                            title.setText(jsonobject.getString("GALLERY_TITLE"));
                            details.setText(jsonobject.getString("GALLERY_DESCRIPTION"));
                            txtCategory.setText(jsonobject.getString("CATEGORY_NAME"));
                            String imageUrl = jsonobject.getString("GALLERY_IMAGE");
                            Picasso picasso = Picasso.with(News_Details_Activity.this);
                            // The returned image value is a path appended to a fixed server base;
                            // the placeholder shows until the image loads.
                            RequestCreator requestCreator = picasso.load("http://news-server.example/" + imageUrl);
                            requestCreator.placeholder(R.drawable.defaultnews);
                            requestCreator.into(newsImage, null);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(News_Details_Activity.this, "something went wrong...please try again later !", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android rejects it once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_news__details);
        // get news id
        ButterKnife.bind(this);
        // Falls back to "0" when the extras bundle has no "newsID".
        newsId = getIntent().getExtras().getString("newsID","0");
        memberId = getSharedPreferences("MYPREF", MODE_PRIVATE).getInt("memberID", 0);

        // The request goes out before the dialog is created; this dialog is shown only by
        // btnClaim.
        loadNewsDetails();

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setCancelable(true);

        final Timer timer = new Timer();
        // TimerTask runs on a background thread, so each tick posts its view changes through
        // runOnUiThread, since views may only be touched on the main thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdownSeconds--;
                        // After the first tick, for example, the button reads "Claim your reward (
                        // 9 )".
                        buttonClaim.setText("Claim your reward ( " +  countdownSeconds + " )");
                        // Cancelling at zero stops further ticks, so the count never goes below 0
                        // and the final text stays.
                        if (countdownSeconds == 0) {
                            buttonClaim.setEnabled(true);
                            buttonClaim.setText("Claim your reward");
                            timer.cancel();
                        }
                    }
                });
            }
        }, 1000L, 1000L);

        rewardIntent = new Intent(this, RewardActivity.class);
    }
    /**
     * All request values are sent as strings: member and news id by concatenation, with type "2"
     * and income "0.10" fixed.
     */
    public void btnClaim(View view){
        progressDialog.show();
        Map<String, String> requestData = new LinkedHashMap<>();
        requestData.put("webMethod", "distributeNewVideoIncome" );
        requestData.put("member" , "" + memberId);
        requestData.put("ID" , "" + newsId);
        requestData.put("type", "2");
        requestData.put("income", "0.10");
        WebServiceClient client = new WebServiceClient();
        // The listener is given this activity instance rather than an anonymous callback.
        client.sendRequest(this, requestData, new NewsDetailsResponseListener(this));
    }

    public void openRewardActivity(){
        // The reward screen is started first, then the ad is shown.
        startActivity(rewardIntent);
        StartAppAd.showAd(this);
    }
}
