/*
 * Acts as the main menu. Buttons and menu options call selectItem, which stores a number in
 * selectedItem and runs navigateToScreen. navigateToScreen starts the matching activity and shows
 * a StartApp ad. Item 7 only shows a toast, and any other number does nothing. Two back presses
 * kill the app's process. The settings option stores member id 0 and opens LoginActivity.
 */
package earning.news.clickapp;

import androidx.appcompat.app.AppCompatActivity;

import app.rewards.Prefs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;

    public class HomeActivity extends AppCompatActivity
    {
        /**
         * Counts back presses. Only the exit path resets it, so two presses any time apart will
         * exit.
         */
        public int backPressCount;
        /**
         * 0 matches no case, so navigateToScreen does nothing until an item is chosen.
         */
        public int selectedItem = 0;

        public ProgressDialog loadingDialog;

        public void navigateToScreen()
        {

            switch (this.selectedItem)
            {
                case 1:
                {

                    startActivity(new Intent(this, NewsList.class));
                    StartAppAd.showAd(this);
                    break;
                }
                case 2:
                {

                    startActivity(new Intent(this, DailyWalletActivity.class));
                    StartAppAd.showAd(this);

                    break;
                }
                case 3:
                {
                    startActivity(new Intent(this, InstallEarn.class));
                    StartAppAd.showAd(this);
                    break;
                }
                case 4:
                {
                    startActivity(new Intent(this, DailyTask.class));
                    StartAppAd.showAd(this);
                    break;
                }
                case 5:
                {

                    startActivity(new Intent(this, ShareActivity.class));
                    StartAppAd.showAd(this);
                    break;
                }
                case 6:
                {
                    startActivity(new Intent(this, WithdrawActivity.class));
                    StartAppAd.showAd(this);
                    break;
                }
                case 7:
                {
                    // Item 7 opens no screen and only shows a toast.
                    Toast.makeText(this, "comming soon", Toast.LENGTH_SHORT).show();
                    break;
                }
            }

        }

    /**
     * Same as the share menu option: item 5, ShareActivity.
     */
    public void btnShare(View v) {
        selectItem(5);
    }

    /**
     * The item is stored and acted on at once, so selectedItem always holds the last choice.
     */
    public void selectItem(int item) {
        this.selectedItem = item;
        navigateToScreen();
    }

    @Override
        public void onBackPressed() {
            // On the second press the task is sent to the background and the app's own process is
            // killed.
            if (this.backPressCount == 1) {
                this.backPressCount = 0;
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            } else {
                Toast.makeText(getApplicationContext(), "press back Button again to exit", Toast.LENGTH_SHORT).show();
                this.backPressCount++;
            }
        }

        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_home);

            LinearLayout btnNews = findViewById(R.id.btnNews);
            LinearLayout btnCommission = findViewById(R.id.btnCommission);
            LinearLayout btnDailyTask = findViewById(R.id.btnDailyTask);
            LinearLayout btnWithdraw = findViewById(R.id.btnWithdraw);
            SharedPreferences pref = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);

            String memberCode = pref.getString("memberCode", "0");

            this.loadingDialog = new ProgressDialog(this);
            this.loadingDialog.setTitle("Please Wait");
            this.loadingDialog.setCancelable(true);

            // News button opens NewsList (item 1).
            btnNews.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    selectItem(1);

                }
            });

            // Commission button opens DailyWalletActivity (item 2).
            btnCommission.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    selectItem(2);


                }
            });

            // Daily task button goes to item 3, which opens InstallEarn.
            btnDailyTask.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    selectItem(3);
                }
            });

            // Withdraw button goes to item 4, which opens DailyTask. WithdrawActivity is reached
            // only through the menu (item 6).
            btnWithdraw.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    selectItem(4);
                }
            });

        }

        public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.home, menu);
            return true;
        }

        public boolean onOptionsItemSelected(MenuItem item) {

            switch (item.getItemId()) {
                case R.id.action_withdraw: {
                    selectItem(6);
                    return true;
                }
                case R.id.action_share: {
                    selectItem(5);
                    return true;
                }
                case R.id.action_settings: {
                    // Writes memberID 0 through Prefs. LoginActivity only skips ahead to home when
                    // the stored MYPREF memberID is non-zero.
                    Prefs.putInt(this, "memberID", 0);
                    startActivity(new Intent(this, LoginActivity.class));
                    return true;
                }
                default:
                    // Unhandled items fall through to the default handling.
                    return super.onOptionsItemSelected(item);
            }
        }

        @Override
        public void onResume() {
            super.onResume();

        }
    }
