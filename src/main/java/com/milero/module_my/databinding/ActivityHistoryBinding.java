/*
 * Wraps the activity_history layout so callers reach its swipe list, pull-to-refresh container and
 * title bar through typed fields instead of repeated lookups. Callers either call inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree they already have. bind
 * resolves every field once, and the object then only holds those references. The title bar gets
 * its own LayoutTitleBarBinding, so its child views are resolved during this bind.
 */
package com.milero.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.milero.module_my.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * View binding for {@code res/layout/activity_history.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code com.milero.module_my.R}.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView crv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView crv, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutTitleBarBinding toolbar) {
    this.rootView = rootView;
    this.crv = crv;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters. Attaching happens
    // separately below, so passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup to the error path while id still holds the id
    // just searched. The message therefore names the first missing view in lookup order: if crv
    // and swipe_refresh are both absent, it names crv.
    missingId: {
      id = R.id.crv;
      SwipeRecyclerView crv = rootView.findViewById(id);
      if (crv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      return new ActivityHistoryBinding((LinearLayout) rootView, crv, swipeRefresh, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
