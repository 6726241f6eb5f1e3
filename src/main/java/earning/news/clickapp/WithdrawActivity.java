/*
 * Lets a stored member see the wallet balance and ask for a withdrawal to a UPI id. onCreate reads
 * "memberID" from MYPREF and opens LoginActivity when none is found, otherwise fetches the
 * balance. withdrawRequrest validates the form, posts the request, shows the server's
 * RETURN_STRING in errorMessage and then refreshes the balance. Both requests expect a JSON array
 * whose first object holds the fields.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends AppCompatActivity {

    public EditText witthdrawAmount;

    public EditText upiNumber;

    public TextView currentWallet;

    public TextView errorMessage;
    public ProgressDialog progressDialog;




    /**
     * 0 means no member id is stored.
     */
    public int memberId=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(true);



        SharedPreferences sharedPref = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        memberId = sharedPref.getInt("memberID", 0);
        // LoginActivity is started without finishing this screen, so it stays beneath.
        if(memberId==0)
        {
            Intent intent=new Intent(WithdrawActivity.this,LoginActivity.class);
            startActivity(intent);
        }
        else
            fetchWalletBalance();

    }

    /**
     * No progress dialog here; "wrong" gives a toast, otherwise the first element's WALLET_BALANCE
     * follows a fixed prefix. An empty array makes getJSONObject(0) throw, caught below.
     */
    public void fetchWalletBalance() {
        Map<String, String> sendParam = new LinkedHashMap<>();
        sendParam.put("webMethod", "walletBalance");
        sendParam.put("memberID", memberId + "");

        WebServiceClient webServiceClient = new WebServiceClient();
        webServiceClient.sendRequest(WithdrawActivity.this, sendParam, new ResponseListener() {

            @Override
            public void onResponse(String response) {
                if (response.equalsIgnoreCase("wrong")) {
                    Toast.makeText(WithdrawActivity.this, "Wrong username and password", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                        currentWallet.setText("Current Wallet : ₹ " + jsonObject.getString("WALLET_BALANCE"));

                    } catch (JSONException ex) {
                        Toast.makeText(WithdrawActivity.this, "something went wrong...please try again later !", Toast.LENGTH_LONG).show();
                    }
                }
            }

        });
    }

    /**
     * Nothing is sent when validation fails; dismiss sits after both branches, so the dialog
     * closes on "wrong", success and parse errors alike.
     */
    public void withdrawRequrest(View view)
    {
       if(validateInput())
        {
            progressDialog.show();
            Map<String, String> sendParam = new LinkedHashMap<>();
            sendParam.put("webMethod", "withdrawlRequest");
            sendParam.put("memberID", memberId + "");
            // The amount goes as typed text, not as the number parsed during validation.
            sendParam.put("witthdrawAmount", witthdrawAmount.getText().toString());
            sendParam.put("upiNumber", upiNumber.getText().toString());
            sendParam.put("bankNo", "");

            WebServiceClient webServiceClient = new WebServiceClient();
            webServiceClient.sendRequest(WithdrawActivity.this, sendParam, new ResponseListener() {

                @Override
                public void onResponse(String response) {
                    if (response.equalsIgnoreCase("wrong")) {
                        Toast.makeText(WithdrawActivity.this, "Wrong username and password", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                            errorMessage.setText(jsonObject.getString("RETURN_STRING"));
                            // Refetches the balance so the display shows the server's state after
                            // the request.
                            fetchWalletBalance();

                        } catch (JSONException ex) {
                            Toast.makeText(WithdrawActivity.this, ex.toString() + "", Toast.LENGTH_LONG).show();
                        }
                    }
                    progressDialog.dismiss();
                }

            });
        }
    }

    /**
     * Checks UPI, then an empty amount, then a positive amount, writing each message into
     * errorMessage instead of a toast.
     */
    public boolean validateInput()
    {
        if(upiNumber.getText().toString().equalsIgnoreCase(""))
        {
            errorMessage.setText("Please Enter UPI");
            upiNumber.requestFocus();
            return false;
        }
        else if(witthdrawAmount.getText().toString().equalsIgnoreCase(""))
        {
            errorMessage.setText("Please Enter Amount");
            witthdrawAmount.requestFocus();
            return false;
        }
        else if(Double.parseDouble(witthdrawAmount.getText().toString())<=0)
        {
            errorMessage.setText("Amount Should be greater than 0");
            witthdrawAmount.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
