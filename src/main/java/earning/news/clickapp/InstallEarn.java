/*
 * Lists install-to-earn offers. onCreate sets up the dialog and calls loadInstallEarnApps, which
 * sends getInstallEarnApplication. Each reply row becomes an AppItem with name, details,
 * commission, icon path and id, shown through a new AppListAdapter. Every onResume creates and
 * loads a Facebook interstitial and shows it as soon as it loads.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.rewards.adapter.AppListAdapter;
import app.rewards.model.AppItem;
import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstallEarn extends AppCompatActivity {

    public ProgressDialog loadingDialog;
    public AppListAdapter adapter;

    /**
     * Replaced with a new instance on every onResume.
     */
    public InterstitialAd interstitialAd;

    /**
     * One bad row or a missing key discards the whole list and shows a toast. An empty array still
     * attaches an empty adapter.
     */
    public void populateAppList(String rawData)
    {

        List<AppItem> list = new ArrayList<>();

        // parse JSON data to list
        try
        {

            JSONArray jsonArray = new JSONArray(rawData);
            for (int i=0; i<jsonArray.length(); i++)
            {
                JSONObject row = jsonArray.getJSONObject(i);

                AppItem app = new AppItem();
                app.name = row.getString("APP_NAME");
                app.details = row.getString("APP_DISCRIPTION");
                app.commission = row.getString("APP_AMOUNT");
                app.iconUrl = row.getString("APP_LOGO");
                // The id kept here is the value App_Details later sends as its appID.
                app.appId = row.getString("APP_ID");

                list.add(app);

            }

            // update adapter's list
            RecyclerView recyclerView = findViewById(R.id.recyInstallEarn);
            adapter = new AppListAdapter(this, list);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
        catch (JSONException ex){ Toast.makeText(this, "no data is available", Toast.LENGTH_SHORT).show(); }


    }

    public void loadInstallEarnApps()
    {
        this.loadingDialog.show();
        SharedPreferences pref = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        int memberId = pref.getInt("memberID", 0);
        Map<String, String> body = new LinkedHashMap<>();
        body.put("webMethod", "getInstallEarnApplication");
        // App_Details sends this same web method with one offer id. Here the id is empty, and
        // every row of the reply is read.
        body.put("appID", "");

        WebServiceClient webServiceClient = new WebServiceClient();
        webServiceClient.sendRequest(this, body, new ResponseListener()
        {
            @Override
            public void onResponse(String response)
            {
                // Dismissed before the branch, so both a failure and a success close it.
                loadingDialog.dismiss();
                if (response.equalsIgnoreCase("failed")) {
                    Toast.makeText(InstallEarn.this, "no data is available", Toast.LENGTH_SHORT).show();
                } else {

                    populateAppList(response);
                }
            }
        });
    }

    public void loadInterstitialAd()
    {
        // The placement id comes from the homeInterstitial string resource.
        this.interstitialAd = new InterstitialAd(this, getString(R.string.homeInterstitial));
        this.interstitialAd.setAdListener(new InterstitialAdListener()
        {
            @Override
            public void onError(Ad ad, AdError adError) {

               }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // The ad is shown only if it reports itself as loaded.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        // The listener is set before loading, so the onAdLoaded callback can show the ad.
        this.interstitialAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_earn);
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("Loading");
        this.loadingDialog.setCancelable(true);
        loadInstallEarnApps();
    }

    @Override
    public void onResume() {

        // Because the interstitial loads here and not in onCreate, each return to this screen can
        // show another ad.
        super.onResume();
        //load interstitial ad
        loadInterstitialAd();

    }



}
