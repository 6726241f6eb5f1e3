// Stand-in for Facebook Account Kit: a sign-in screen look of the app's own making.
package com.facebook.accountkit.ui;

public interface AdvancedUIManager {
}
