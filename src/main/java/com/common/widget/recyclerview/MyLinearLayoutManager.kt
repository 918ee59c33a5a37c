package com.common.widget.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The vertical list layout of the app's paged lists. */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context)
