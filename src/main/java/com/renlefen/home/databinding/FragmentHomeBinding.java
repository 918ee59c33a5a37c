// Written by hand in the shape of the ViewBinding that Android generates for
// res/layout/fragment_home.xml (home tab, HomeFragment).
package com.renlefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renlefen.home.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the home layout: fifteen required views under a FrameLayout root. Among them are a
 * MagicIndicator, a ViewPager2, an AdapterViewFlipper, a CardView and two Fresco
 * SimpleDraweeViews. All are found once in bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every other field is a descendant found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory2;

  @NonNull
  public final CardView cvHistory;

  /**
   * img and img1 are Fresco SimpleDraweeViews, so Fresco must be initialised before this layout is
   * inflated, or inflation fails.
   */
  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final SimpleDraweeView img1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgClose1;

  /**
   * Comes from the magicindicator library. It is found like any other view, and this class does no
   * setup on it.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvContinueWatch;

  @NonNull
  public final TextView tvLanguage;

  /**
   * An AdapterViewFlipper shows nothing until an adapter is set, and this class sets none.
   */
  @NonNull
  public final AdapterViewFlipper tvSw;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdated;

  /**
   * A ViewPager2 needs an adapter before it shows pages, and this binding only holds the
   * reference.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. Bind passes the fifteen views in field order, each already checked for null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clHistory2,
      @NonNull CardView cvHistory, @NonNull SimpleDraweeView img, @NonNull SimpleDraweeView img1,
      @NonNull ImageView imgClose, @NonNull ImageView imgClose1, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llTop, @NonNull LinearLayout toolbar, @NonNull TextView tvContinueWatch,
      @NonNull TextView tvLanguage, @NonNull AdapterViewFlipper tvSw, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdated, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clHistory2 = clHistory2;
    this.cvHistory = cvHistory;
    this.img = img;
    this.img1 = img1;
    this.imgClose = imgClose;
    this.imgClose1 = imgClose1;
    this.indicator = indicator;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvContinueWatch = tvContinueWatch;
    this.tvLanguage = tvLanguage;
    this.tvSw = tvSw;
    this.tvTitle = tvTitle;
    this.tvUpdated = tvUpdated;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens in the next
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Left holding the id of the failing lookup when the block is exited.
    int id;
    // Fifteen lookups run in field order. The first one to return null breaks out, so the
    // constructor is never reached with a null view.
    missingId: {
      id = R.id.cl_history2;
      ConstraintLayout clHistory2 = rootView.findViewById(id);
      if (clHistory2 == null) {
        break missingId;
      }

      id = R.id.cv_history;
      CardView cvHistory = rootView.findViewById(id);
      if (cvHistory == null) {
        break missingId;
      }

      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      SimpleDraweeView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close1;
      ImageView imgClose1 = rootView.findViewById(id);
      if (imgClose1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // Unlike ActivityFeedBackBinding, which wraps its toolbar in a nested binding, this toolbar
      // is a plain LinearLayout found directly.
      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_continue_watch;
      TextView tvContinueWatch = rootView.findViewById(id);
      if (tvContinueWatch == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_sw;
      AdapterViewFlipper tvSw = rootView.findViewById(id);
      if (tvSw == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updated;
      TextView tvUpdated = rootView.findViewById(id);
      if (tvUpdated == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a layout whose root is not a FrameLayout throws
      // ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, clHistory2, cvHistory, img, img1,
          imgClose, imgClose1, indicator, llTop, toolbar, tvContinueWatch, tvLanguage, tvSw, tvTitle,
          tvUpdated, viewPager);
    }
    // For example, a layout lacking tv_sw yields a message ending in id/tv_sw, and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
