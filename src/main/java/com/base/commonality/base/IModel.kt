/*
 * Marker interface carrying a ViewModel type parameter; declares no members.
 */
package com.base.commonality.base

import androidx.lifecycle.ViewModel

interface IModel<VM : ViewModel> {
}
