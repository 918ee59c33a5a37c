/*
 * Binds the VIP layout's product list, rule list, buy label and title bar in a single pass over
 * the inflated tree. inflate creates the tree from R.layout.activity_vip and delegates to bind.
 * bind looks up each required id in a fixed order and builds the object only when all are found.
 * Otherwise it throws NullPointerException naming the first absent id. The nested title bar
 * binding is created in the middle of that sequence.
 */
package com.milero.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.milero.module_my.R;

/**
 * View binding for {@code res/layout/activity_vip.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code com.milero.module_my.R}.
 * For the VIP screen (route /my/VipActivity): products (VipProductAdapter), rules
 * (VipProductRulerAdapter) and the buy button.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvBuy;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvRule, @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.rvRule = rvRule;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Adding to parent is the only attach path, so a null parent with attachToParent set to true
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_product, rv_rule, toolbar, tv_buy. That order decides which id
    // the error reports when several are missing.
    missingId: {
      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_rule;
      RecyclerView rvRule = rootView.findViewById(id);
      if (rvRule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing child inside the title bar throws from LayoutTitleBarBinding.bind, naming that
      // child's id, before tv_buy is ever checked.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, rvProduct, rvRule, binding_toolbar, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
