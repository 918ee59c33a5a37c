// Written by hand in the shape of the ViewBinding that Android generates for
// res/layout/activity_video.xml (player screen, VideoActivity).
package com.renlefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.home.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the player layout under a FrameLayout root: three TextViews, an ImageView, a
 * ConstraintLayout and a ViewPager2. Each is required and resolved once in bind.
 */
public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the given view to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adTip;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cstRecommend;

  @NonNull
  public final TextView lstvWatchImmediately;

  @NonNull
  public final TextView tvRecommend;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it, and this class sets none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. Bind calls it only after all six lookups have returned non-null views.
   */
  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView adTip,
      @NonNull ImageView back, @NonNull ConstraintLayout cstRecommend,
      @NonNull TextView lstvWatchImmediately, @NonNull TextView tvRecommend,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adTip = adTip;
    this.back = back;
    this.cstRecommend = cstRecommend;
    this.lstvWatchImmediately = lstvWatchImmediately;
    this.tvRecommend = tvRecommend;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // attaching it. Attaching is left to addView, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id is still readable after a break.
    int id;
    // Six lookups run in a fixed order, and the first null one ends the block early, so the
    // constructor never sees a null view.
    missingId: {
      id = R.id.ad_tip;
      TextView adTip = rootView.findViewById(id);
      if (adTip == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cst_recommend;
      ConstraintLayout cstRecommend = rootView.findViewById(id);
      if (cstRecommend == null) {
        break missingId;
      }

      id = R.id.lstv_watch_immediately;
      TextView lstvWatchImmediately = rootView.findViewById(id);
      if (lstvWatchImmediately == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a FrameLayout.
      return new ActivityVideoBinding((FrameLayout) rootView, adTip, back, cstRecommend,
          lstvWatchImmediately, tvRecommend, viewPager);
    }
    // Turns the id into its full resource name. For example, a layout without view_pager gives the
    // prefix text followed by a name ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
