/*
 * Supplies the activity's ViewModelStore as a function object, reading it from the activity on
 * each call.
 */
package com.renlefen.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreAction(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
       return activity.viewModelStore
    }

}
