/*
 * Binds the "my" page fragment layout. It resolves eighteen views: four clickable rows, the VIP
 * header block, two images, a debug container, the title bar and a set of text labels. inflate
 * creates the tree from R.layout.fragment_my and hands it to bind. bind checks every id in
 * declaration order and builds the object through one positional constructor call. Every view is
 * required, so a layout variant lacking any single id fails the whole bind with a
 * NullPointerException naming that id. The title bar is resolved through LayoutTitleBarBinding, so
 * its children must be present too.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.milero.module_my.R;

/**
 * View binding for {@code res/layout/fragment_my.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code com.milero.module_my.R}.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cdvAbout;

  @NonNull
  public final LinearLayout cdvEmail;

  @NonNull
  public final LinearLayout cdvHistory;

  @NonNull
  public final LinearLayout cdvLanguage;

  @NonNull
  public final ConstraintLayout clVipTop;

  /**
   * The view is typed as SimpleDraweeView. The layout element under iv_default must be that Fresco
   * view or a subclass, or the lookup's implicit cast throws.
   */
  @NonNull
  public final SimpleDraweeView ivDefault;

  @NonNull
  public final ImageView ivHeadCover;

  @NonNull
  public final LinearLayout llDebug;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHis;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVipData;

  @NonNull
  public final TextView user;

  /**
   * Arguments are positional and match the field order. Adding or removing a view means changing
   * the field, this parameter list and the return call in bind together, or two views of the same
   * type can silently swap.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cdvAbout, @NonNull LinearLayout cdvEmail, @NonNull LinearLayout cdvHistory, @NonNull LinearLayout cdvLanguage, @NonNull ConstraintLayout clVipTop, @NonNull SimpleDraweeView ivDefault, @NonNull ImageView ivHeadCover, @NonNull LinearLayout llDebug, @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvAbout, @NonNull TextView tvBuy, @NonNull TextView tvContactUs, @NonNull TextView tvEmail, @NonNull TextView tvHis, @NonNull TextView tvLanguage, @NonNull TextView tvVersion, @NonNull TextView tvVipData, @NonNull TextView user) {
    this.rootView = rootView;
    this.cdvAbout = cdvAbout;
    this.cdvEmail = cdvEmail;
    this.cdvHistory = cdvHistory;
    this.cdvLanguage = cdvLanguage;
    this.clVipTop = clVipTop;
    this.ivDefault = ivDefault;
    this.ivHeadCover = ivHeadCover;
    this.llDebug = llDebug;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvBuy = tvBuy;
    this.tvContactUs = tvContactUs;
    this.tvEmail = tvEmail;
    this.tvHis = tvHis;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
    this.tvVipData = tvVipData;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout parameters from the layout's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done by the explicit addView below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // The eighteen lookups run in field order. The first null ends the block with id still set, so
    // a layout missing both tv_email and user reports tv_email.
    missingId: {
      id = R.id.cdv_about;
      LinearLayout cdvAbout = rootView.findViewById(id);
      if (cdvAbout == null) {
        break missingId;
      }

      id = R.id.cdv_email;
      LinearLayout cdvEmail = rootView.findViewById(id);
      if (cdvEmail == null) {
        break missingId;
      }

      id = R.id.cdv_history;
      LinearLayout cdvHistory = rootView.findViewById(id);
      if (cdvHistory == null) {
        break missingId;
      }

      id = R.id.cdv_language;
      LinearLayout cdvLanguage = rootView.findViewById(id);
      if (cdvLanguage == null) {
        break missingId;
      }

      id = R.id.cl_vip_top;
      ConstraintLayout clVipTop = rootView.findViewById(id);
      if (clVipTop == null) {
        break missingId;
      }

      id = R.id.iv_default;
      SimpleDraweeView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_head_cover;
      ImageView ivHeadCover = rootView.findViewById(id);
      if (ivHeadCover == null) {
        break missingId;
      }

      // ll_debug is looked up like every other view, so it must be present in the layout even
      // where the debug container is not shown.
      id = R.id.ll_debug;
      LinearLayout llDebug = rootView.findViewById(id);
      if (llDebug == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the title bar here runs that class's own lookups. A missing tv_title inside it
      // throws from LayoutTitleBarBinding.bind before tv_about is checked.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_his;
      TextView tvHis = rootView.findViewById(id);
      if (tvHis == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_vip_data;
      TextView tvVipData = rootView.findViewById(id);
      if (tvVipData == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // The cast requires the fragment layout's root to be a LinearLayout, since getRoot is
      // declared to return one.
      return new FragmentMyBinding((LinearLayout) rootView, cdvAbout, cdvEmail, cdvHistory, cdvLanguage, clVipTop, ivDefault, ivHeadCover, llDebug, binding_toolbar, tvAbout, tvBuy, tvContactUs, tvEmail, tvHis, tvLanguage, tvVersion, tvVipData, user);
    }
    // getResourceName returns the full "package:id/name" form, so the exception message carries
    // the id's entry name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
