/*
 * Binds the reusable title bar layout: a back image, a count label, left, right and title labels,
 * and the ConstraintLayout at its root. Other bindings obtain it by passing the view they found
 * under the id toolbar to bind. It can also be inflated on its own through inflate. bind looks up
 * only the five children. It takes toolbarLayout from the root itself, so the root must be a
 * ConstraintLayout.
 */
package com.milero.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.milero.module_my.R;

/**
 * View binding for {@code res/layout/layout_title_bar.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code com.milero.module_my.R}.
 * Included with the id {@code toolbar}; the layout root is {@code toolbarLayout}.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;





  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack, @NonNull ConstraintLayout toolbarLayout, @NonNull TextView tvCount, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.toolbarLayout = toolbarLayout;
    this.tvCount = tvCount;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached. Attaching is left to the explicit addView, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the five child ids are searched. The root is not looked up by id, so the view passed
      // in must already be the bar's root.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // toolbarLayout is the same object as rootView. Changes made through toolbarLayout and
      // through getRoot() act on one view.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      // Both casts fail with ClassCastException if the view given to bind is not a
      // ConstraintLayout. When bound from another layout's include, the view under toolbar must be
      // that ConstraintLayout.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, imgBack, toolbarLayout, tvCount, tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
