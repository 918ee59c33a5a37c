/*
 * Parcelable base whose selection flag is never parcelled, so unparcelled copies start unselected.
 */
package com.common.bean

import android.os.Parcel
import android.os.Parcelable

open class BaseBean() : Parcelable {
    var isSelected: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BaseBean> {
        override fun createFromParcel(parcel: Parcel): BaseBean {
            // Reads the int written by writeToParcel so the parcel stays aligned; its value is
            // ignored.
            parcel.readInt()
            return BaseBean()
        }

        override fun newArray(size: Int): Array<BaseBean?> {
            return arrayOfNulls(size)
        }
    }
}
