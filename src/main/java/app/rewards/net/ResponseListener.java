/*
 * Callback that receives the body of a finished request as a single string.
 */
package app.rewards.net;

public interface ResponseListener {
    void onResponse(String response);
}
