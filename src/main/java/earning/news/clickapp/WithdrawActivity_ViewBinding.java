package earning.news.clickapp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.b.a_2;

import butterknife.Unbinder;

public class WithdrawActivity_ViewBinding implements Unbinder {
    public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
        target.witthdrawAmount = a_2.a(source, R.id.txtWithdrawalAmount, "field 'witthdrawAmount'", EditText.class);
        target.upiNumber = a_2.a(source, R.id.upiNumber, "field 'upiNumber'", EditText.class);
        target.currentWallet = a_2.a(source, R.id.currentWalletBalance, "field 'currentWallet'", TextView.class);
        target.errorMessage = a_2.a(source, R.id.txtError, "field 'errorMessage'", TextView.class);
    }

}
