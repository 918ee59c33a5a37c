/*
 * Gives typed access to the gender screen's views: a confirm TextView, a man row and a woman row
 * (each a ConstraintLayout with a selection ImageView and a label TextView), and the title bar.
 * inflate inflates activity_gender unattached, adds it to the parent only when asked, and calls
 * bind. bind requires all eight views and tries them in this order: tv_confirm, the two selection
 * icons, the two rows, toolbar, then the two labels. It throws on the first view it cannot find.
 */
package com.milero.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.milero.module_my.R;

/**
 * View binding for {@code res/layout/activity_gender.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code com.milero.module_my.R}.
 */
public final class ActivityGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView ivManSelect;

  @NonNull
  public final ImageView ivWomanSelect;

  @NonNull
  public final ConstraintLayout clMan;

  @NonNull
  public final ConstraintLayout clWoman;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  /**
   * Takes the views that bind found, in the same order as the fields.
   */
  private ActivityGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm, @NonNull ImageView ivManSelect, @NonNull ImageView ivWomanSelect, @NonNull ConstraintLayout clMan, @NonNull ConstraintLayout clWoman, @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvMan, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.ivManSelect = ivManSelect;
    this.ivWomanSelect = ivWomanSelect;
    this.clMan = clMan;
    this.clWoman = clWoman;
    this.toolbar = toolbar;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached, with no container to
    // resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a break skips the return and falls through to the exception.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_man_select;
      ImageView ivManSelect = rootView.findViewById(id);
      if (ivManSelect == null) {
        break missingId;
      }

      id = R.id.iv_woman_select;
      ImageView ivWomanSelect = rootView.findViewById(id);
      if (ivWomanSelect == null) {
        break missingId;
      }

      id = R.id.cl_man;
      ConstraintLayout clMan = rootView.findViewById(id);
      if (clMan == null) {
        break missingId;
      }

      id = R.id.cl_woman;
      ConstraintLayout clWoman = rootView.findViewById(id);
      if (clWoman == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own LayoutTitleBarBinding, so its views are reached through
      // that binding.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // The cast assumes that the root of activity_gender is a LinearLayout; any other root type
      // makes this line throw ClassCastException.
      return new ActivityGenderBinding((LinearLayout) rootView, tvConfirm, ivManSelect, ivWomanSelect, clMan, clWoman, binding_toolbar, tvMan, tvWoman);
    }
    // Example: if iv_woman_select is missing, the message ends with its name in the form
    // package:id/iv_woman_select, and cl_man and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
