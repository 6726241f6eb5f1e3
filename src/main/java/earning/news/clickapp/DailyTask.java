/*
 * Runs a rewarded-video task. A button press shows the loading dialog and loads a StartApp
 * rewarded video, which is shown as soon as it is received. Only when the video completes does
 * distributeAdsIncome post a fixed amount for the stored member. A non-zero RETURN_VALUE puts the
 * server message on the reward intent and opens the reward screen, or first shows the interstitial
 * if one is loaded. A zero result shows the message in a toast and the text view. onCreate also
 * pins a StartApp banner to the bottom of the layout.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyTask extends AppCompatActivity {

    public Intent rewardIntent;
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;

    public TextView messageText;

    /**
     * Stays 0 when no member id is stored, and 0 is still sent.
     */
    public int memberId = 0;

    public void btnRewardClick(View v) {
        showRewardedVideo();

    }

    public void distributeAdsIncome() {

        Map<String, String> body = new LinkedHashMap<>();
        body.put("webMethod", "distributeAdsIncome");
        body.put("memberID", "" + this.memberId);
        // The amount and commission type are fixed strings, the same on every completed video.
        body.put("amount", "0.20");
        body.put("commissionType", "4");

        WebServiceClient webServiceClient = new WebServiceClient();
        webServiceClient.sendRequest(this, body, new ResponseListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);

                    // Only the first row is read. An empty array or a missing key ends in the
                    // generic toast.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.getInt("RETURN_VALUE") != 0) {


                        // rewardIntent is reused, so each success replaces the previous "msg"
                        // extra before RewardActivity starts.
                        rewardIntent.putExtra("msg", jsonObject.getString("RETURN_MSG"));
                        // openRewardScreen runs here only when no interstitial is ready.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            openRewardScreen();
                        }

                    } else {
                        Toast.makeText(DailyTask.this, "" + jsonObject.getString("RETURN_MSG"), Toast.LENGTH_LONG).show();
                        messageText.setText(jsonObject.getString("RETURN_MSG"));
                    }


                } catch (JSONException e) {
                    Toast.makeText(DailyTask.this, "something went wrong...please try again later !", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    public void openRewardScreen()
    {
        startActivity(rewardIntent);
        StartAppAd.showAd(this);
    }


    /**
     * A new StartAppAd is made on every call. Its video listener is attached before loading, so
     * completion of this ad is what triggers the income request.
     */
    public void showRewardedVideo()
    {
        this.loadingDialog.show();

        StartAppAd startAppAd = new StartAppAd(this);

        startAppAd.setVideoListener(new VideoListener(){
                @Override
                public void onVideoCompleted() {
                    distributeAdsIncome();
                }

        });

        // Load an ad
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener()
        {
            @Override
            public void onReceiveAd(Ad ad) {
                // The dialog is dismissed in both load callbacks, so it never stays open after a
                // load result.
                loadingDialog.dismiss();
                startAppAd.showAd();
            }

            /** If an ad fails to load. */
            @Override
            public void onFailedToReceiveAd(Ad ad) {
                loadingDialog.dismiss();
                // The failure toast includes the ad's own error message.
                String message = "Failed to load rewarded video with reason: " + ad.getErrorMessage();
                Toast.makeText(DailyTask.this, message, Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_task);
        SharedPreferences pref = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        this.memberId = pref.getInt("memberID", 0);

        messageText = findViewById(R.id.txtMSG);

        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setTitle("Please Wait");
        this.loadingDialog.setCancelable(true);

        // Must exist before any distributeAdsIncome reply arrives, since that callback writes to
        // it.
        this.rewardIntent = new Intent(this, RewardActivity.class);

        RelativeLayout layout = findViewById(R.id.second_layout);
        //embed StartApp banner
        Banner banner = new Banner(this);
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centred horizontally and aligned to the parent's bottom edge inside second_layout.
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(banner, bannerParameters);
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

}
