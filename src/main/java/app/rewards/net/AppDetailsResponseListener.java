/*
 * Handles the server reply to an app reward request for App_Details. It always dismisses the
 * loading dialog first, then either launches the reward screen with the reward amount or shows a
 * toast.
 */
package app.rewards.net;

import android.widget.Toast;

import earning.news.clickapp.App_Details;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppDetailsResponseListener implements ResponseListener {
    public final App_Details appDetails;

    public AppDetailsResponseListener(App_Details appDetails) {
        this.appDetails = appDetails;
    }

    @Override
    public void onResponse(String response) {
        appDetails.loadingDialog.dismiss();
        // WebServiceClient passes the literal failed for any network error; the check here ignores
        // case.
        if (response.equalsIgnoreCase("failed")) {
            Toast.makeText(appDetails, "Something is wrong", Toast.LENGTH_SHORT).show();
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                JSONObject eachObject = jsonArray.getJSONObject(0);
                if (eachObject.getString("RETURN_MSG").equalsIgnoreCase("SUCCESS")) {
                    // The amount goes under msg before launchRewardScreen is called; for example,
                    // the reply [{"RETURN_MSG":"SUCCESS","REWARD_AMOUNT":"5"}] stores 5.
                    appDetails.rewardIntent.putExtra("msg", eachObject.getString("REWARD_AMOUNT"));
                    appDetails.launchRewardScreen();

                } else {
                    Toast.makeText(appDetails, "" + eachObject.getString("RETURN_MSG"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                // Reached for an empty array, a body that is not an array, or a missing key.
                Toast.makeText(appDetails, "something went wrong...please try again later !", Toast.LENGTH_LONG).show();
            }
        }
    }

}
