/*
 * Registers a new member on a screen that must first confirm a referring sponsor, then posts the
 * form to the web service. onCreate binds the views, opens the Play install referrer connection,
 * reads the messaging token and the stored account count, and asks the account kit for the
 * verified phone number to prefill. The sponsor box, the referrer callback and a button all call
 * fetchSponsorDetails, which sets sponsorId from the server reply. validateInput refuses while
 * sponsorId is 0, so a lookup must succeed before btnRegistraion sends anything; success stores
 * member details and opens the OTP screen.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;
import app.rewards.Prefs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.google.firebase.iid.FirebaseInstanceId;

import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Registration_Activity extends AppCompatActivity implements InstallReferrerStateListener {

    /**
     * Set by Registration_Activity_ViewBinding when ButterKnife.bind runs in onCreate, like the
     * other view fields below, so none of them may be used before that call.
     */
    public EditText memberName;

    /**
     * A text watcher starts a sponsor lookup once this box holds 8 or more characters, and the
     * referrer callback also writes into it.
     */
    public EditText sponsorCode;

    public EditText mobileNo;

    public EditText password;

    public EditText confirmPassword;


    /**
     * Shows the sponsor's name, or an invalid-code message, after each lookup.
     */
    public TextView sponsorName;

    /**
     * Shared by the sponsor lookup and the registration request; shown before each request and
     * dismissed in its response callback.
     */
    public ProgressDialog progressDialog;

    /**
     * MEMBER_ID of the confirmed sponsor, where 0 means none and blocks registration. It returns
     * to 0 when the box drops below 8 characters or a lookup replies "wrong"; a JSON error keeps
     * the previous value.
     */
    public int sponsorId=0;
    /**
     * Read from "userLoginMoney11" in MYPREF, defaulting to 0; a value of 1 makes validateInput
     * refuse another registration on this device.
     */
    public int accountCount;

    /**
     * Copied from the password box in btnRegistraion just before validation and sent as the
     * password parameter.
     */
    public String enteredPassword;
    /**
     * Sent with the registration under the confirmPassword key; it may be null if no token has
     * been generated yet.
     */
    public String fcmToken;


    /**
     * Built in onCreate with this activity as listener; endConnection is called only after a setup
     * result of OK.
     */
    public InstallReferrerClient installReferrerClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView runs below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_registration);
        // Must follow setContentView and precede the sponsorCode listener below, or that field
        // would still be null.
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(true);

        // Sent as androidDeviceId with the registration.
        androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        installReferrerClient = InstallReferrerClient.newBuilder(Registration_Activity.this).build();

        // Connect to the Play Store install referrer service
        installReferrerClient.startConnection(this);

        fcmToken = FirebaseInstanceId.getInstance().getToken();

        SharedPreferences sharedPref = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        accountCount = sharedPref.getInt("userLoginMoney11", 0);
        sponsorCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit at 8 or more characters starts a new lookup, so typing a 10-character
                // code sends requests at 8, 9 and 10 characters; shorter text clears sponsorId so
                // an earlier sponsor can't be used.
                if(s.length()>=8)
                    fetchSponsorDetails();
                else
                    sponsorId=0;
            }
        });


        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
            @Override
            public void onSuccess(Account account) {
                 // A 13-character number drops its first 3 characters and a 14-character one its
                 // first 4, e.g. "+123456789012" becomes "3456789012"; other lengths are kept
                 // whole.
                 String phone=account.getPhoneNumber().toString();
                if(phone.length()==13)
                    phone=phone.substring(3);
                else if(phone.length()==14)
                    phone=phone.substring(4);
                mobileNo.setText(phone);

            }

    // On error the mobile box stays empty for manual entry.
    @Override
            public void onError(AccountKitError error) {

            }
        });
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode)
    {
        // Any other response code leaves the sponsor box untouched and skips endConnection.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK)
        {
                try {
                    ReferrerDetails response = installReferrerClient.getInstallReferrer();
                    String referrerUrl = response.getInstallReferrer();
                    // A referrer without "utm_source" is taken as a sponsor code, matching the
                    // referrer parameter ShareActivity puts in its shared link; otherwise the
                    // fixed code below is used. setText already fires the text watcher, so a code
                    // of 8 or more characters is looked up twice.
                    if(!response.getInstallReferrer().contains("utm_source"))
                    {
                        sponsorCode.setText(referrerUrl);
                        fetchSponsorDetails();
                    }

                    else
                    {
                        sponsorCode.setText("MW123456");
                        fetchSponsorDetails();
                    }
                } catch (RemoteException e) {
                    // The connection is still closed below after this failure.
                    e.printStackTrace();
                }
                // Close the connection to the install referrer service
                installReferrerClient.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected()
    {

    }

    /**
     * Checks run in this order and stop at the first failure, showing one toast and focusing the
     * field concerned. Fields are compared to "" without trimming, so spaces alone pass.
     */
    public boolean validateInput()
    {
        // Checked first, so a device already marked with an account is refused before any field is
        // read.
        if(accountCount==1)
        {
            Toast.makeText(Registration_Activity.this,"You can't create more than 1 account in one mobile",Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(sponsorId==0)
        {
            Toast.makeText(Registration_Activity.this,"Please enter Correct Referal ID",Toast.LENGTH_SHORT).show();
            sponsorCode.requestFocus();
            return false;
        }
        else if(memberName.getText().toString().equalsIgnoreCase(""))
        {
            Toast.makeText(Registration_Activity.this,"Please enter your Name",Toast.LENGTH_SHORT).show();
            memberName.requestFocus();
            return false;
        }
        else if(mobileNo.getText().toString().equalsIgnoreCase(""))
        {
            Toast.makeText(Registration_Activity.this,"Please enter Mobile No",Toast.LENGTH_SHORT).show();
            mobileNo.requestFocus();
            return false;
        }
        else if(password.getText().toString().equalsIgnoreCase(""))
        {
            Toast.makeText(Registration_Activity.this,"Please enter Password",Toast.LENGTH_SHORT).show();
            password.requestFocus();
            return false;
        }
        else if(!password.getText().toString().equals(confirmPassword.getText().toString()))
        {
            Toast.makeText(Registration_Activity.this,"Please enter Correct Password",Toast.LENGTH_SHORT).show();
            confirmPassword.requestFocus();
            return false;
        }
        else
            return true;
    }

    /**
     * Takes a View so it can serve as a click handler; looks the sponsor up on demand.
     */
    public void btnCheckReferal(View view)
    {
        fetchSponsorDetails();
    }

    /**
     * Filled in onCreate from Settings.Secure.ANDROID_ID.
     */
    public String androidId;
    /**
     * Sends one MemberRegistration request only when validateInput passes; the reply is expected
     * as a JSON array of objects carrying RETURN_MSG.
     */
    public void btnRegistraion(View view)
    {
        enteredPassword=password.getText().toString();
        if(validateInput())
        {
            progressDialog.show();
            // LinkedHashMap keeps the parameters in insertion order.
            Map<String, String> sendParam = new LinkedHashMap<>();
            sendParam.put("webMethod", "MemberRegistration");
            // Sends the id from the latest lookup reply, not the text typed in the box.
            sendParam.put("sponsor",sponsorId+"");
            sendParam.put("name",memberName.getText().toString());
            sendParam.put("mobile",mobileNo.getText().toString());
            sendParam.put("email", "");
            sendParam.put("password", enteredPassword);
            // The confirm box is only compared locally in validateInput; this key carries fcmToken
            // instead.
            sendParam.put("confirmPassword",fcmToken);
            sendParam.put("androidDeviceId",androidId);



            WebServiceClient webServiceClient = new WebServiceClient();
            webServiceClient.sendRequest(Registration_Activity.this, sendParam, new ResponseListener() {

                @Override
                public void onResponse(String response) {
                    progressDialog.dismiss();
                    // "wrong" is the failure reply and is checked before any JSON parsing.
                    if (response.equalsIgnoreCase("wrong")) {
                        Toast.makeText(Registration_Activity.this, "Something Is Wrong.Please try again later", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            JSONObject jsonObject;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                jsonObject = jsonArray.getJSONObject(i);
                                // Each element is handled on its own: SUCCESS stores member id and
                                // code and opens OTPActivity, anything else is shown as a toast.
                                if(jsonObject.getString("RETURN_MSG").equalsIgnoreCase("SUCCESS"))
                                {
                                    Intent intent=new Intent(Registration_Activity.this,OTPActivity.class);
                                    // WithdrawActivity reads a member id under this same key name
                                    // from MYPREF.
                                    Prefs.putInt(Registration_Activity.this,"memberID",jsonObject.getInt("MEMBER_ID"));
                                    String memberCode = jsonObject.getString("MEMBER_CODE");
                                    SharedPreferences.Editor editor = getSharedPreferences("MYPREF", Context.MODE_PRIVATE).edit();
                                    editor.putString("memberCode", memberCode);
                                    editor.apply();
                                    // Writes 1 under the key name onCreate reads into
                                    // accountCount, marking this device as registered.
                                    Prefs.putInt(Registration_Activity.this,"userLoginMoney11",1);
                                    startActivity(intent);
                                }
                                else
                                {
                                    Toast.makeText(Registration_Activity.this,jsonObject.getString("RETURN_MSG")+"",Toast.LENGTH_LONG).show();
                                }
                            }

                        } catch (JSONException ex) {
                            // The dialog was already dismissed above, and no stored state changes.
                            Toast.makeText(Registration_Activity.this, "something went wrong...please try again later !", Toast.LENGTH_LONG).show();
                        }
                    }

                }

            });
        }
    }

    /**
     * Opens LoginActivity without finishing this screen, so back returns here.
     */
    public void createNewAccount(View view)
    {
        Intent intent=new Intent(Registration_Activity.this,LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Sends the box text as "sponsor"; for a JSON array reply each element overwrites sponsorId
     * and sponsorName, so the last one wins, and an empty array leaves both unchanged.
     */
    public void fetchSponsorDetails() {
        progressDialog.show();
        Map<String, String> sendParam = new LinkedHashMap<>();
        sendParam.put("webMethod", "getSponsorDetails");
        sendParam.put("sponsor",sponsorCode.getText().toString());

        WebServiceClient webServiceClient = new WebServiceClient();
        webServiceClient.sendRequest(Registration_Activity.this, sendParam, new ResponseListener() {

            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                if (response.equalsIgnoreCase("wrong")) {
                    sponsorName.setText("Invalide Referal ID");
                    sponsorName.setVisibility(View.VISIBLE);
                    sponsorId=0;
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        JSONObject jsonObject;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            // A missing field throws JSONException, caught below, which keeps any
                            // values set by earlier elements.
                            sponsorId=jsonObject.getInt("MEMBER_ID");
                            sponsorName.setText(jsonObject.getString("MEMBER_NAME"));
                            sponsorName.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException ex) {
                        Toast.makeText(Registration_Activity.this, "something went wrong...please try again later !", Toast.LENGTH_LONG).show();
                    }
                }

            }

        });
    }

}
