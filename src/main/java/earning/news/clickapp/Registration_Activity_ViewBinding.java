package earning.news.clickapp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.b.a_2;

import butterknife.Unbinder;

public class Registration_Activity_ViewBinding implements Unbinder {
    public Registration_Activity_ViewBinding(Registration_Activity target, View source) {
        target.memberName = a_2.a(source, R.id.txtMemberName, "field 'memberName'", EditText.class);
        target.sponsorCode = a_2.a(source, R.id.txtSponsorCode, "field 'sponsorCode'", EditText.class);
        target.mobileNo = a_2.a(source, R.id.txtMemberMobileNo, "field 'mobileNo'", EditText.class);
        target.password = a_2.a(source, R.id.txtMemberPassword, "field 'password'", EditText.class);
        target.confirmPassword = a_2.a(source, R.id.txtConfirmPassword, "field 'confirmPassword'", EditText.class);
        target.sponsorName = a_2.a(source, R.id.txtSponsorName, "field 'sponsorName'", TextView.class);
    }

}
