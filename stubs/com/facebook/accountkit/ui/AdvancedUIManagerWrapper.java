// Stand-in for Facebook Account Kit: carries an AdvancedUIManager as a BaseUIManager.
package com.facebook.accountkit.ui;

public class AdvancedUIManagerWrapper extends BaseUIManager {
    public final AdvancedUIManager advancedUIManager;

    public AdvancedUIManagerWrapper(AdvancedUIManager advancedUIManager, int themeId) {
        super(themeId);
        this.advancedUIManager = advancedUIManager;
    }
}
