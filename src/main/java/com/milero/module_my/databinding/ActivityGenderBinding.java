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
 * The fields keep the short names GenderActivity.kt uses; the ids say what each view is:
 * c confirm, d/f man/woman tick, g/h man/woman card, j/k their labels, i the title bar.
 */
public final class ActivityGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ConstraintLayout g;

  @NonNull
  public final ConstraintLayout h;

  @NonNull
  public final LayoutTitleBarBinding i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  private ActivityGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView c, @NonNull ImageView d, @NonNull ImageView f, @NonNull ConstraintLayout g, @NonNull ConstraintLayout h, @NonNull LayoutTitleBarBinding i, @NonNull TextView j, @NonNull TextView k) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.iv_man_select;
      ImageView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.iv_woman_select;
      ImageView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.cl_man;
      ConstraintLayout g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.cl_woman;
      ConstraintLayout h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_i = LayoutTitleBarBinding.bind(i);

      id = R.id.tv_man;
      TextView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      return new ActivityGenderBinding((LinearLayout) rootView, c, d, f, g, h, binding_i, j, k);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
