/*
 * Robolectric tests for a_2. The first test drives one object through its d, a, b and c setters
 * and checks g() after each change. The second registers a_2 with the application and fills the
 * cookie store that a_2.a() exposes. It then expects a_2.a(connection, url) to put every stored
 * cookie for that site onto the connection.
 */
package com.startapp.common.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class MediaFileTest {
    @Test
    public void mediaFileNeedsTypeUrlAndSizesInRange() {
        a_2 file = new a_2();
        file.d("video/mp4");
        file.a("http://media.example/ad.mp4");
        file.b(Integer.valueOf(1));
        file.c(Integer.valueOf(4999));
        // With d, a, b and c all set, g() is expected to be true; each later step changes one
        // value and expects false.
        assertTrue(file.g());

        // 4999 is accepted and 5000 refused, so the upper limit under test lies between them; 0
        // and null below are refused as well.
        file.c(Integer.valueOf(5000));
        assertFalse(file.g());
        file.c(Integer.valueOf(0));
        assertFalse(file.g());
        file.c((Integer) null);
        assertFalse(file.g());
        file.c(Integer.valueOf(480));
        // c is put back to 480 first, so that this failure can only come from the null passed to
        // a.
        file.a((String) null);
        assertFalse(file.g());
        file.a("http://media.example/ad.mp4");
        file.d("");
        assertFalse(file.g());
    }

    @Test
    public void storedCookiesGoIntoOneCookieHeader() throws Exception {
        // a_2 is given the application before a_2.a() is called, so the cookie store already
        // exists when cookies are added to it.
        a_2.a(RuntimeEnvironment.getApplication());
        URI site = URI.create("http://media.example/");
        for (String[] pair : new String[][] {{"a", "1"}, {"b", "2"}}) {
            HttpCookie cookie = new HttpCookie(pair[0], pair[1]);
            cookie.setPath("/");
            // Version 0 cookies print as plain name=value pairs, which is what lets the header
            // below read "a=1; b=2" with no attributes.
            cookie.setVersion(0);
            a_2.a().getCookieStore().add(site, cookie);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://media.example/ad").openConnection();
        a_2.a(connection, "http://media.example/ad");
        // Both cookies have path "/" for the same host, so both match "/ad"; the expected header
        // keeps the order in which they were added.
        assertEquals("a=1; b=2", connection.getRequestProperty("Cookie"));
    }
}
