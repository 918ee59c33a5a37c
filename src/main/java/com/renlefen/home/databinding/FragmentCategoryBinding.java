// Written by hand in the shape of the ViewBinding that Android generates for
// res/layout/fragment_category.xml (category page, CategoryPageFragment).
package com.renlefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.renlefen.home.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a FrameLayout-rooted layout holding one SwipeRecyclerView and one SwipeRefreshLayout. Both
 * are required, and bind throws if either is missing.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRecyclerView crv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private. Bind is the only caller and passes views it has already checked for null.
   */
  private FragmentCategoryBinding(@NonNull FrameLayout rootView, @NonNull SwipeRecyclerView crv,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.crv = crv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root. The attach step that follows
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The block is left on the first missing view, and id then still names that view.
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

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentCategoryBinding((FrameLayout) rootView, crv, swipeRefresh);
    }
    // For example, if crv is absent, the message ends with its full resource name, id/crv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
