package com.base.commonality.manager;

import android.app.Activity;

import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Static, so every caller shares the one activityStack value.
 */
public abstract class ActivityStackHolder {
    // The stack is created on first use.
    public static final Lazy<Stack<Activity>> activityStack = LazyKt.lazy(Stack::new);
}
