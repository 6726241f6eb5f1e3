/*
 * Prints the visible text of MainActivity's view tree and the activity it started, if any, to
 * standard output.
 */
package earning.news.clickapp;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;

/** The start: does the host's part, launches MainActivity and prints what it shows. */
public class StartApp extends AppTestBase {
    @Test
    public void start() {
        MainActivity main = launch(MainActivity.class);
        System.out.println("Screen: MainActivity");
        print(main.getWindow().getDecorView());
        Intent next = nextStarted(main);
        System.out.println("Opened next: " + (next == null ? "nothing" : next.getComponent().getClassName()));
    }

    private static void print(View view) {
        // An invisible view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Button extends TextView, so it is caught by this branch and only marked here;
            // EditText fields print through the same branch.
            System.out.println((view instanceof Button ? "  [button] " : "  ") + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
