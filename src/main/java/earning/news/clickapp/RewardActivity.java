/*
 * Shows the "msg" extra from the starting intent; getExtras is used without a null check, so the
 * intent must carry extras. Back opens HomeActivity and shows a StartApp ad without calling super,
 * so this screen is not finished.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class RewardActivity extends AppCompatActivity {

    public TextView rewardText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        rewardText=findViewById(R.id.txtEarn);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        String msg=bundle.getString("msg");
        rewardText.setText(msg);
    }


    @Override
    public void onBackPressed() {
        Intent intent=new Intent(RewardActivity.this,HomeActivity.class);
        startActivity(intent);
        StartAppAd.showAd(this);
    }
}
