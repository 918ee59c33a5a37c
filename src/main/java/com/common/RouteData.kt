/*
 * A parcelable base type whose final writeToParcel writes only the int 1, whatever the subclass
 * holds; CREATOR comes from ParcelableCreator.
 */
package com.common

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreator

open class RouteData : Parcelable {

    final override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    final override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteData> = ParcelableCreator(0)
    }
}
