/*
 * Holds the attributes of one media file through short setters and getters, labelled in toString,
 * and g() checks whether the file is usable. Separately, a static CookieManager shared by all
 * instances is created by a(Context) and read by a(HttpURLConnection, String) to attach stored
 * cookies to outgoing connections. Until a(Context) has run, no cookies are added.
 */
package com.startapp.common.e;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.List;
import java.util.Map;

public class a_2 {
    public Integer f;
    public String k;
    public Boolean j;
    public String c_4;
    public Boolean i;
    public String e;
    public String d;
    public Integer g;
    public Integer h;
    public String b;
    /**
     * Shared by every instance; it is null until a(Context) is called and is replaced on each
     * later call.
     */
    public  static CookieManager a;

    public static void a(Context context) {
        // Accepts every cookie from any server.
        a = new CookieManager(new b_2(context), CookiePolicy.ACCEPT_ALL);
    }

    public a_2() {
    }

    public String b() {
        return b;
    }

    public void c(String d) {
        this.d = d;
    }

    public void d(String e) {
        this.e = e;
    }

    public Integer e() {
        return g;
    }

    public Integer f() {
        return h;
    }

    // Valid when the type and url are set and both dimensions are in range.
    public boolean g() {
        // c() returns the type field e, e() returns the width g and f() returns the height h, per
        // the labels in toString.
        String type = c();
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        Integer height = f();
        Integer width = e();
        if (height == null || width == null || !a(height.intValue()) || !a(width.intValue())) {
            return false;
        }

        String url = b();
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return true;
    }

    public static boolean a(int d) {
        // Exclusive bounds: 1 and 4999 pass, while 0 and 5000 fail.
        return d > 0 && d < 5000;
    }

    @Override
        public String toString() {
            return "MediaFile [url=" + b + ", id=" + c_4 + ", delivery=" + d + ", type=" + e
                    + ", bitrate=" + f + ", width=" + g + ", height=" + h + ", scalable="
                    + i + ", maintainAspectRatio=" + j + ", apiFramework="
                    + k + "]";
        }

    // Adds the stored cookies for the given url to the connection's request headers.
    public static  void a(HttpURLConnection conn,String url) throws IOException {
        Map<String, List<String>> headers;
        // URI.create throws IllegalArgumentException on a malformed url, and an empty header map
        // adds nothing.
        if (a != null && (headers = a.get(URI.create(url), conn.getRequestProperties())) != null && headers.size() > 0) {
            List cookies = headers.get("Cookie");
            if (cookies.size() > 0) {
                // Several cookies join into one header; for example, a=1 and b=2 become a=1; b=2.
                conn.addRequestProperty("Cookie", TextUtils.join("; ", cookies));
            }
        }
    }

    public void b(String c_4) {
        this.c_4 = c_4;
    }

    public String c() {
        return e;
    }

    public Integer d() {
        return f;

    }

    public void e(String k) {
        this.k = k;
    }

    public void b(Integer g) {
        this.g = g;
    }

    public void c(Integer h) {
        this.h = h;
    }

    public void b(Boolean j) {
        this.j = j;
    }

    /**
     * Returns null before a(Context) has run.
     */
    public static CookieManager a() {
        return a;
            }

    public void a(String b) {
        this.b = b;
    }

    public void a(Integer f) {
        this.f = f;
    }

    public void a(Boolean i) {
        this.i = i;
    }
}
