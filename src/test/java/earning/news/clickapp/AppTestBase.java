/*
 * Base for the app's Robolectric tests. Before each test it starts a fresh WebServiceServer and
 * publishes its address in the webservice.url system property, and after each test it stops it.
 * The helpers stand in for a user: they store a signed-in member in MYPREF, launch activities,
 * click and look up views by the text they show, and lay lists out so their rows exist. idleUntil
 * pumps the main looper until a condition holds or 15 s pass, because network answers arrive
 * there.
 */
package earning.news.clickapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import webservice.WebServiceServer;

/** Starts the web service replacement for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * A new instance per test, so balances and members never carry over from one test to the next.
     */
    protected WebServiceServer server;

    @Before
    public void startServer() throws Exception {
        server = new WebServiceServer();
        // Whatever address start() returns becomes the value of webservice.url.
        System.setProperty("webservice.url", server.start());
    }

    @After
    public void stopServer() {
        // Runs after every test, including a failed one, so the server never stays running into
        // the next test.
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Keeps this device's member, as a sign-in does. */
    protected static void signIn(int memberId, String memberCode) {
        // Uses commit rather than apply, so both values are already stored when the activity
        // launched next reads them.
        context().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).edit()
                .putInt("memberID", memberId).putString("memberCode", memberCode).commit();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and first
        // requests already exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    /** Runs the main looper until the condition holds: Volley hands its answers to it. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 15000 ms from now is the deadline; the condition is checked at least once before it can
        // expire.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The latest toast is added to the failure message because the app often reports
                // server errors through one.
                throw new AssertionError("timed out waiting for the app; last toast: " + toast());
            }
            // Runs every task already posted to the main looper, which is where answers to
            // requests get delivered.
            shadowOf(Looper.getMainLooper()).idle();
            // The short pause gives background threads time to finish before the condition is
            // checked again.
            Thread.sleep(10);
        }
    }

    protected static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so calling it twice does not
        // return the same start twice; tests that only want to wait use peekNextStartedActivity.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(View view) {
        // The looper is idled after the click so that work posted by the click handler has already
        // run when this returns.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the activity that shows this text, as a user finds a button. */
    protected static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the search text, ignoring case,
        // so the loop below keeps only an exact match.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Lays the list out on a screen-sized area, so that its rows exist. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // Measures the list at exactly 1080 by 1920 and lays it out at that size; without a layout
        // the RecyclerView creates no rows and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
