package com.base.commonality.manager;

import a6.e_2;

/**
 * Static, so every caller shares the one activityStack value.
 */
public abstract class ActivityStackHolder {
    public static final e_2 activityStack = kotlin.a_2.d(ActivityStackManager$activityStack$2.INSTANCE);
}
