// Stands in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, not served): the options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Drop the content on dismiss; the next show() builds it again and runs onCreate() again. */
    public boolean isDestroyOnDismiss;
    /** Horizontal shift of the content, in px. */
    public int offsetX;
    /** Colour of the navigation bar while the popup shows; 0 leaves it as it is. */
    public int navigationBarColor;
    public boolean hasStatusBar = true;
    public Boolean dismissOnTouchOutside = true;
}
