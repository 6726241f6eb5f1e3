/*
 * Writes one int under a given key into the private MYPREF preferences, with the write applied in
 * the background rather than committed at once.
 */
package app.rewards;

import android.content.Context;
import android.content.SharedPreferences;

// Keeps an int in the app's MYPREF preferences.
public class Prefs {
    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("MYPREF", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
