/*
 * Posts form parameters to a web service through one shared Volley queue and hands each reply to a
 * ResponseListener as a string. The queue is created lazily on the first call, with a disk cache
 * under the context's cache directory, and every instance reuses it. Replies and errors are
 * delivered on the main thread, and every error becomes the string failed.
 */
package app.rewards.net;

import android.content.Context;

import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.util.Map;

public class WebServiceClient {
    public String baseUrl = "http://legacy.example/webservices/default.aspx";

    private static RequestQueue queue;

    public void sendRequest(Context context, final Map params, final ResponseListener callback) {
        // Reassigned on every call, so sendRequest never posts to the field's initial value; the
        // webservice.url system property wins when it is set.
        baseUrl = System.getProperty("webservice.url", "http://server.example/webservices/default.aspx");
        if (queue == null) {
            HttpStack stack = new HurlStack();
            File cacheDir = new File(context.getCacheDir(), "volley");
            Network network = new BasicNetwork(stack);
            queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
            queue.start();
        }

        StringRequest sr = new StringRequest(Request.Method.POST, baseUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.onResponse(response);
            }

        }, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {

                callback.onResponse("failed");

            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map into the POST body; the raw map is returned
                // unchecked, so it must hold only strings.
                return params;
            }

        };

        queue.add(sr);

    }
}
