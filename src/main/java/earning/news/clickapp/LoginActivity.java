/*
 * Handles member login. onCreate hides the title and action bar, binds the input fields, and goes
 * straight to HomeActivity when MYPREF already holds a non-zero memberID. btnLoginClick checks
 * that both fields are filled and sends checkCustomerLogin. A "wrong" reply shows a toast.
 * Otherwise each returned row stores MEMBER_ID through Prefs, MEMBER_CODE in MYPREF and a
 * userLoginMoney11 flag of 1, then starts HomeActivity. Other screens read memberID from MYPREF.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import app.rewards.Prefs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.rewards.net.ResponseListener;
import app.rewards.net.WebServiceClient;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity
{
    public int backPressCount;
    public ProgressDialog loadingDialog;

    public EditText userName;
    public EditText password;


    /**
     * Only emptiness is checked, so input made of spaces passes. Focus moves to the first empty
     * field.
     */
    public boolean validateInputs()
    {
        if (userName.getText().toString().equalsIgnoreCase(""))
        {
            Toast.makeText(this, "Please enter correct user name", Toast.LENGTH_SHORT).show();
            userName.requestFocus();
            return false;
        }
        else if (password.getText().toString().equalsIgnoreCase(""))
        {
            Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show();
            password.requestFocus();
            return false;
        }
        return true;

    }

    public void btnLoginClick(View view)
    {
        if (validateInputs())
        {
            loadingDialog.show();
            Map<String, String> body = new LinkedHashMap<>();
            body.put("webMethod", "checkCustomerLogin");
            body.put("userName", userName.getText().toString());
            body.put("password", password.getText().toString());
            // The token is always sent empty.
            body.put("token", "");

            WebServiceClient webServiceClient = new WebServiceClient();
            webServiceClient.sendRequest(this, body, new ResponseListener()
            {
            @Override
            public void onResponse(String response) {
                loadingDialog.dismiss();
                // Only "wrong", in any case, counts as a rejection. Any other reply that isn't a
                // JSON array ends in the generic error toast.
                if (response.equalsIgnoreCase("wrong")) {
                    Toast.makeText(LoginActivity.this, "Wrong username and password", Toast.LENGTH_SHORT).show();
                } else {

                    try {
                        JSONArray jsonArray = new JSONArray(response);

                        // One HomeActivity is started per row, and with several rows the last
                        // row's values stay stored. An empty array does nothing beyond closing the
                        // dialog.
                        for (int i=0; i < jsonArray.length(); i++) {
                            final JSONObject row = jsonArray.getJSONObject(i);

                            Prefs.putInt(LoginActivity.this, "memberID",
                                    row.getInt("MEMBER_ID"));
                            String memberCode = row.getString("MEMBER_CODE");
                            SharedPreferences.Editor editor = LoginActivity.this.getSharedPreferences("MYPREF", Context.MODE_PRIVATE).edit();
                            editor.putString("memberCode", memberCode);
                            // apply writes in the background, so the code doesn't wait for the
                            // write to finish.
                            editor.apply();
                            Prefs.putInt(LoginActivity.this, "userLoginMoney11", 1);

                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            startActivity(intent);
                        }

                    } catch (JSONException e) {
                        Toast.makeText(LoginActivity.this, "something went wrong...please try again later !", Toast.LENGTH_LONG).show();
                    }
                }
            }
            });


        }
    }

    public void createNewAccount(View v)
    {
        Intent intent = new Intent(this, Registration_Activity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Two back presses, any time apart, kill the process, the same rule HomeActivity uses.
        if (this.backPressCount == 1)
        {
            this.backPressCount = 0;
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
        else
        {
            Toast.makeText(getApplicationContext(),"press back Button again to exit", Toast.LENGTH_SHORT).show();
            this.backPressCount ++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_login);
        // Binding runs after setContentView so the views it looks up already exist.
        ButterKnife.bind(this);

        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("Loading");
        this.loadingDialog.setCancelable(true);

        SharedPreferences pref = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        int memberID = pref.getInt("memberID", 0);

        // This activity is not finished here, so it stays under HomeActivity on the back stack.
        if (memberID !=  0) {
            startActivity(new Intent(this, HomeActivity.class));
        }
    }

}
