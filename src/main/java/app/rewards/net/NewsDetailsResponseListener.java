/*
 * Handles the server reply to a news reward request for News_Details_Activity. The progress dialog
 * is always dismissed first; a success reply then opens the reward activity, and anything else
 * shows a toast.
 */
package app.rewards.net;

import android.widget.Toast;

import earning.news.clickapp.News_Details_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsResponseListener implements ResponseListener {
    public final News_Details_Activity newsDetails;

    public NewsDetailsResponseListener(News_Details_Activity newsDetails) {
        this.newsDetails = newsDetails;
    }

    @Override
    public void onResponse(String response) {
        newsDetails.progressDialog.dismiss();
        // Matches the failed string that WebServiceClient sends for every Volley error.
        if (response.equalsIgnoreCase("failed")) {
            Toast.makeText(newsDetails, "Something is wrong", Toast.LENGTH_SHORT).show();
        } else {
            try {
                JSONArray jsonArray = new JSONArray(response);
                // Only the first object of the array is read; any further objects are ignored.
                JSONObject eachObject = jsonArray.getJSONObject(0);
                if (eachObject.getString("RETURN_MSG").equalsIgnoreCase("SUCCESS")) {
                    newsDetails.rewardIntent.putExtra("msg", eachObject.getString("REWARD_AMOUNT"));
                    newsDetails.openRewardActivity();
                } else {

                    Toast.makeText(newsDetails, "" + eachObject.getString("RETURN_MSG"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                // Reached when the body is not a JSON array, the array is empty, or RETURN_MSG or
                // REWARD_AMOUNT is missing.
                Toast.makeText(newsDetails, "something went wrong...please try again later !", Toast.LENGTH_LONG).show();
            }
        }
    }

}
