/*
 * Fills Registration_Activity's six view fields by finding layout ids in the given root view and
 * casting them to EditText or TextView, with the field name used in the error if an id is missing
 * or of the wrong type. unbind does nothing, so the references stay set for the activity's life.
 */
package earning.news.clickapp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Registration_Activity_ViewBinding implements Unbinder {
    public Registration_Activity_ViewBinding(Registration_Activity target, View source) {
        target.memberName = Utils.findRequiredViewAsType(source, R.id.txtMemberName, "field 'memberName'", EditText.class);
        target.sponsorCode = Utils.findRequiredViewAsType(source, R.id.txtSponsorCode, "field 'sponsorCode'", EditText.class);
        target.mobileNo = Utils.findRequiredViewAsType(source, R.id.txtMemberMobileNo, "field 'mobileNo'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.txtMemberPassword, "field 'password'", EditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.txtConfirmPassword, "field 'confirmPassword'", EditText.class);
        target.sponsorName = Utils.findRequiredViewAsType(source, R.id.txtSponsorName, "field 'sponsorName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
