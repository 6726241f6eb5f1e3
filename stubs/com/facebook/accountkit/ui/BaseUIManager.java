// Stand-in for Facebook Account Kit: the look of the sign-in screen.
package com.facebook.accountkit.ui;

public class BaseUIManager {
    public final int themeId;

    public BaseUIManager(int themeId) {
        this.themeId = themeId;
    }
}
