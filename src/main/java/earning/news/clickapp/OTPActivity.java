/*
 * Plays a timed verification sequence. onCreate shows an uncancellable progress dialog, and after
 * 3 seconds it dismisses the dialog and calls showVerificationSuccess. That method sends an
 * "updateMemberStatus" request with the saved member id, reveals the success layout 0.5 s later,
 * and opens HomeActivity 3 s later. Every delay is posted to one Handler, so onDestroy can drop
 * them all at once.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class OTPActivity extends AppCompatActivity {
    public TextView progressText;
    public ProgressDialog progressDialog;
    /**
     * Stays 0 when no member id has been saved.
     */
    public int memberId =0;
    public Handler handler;
    public LinearLayout successLayout;

    public void updateMemberStatus(){
        // create data object and send it to web service
        Map<String, String> requestData = new LinkedHashMap<>();
        requestData.put("webMethod", "updateMemberStatus");
        // The member id is sent under the key "userName", as a string.
        requestData.put("userName", "" + memberId);
        WebServiceClient client = new WebServiceClient();
        client.sendRequest(this, requestData, new ResponseListener() {
            // The reply is ignored; the screen advances on its timers whatever the server answers.
            @Override
            public void onResponse(String response) {

            }
        });
    }
    public void showVerificationSuccess(){
        updateMemberStatus();
        // Both delays are counted from this call, so Home opens 2.5 s after the success text,
        // about 6 s after onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                successLayout.setVisibility(View.VISIBLE);
                progressText.setText("VERIFICATION IS DONE");
            }
        },500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent myIntent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(myIntent);
            }
        },3000);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_otp);

        progressText = findViewById(R.id.progressText);
        progressDialog = new ProgressDialog(this);
        memberId = getSharedPreferences("MYPREF", MODE_PRIVATE).getInt("memberID", 0);
        handler = new Handler();
        successLayout =findViewById(R.id.successLayout);
        // Not cancellable, so the user cannot dismiss the dialog before the 3-second step runs.
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Verification in progress...");
        progressDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                showVerificationSuccess();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending runnable, so none touches views or starts
        // HomeActivity after this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        super.onDestroy();
    }
}
