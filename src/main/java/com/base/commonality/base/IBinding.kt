/*
 * Marker interface carrying a ViewBinding type parameter; it declares no members.
 */
package com.base.commonality.base

import androidx.viewbinding.ViewBinding

interface IBinding<VB : ViewBinding?> {
}
