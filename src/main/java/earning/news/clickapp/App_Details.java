/*
 * Shows one install-to-earn offer and lets the member claim its reward once the offered app is on
 * the device. onCreate reads the offer id from the launching intent, requests that offer, and
 * fills the ButterKnife-bound text views and icon from the reply. The package text view is then
 * the shared source for both the install link and the package name that btnClaim checks. A claim
 * sends the member id, offer id and displayed amount, and its reply goes to an
 * AppDetailsResponseListener built with this activity.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.startapp.android.publish.adsCommon.StartAppAd;

import app.rewards.net.AppDetailsResponseListener;
import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class App_Details extends AppCompatActivity {

    /**
     * Offer id taken from the "appID" intent extra; if the extra is absent it stays null and the
     * claim sends the string "null" as ID.
     */
    public String appId;
    public TextView appName;
    public TextView txtAppDetails;
    public TextView txtPackage;
    public TextView txtAppAmount;
    public ImageView imgIcon;

    /**
     * Member id from MYPREF, 0 when nothing is stored.
     */
    public int memberId;
    public ProgressDialog loadingDialog;

    /**
     * Built once in onCreate, so launchRewardScreen must not run before onCreate.
     */
    public Intent rewardIntent;

    /**
     * Only the first row of the reply is used. A reply of "failed" in any letter case shows a
     * toast. An empty array or a missing key throws JSONException, which is shown as a long toast,
     * and the fields keep their old text.
     */
    public void loadAppDetails(String appID) {

        Map<String, String> body = new LinkedHashMap<>();
        body.put("webMethod", "getInstallEarnApplication");
        body.put("appID", appID);

        WebServiceClient webServiceClient = new WebServiceClient();
        webServiceClient.sendRequest(this, body, new ResponseListener() {
            @Override
            public void onResponse(String response) {

                if (response.equalsIgnoreCase("failed")) {
                    Toast.makeText(App_Details.this, "no data is available", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(response);

                        JSONObject jsonObject = jsonArray.getJSONObject(0);

                        appName.setText(jsonObject.getString("APP_NAME"));
                        txtAppDetails.setText(jsonObject.getString("APP_DISCRIPTION"));
                        // Whatever text lands here is later read back by btnClaim and
                        // btnInstallClick, so it must be a URI with the package name after its
                        // first '='.
                        txtPackage.setText(jsonObject.getString("PACKAGE_NAME"));
                        txtAppAmount.setText(jsonObject.getString("APP_AMOUNT"));

                        try {

                            // Any exception while building the image request, including a missing
                            // APP_LOGO key, is only logged here, so the text fields already filled
                            // stay as they are.
                            RequestCreator imgLoad = Picasso.with(App_Details.this).load("http://api.example/" + jsonObject.getString("APP_LOGO"));
                            imgLoad.placeholder(R.drawable.iconimg);
                            imgLoad.into(imgIcon, null);
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }

                    } catch (JSONException e) {
                        Toast.makeText(App_Details.this, e.toString(), Toast.LENGTH_LONG).show();
                    }
                }

            }
        });
    }

    public void btnClaim(View v) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        String packageName = "";
        String text = txtPackage.getText().toString();
        int posFrom = text.indexOf("=");
        int posTo = text.indexOf("&");
        packageName = text.substring(posFrom + 1, posTo < 0 ? text.length() : posTo);
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed, so
            // reaching the next line means it is present.
            pm.getPackageInfo(packageName, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        if (app_installed) {

            Map<String, String> body = new LinkedHashMap<>();
            body.put("webMethod", "distributeNewVideoIncome");
            body.put("member", "" + memberId);
            body.put("ID", "" + appId);
            body.put("type", "" + 1);
            // The income sent is the amount text exactly as displayed.
            body.put("income", txtAppAmount.getText().toString());

            WebServiceClient webServiceClient = new WebServiceClient();
            webServiceClient.sendRequest(this, body, new AppDetailsResponseListener(this));

        } else {
            Toast.makeText(App_Details.this, "App is not install", Toast.LENGTH_SHORT).show();

        }

    }

    public void btnInstallClick(View v) {

        // The package text is parsed as a URI and opened with ACTION_VIEW, so the system picks
        // whichever app handles that URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(txtPackage.getText().toString()));
        startActivity(intent);
    }


    public void launchRewardScreen() {
        startActivity(rewardIntent);
        StartAppAd.showAd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_details);
        ButterKnife.bind(this);
        this.appId = getIntent().getStringExtra("appID");

        // The request starts before memberId and the dialog are set. Only btnClaim needs those,
        // and it runs later from a click.
        loadAppDetails(this.appId);

        SharedPreferences pref = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        this.memberId = pref.getInt("memberID", 0);

        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setTitle("Please Wait");
        this.loadingDialog.setCancelable(true);

        this.rewardIntent = new Intent(this, RewardActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // StartApp gets the back press before the activity closes.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
