/*
 * Fills WithdrawActivity's amount and UPI inputs and its balance and error text views from layout
 * ids in the given root view, failing with the named field if one is missing or of the wrong type.
 * unbind does nothing.
 */
package earning.news.clickapp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WithdrawActivity_ViewBinding implements Unbinder {
    public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
        target.witthdrawAmount = Utils.findRequiredViewAsType(source, R.id.txtWithdrawalAmount, "field 'witthdrawAmount'", EditText.class);
        target.upiNumber = Utils.findRequiredViewAsType(source, R.id.upiNumber, "field 'upiNumber'", EditText.class);
        target.currentWallet = Utils.findRequiredViewAsType(source, R.id.currentWalletBalance, "field 'currentWallet'", TextView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'errorMessage'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
