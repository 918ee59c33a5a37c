// Stands in for XPopup's PopupStatus (com.github.li-xiaojun:XPopup, not served): where a popup is in its show/dismiss cycle.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
