/*
 * Fills LoginActivity's userName field from the txtMemberCode view and password from txtPassword.
 * A missing or wrongly typed view throws. unbind does nothing.
 */
package earning.news.clickapp;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    target.userName = Utils.findRequiredViewAsType(source, R.id.txtMemberCode, "field 'userName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'password'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
