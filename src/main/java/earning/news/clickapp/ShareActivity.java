/*
 * Shows the member code saved at registration under "memberCode" in MYPREF beside a fixed reward
 * amount, and lets the user copy it or share an invite message. The shared text ends with a store
 * link whose referrer parameter is memberCode, which Registration_Activity's install referrer
 * callback reads back as a sponsor code. The earn-more click and btnTerms have empty bodies.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ShareActivity extends AppCompatActivity {

    public ImageView copyIcon;
    public TextView codeText;
    public TextView networkText;
    public Button earnMoreButton;
    public ImageView inviteFriendImage;
    public TextView shareCodeText;
    public String rewardAmount;
    public String memberCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // Fixed display value, not read from the server or preferences.
        rewardAmount="10";
        SharedPreferences sharedPref = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
        // Empty when no code was saved, leaving both the shown code and the link's referrer empty.
        memberCode = sharedPref.getString("memberCode","");


        copyIcon=findViewById(R.id.iv_copy);
        codeText=findViewById(R.id.tv_code);
        shareCodeText=findViewById(R.id.tv_sharecode);
        networkText=findViewById(R.id.tv_network);
        earnMoreButton=findViewById(R.id.btn_earn_more);
        inviteFriendImage=findViewById(R.id.img_invite_friend);
        inviteFriendImage.setVisibility(View.VISIBLE);

        networkText.setText(rewardAmount);
        codeText.setText(memberCode);



        copyIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies whatever codeText shows, which onCreate set to memberCode.
                        ClipData clip = ClipData.newPlainText("text", codeText.getText().toString());
                        clipboard.setPrimaryClip(clip);
                       Toast.makeText(getApplicationContext(),  "Text Copied", Toast.LENGTH_LONG).show();
                    }
                }
        );

        shareCodeText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                        // The message is fixed text followed by the displayed code and then the
                        // store link carrying referrer=memberCode; rewardAmount is not used here.
                        String smessage= "Earning Wallet - News and Rewards. Refer your friend and earn 5 ₹ Instant. You can earn lot of Money every day by using this amazing application and stay updated with news and current affairs as well.\n\nJoin my team by using my referral code on signup ";
                        smessage=smessage+codeText.getText().toString();
                        smessage=smessage+"\n\nhttps://play.google.com/store/apps/details?id=earning.news.clickapp&referrer="+memberCode;
                        shareIntent.putExtra(Intent.EXTRA_TEXT,smessage);
                        // The chooser asks which app to use every time.
                        startActivity(Intent.createChooser(shareIntent, "choose one"));
                    }
                }
        );

        earnMoreButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
        );

    }

    public void btnTerms(View view)
    {

    }
}
