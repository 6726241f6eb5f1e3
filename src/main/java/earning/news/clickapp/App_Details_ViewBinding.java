/*
 * Copies the App_Details views out of the inflated layout into the activity's public fields.
 * findRequiredViewAsType throws if an id is missing or the view has another type. unbind does
 * nothing, so the fields keep their views.
 */
package earning.news.clickapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class App_Details_ViewBinding implements Unbinder {
    public App_Details_ViewBinding(App_Details target, View source) {
        target.appName = Utils.findRequiredViewAsType(source, R.id.txtAppName, "field 'appName'", TextView.class);
        target.txtAppDetails = Utils.findRequiredViewAsType(source, R.id.txtAppDetails, "field 'txtAppDetails'", TextView.class);
        // txtPackage is the view whose text btnClaim later parses for the package name.
        target.txtPackage = Utils.findRequiredViewAsType(source, R.id.txtPackage, "field 'txtPackage'", TextView.class);
        target.txtAppAmount = Utils.findRequiredViewAsType(source, R.id.txtAppAmount, "field 'txtAppAmount'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
