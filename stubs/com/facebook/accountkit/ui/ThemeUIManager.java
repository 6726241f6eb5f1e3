// Stand-in for Facebook Account Kit: the sign-in screen drawn in a theme.
package com.facebook.accountkit.ui;

public class ThemeUIManager extends BaseUIManager {
    public ThemeUIManager(int themeId) {
        super(themeId);
    }
}
