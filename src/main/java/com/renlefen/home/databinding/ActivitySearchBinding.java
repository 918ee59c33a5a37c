// Written by hand in the shape of the ViewBinding that Android generates for
// res/layout/activity_search.xml (search screen, SearchActivity).
package com.renlefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.renlefen.home.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the search layout under a LinearLayout root: an AppCompatEditText, two ImageViews, a
 * TextView, a RecyclerView, two SwipeRecyclerViews, two SwipeRefreshLayouts and a LinearLayout.
 * All ten views are required and found once in bind.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The ten child fields are all found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Declared as a TextView, so the view under R.id.iv_default must be a TextView in the layout.
   * Any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView ivDefault;

  @NonNull
  public final RecyclerView rvDefault;

  /**
   * rvRecommend and rvResult use the com.yanzhenjie SwipeRecyclerView, while rvDefault is a plain
   * androidx RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView rvRecommend;

  @NonNull
  public final SwipeRecyclerView rvResult;

  @NonNull
  public final SwipeRefreshLayout swipeRecommendRefresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A plain LinearLayout found by id here, not a nested binding.
   */
  @NonNull
  public final LinearLayout toolbar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivClear, @NonNull TextView ivDefault,
      @NonNull RecyclerView rvDefault, @NonNull SwipeRecyclerView rvRecommend,
      @NonNull SwipeRecyclerView rvResult, @NonNull SwipeRefreshLayout swipeRecommendRefresh,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.ivClear = ivClear;
    this.ivDefault = ivDefault;
    this.rvDefault = rvDefault;
    this.rvRecommend = rvRecommend;
    this.rvResult = rvResult;
    this.swipeRecommendRefresh = swipeRecommendRefresh;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. The addView step
    // then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the failing id can still be read after a break.
    int id;
    // A null from any lookup breaks out of this block and skips construction. Lookups run in field
    // order, so only the first missing view is named.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_default;
      TextView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.rv_default;
      RecyclerView rvDefault = rootView.findViewById(id);
      if (rvDefault == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      SwipeRecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_result;
      SwipeRecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.swipe_recommend_refresh;
      SwipeRefreshLayout swipeRecommendRefresh = rootView.findViewById(id);
      if (swipeRecommendRefresh == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, imgBack, ivClear,
          ivDefault, rvDefault, rvRecommend, rvResult, swipeRecommendRefresh, swipeRefresh, toolbar);
    }
    // getResourceName gives the package-qualified name in package:type/entry form. For example, a
    // missing swipe_refresh produces a message ending in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
