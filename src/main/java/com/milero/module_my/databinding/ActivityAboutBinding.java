/*
 * Binds the about screen's views. inflate inflates activity_about and passes the root to bind.
 * bind looks up each required view by id in turn, wraps the toolbar view in its own
 * LayoutTitleBarBinding, and hands everything to the private constructor. The first id that is not
 * found ends the lookups and throws a NullPointerException naming that id, so a binding exists
 * only when every field is present.
 */
package com.milero.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.milero.module_my.R;

/**
 * View binding for {@code res/layout/activity_about.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code com.milero.module_my.R}.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rltAgree;

  @NonNull
  public final RelativeLayout rltPricy;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvTs;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull RelativeLayout rltAgree, @NonNull RelativeLayout rltPricy, @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvPp, @NonNull TextView tvTs) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rltAgree = rltAgree;
    this.rltPricy = rltPricy;
    this.toolbar = toolbar;
    this.tvPp = tvPp;
    this.tvTs = tvTs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs; with
    // true, the inflater would return the parent instead. Attaching is therefore done separately,
    // and with attachToParent true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlt_agree;
      RelativeLayout rltAgree = rootView.findViewById(id);
      if (rltAgree == null) {
        break missingId;
      }

      id = R.id.rlt_pricy;
      RelativeLayout rltPricy = rootView.findViewById(id);
      if (rltPricy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own LayoutTitleBarBinding instead of being kept as a
      // plain View.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tv_pp;
      TextView tvPp = rootView.findViewById(id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = rootView.findViewById(id);
      if (tvTs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on any other kind of root throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, llLeft, llRight, rltAgree, rltPricy, binding_toolbar, tvPp, tvTs);
    }
    // getResourceName returns the full name; for example, package:id/tv_ts when tv_ts is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
