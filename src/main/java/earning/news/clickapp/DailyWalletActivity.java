/*
 * Shows the member's daily wallet history. onCreate shows the loading dialog and calls
 * loadDailyBalance, which requests getDailyBalance for the stored member id. The reply dismisses
 * the dialog. A "failed" reply shows a toast. Any other reply goes to populateWalletList, which
 * turns each row into a WalletEntry with amount and date and attaches a fresh DailyWalletAdapter
 * to the RecyclerView.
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

import com.startapp.android.publish.adsCommon.StartAppAd;

import app.rewards.adapter.DailyWalletAdapter;
import app.rewards.model.WalletEntry;
import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyWalletActivity extends AppCompatActivity {

    public ProgressDialog loadingDialog;

    public DailyWalletAdapter adapter;

    /**
     * Parsing is all or nothing: one bad row or a missing key drops the whole list and shows a
     * toast. An empty array still attaches an adapter with no entries.
     */
    public void populateWalletList(String rawData)
    {

        List<WalletEntry> list = new ArrayList<>();

        // parse JSON data to list
        try
        {

            JSONArray jsonArray = new JSONArray(rawData);
            for (int i=0; i<jsonArray.length(); i++)
            {
                JSONObject row = jsonArray.getJSONObject(i);

                WalletEntry entry = new WalletEntry();
                // Amount and date are kept as the strings the server returns.
                entry.amount = row.getString("PENDING_MEMBER_COMMISSION_TOTAL_AMOUNT");
                entry.date = row.getString("WALLET_DATE");
                list.add(entry);

            }

            // update adapter's list
            RecyclerView recyclerView = findViewById(R.id.recyclerDailyWalletList);
            // A new adapter replaces any earlier one on each call.
            adapter = new DailyWalletAdapter(this, list);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
        catch (JSONException ex){ Toast.makeText(this, "no data is available", Toast.LENGTH_SHORT).show(); }


    }

    public void loadDailyBalance()
    {
        this.loadingDialog.show();
        SharedPreferences pref = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        // 0 when no member is stored, and it is still sent.
        int memberId = pref.getInt("memberID", 0);
        Map<String, String> body = new LinkedHashMap<>();
        body.put("webMethod", "getDailyBalance");
        body.put("memberID", ""+memberId);

        WebServiceClient webServiceClient = new WebServiceClient();
        webServiceClient.sendRequest(this, body, new ResponseListener()
        {
            @Override
            public void onResponse(String response)
            {
                // Dismissed before the branch, so both outcomes clear the dialog.
                loadingDialog.dismiss();
                if (response.equalsIgnoreCase("failed")) {
                    Toast.makeText(DailyWalletActivity.this, "no data is available", Toast.LENGTH_SHORT).show();
                } else {

                    populateWalletList(response);
                }
            }
        });
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_wallet);
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("Loading");
        this.loadingDialog.setCancelable(true);
        this.loadingDialog.show();
        loadDailyBalance();
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

}
