/*
 * Supplies the activity's default ViewModel factory as a function object, reading it from the
 * activity on each call.
 */
package com.renlefen.home.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryAction(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
