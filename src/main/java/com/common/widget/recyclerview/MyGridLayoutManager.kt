package com.common.widget.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A two-span grid; the caller's span-size lookup puts one or two items on a row. */
class MyGridLayoutManager(context: Context) : GridLayoutManager(context, 2)
