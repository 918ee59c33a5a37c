/*
 * Binds the web-page screen layout: a title bar and a LinearLayout container named webContent.
 * inflate creates the tree and passes it to bind. bind resolves the toolbar first and wraps it in
 * LayoutTitleBarBinding, then looks up web_content. Both views are required, and the first one
 * missing stops the bind with a NullPointerException naming its id.
 */
package com.milero.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.milero.module_my.R;

/**
 * View binding for {@code res/layout/activity_webview.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code com.milero.module_my.R}.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final LinearLayout webContent;



  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBarBinding toolbar, @NonNull LinearLayout webContent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The title bar binding is built before web_content is checked. A layout lacking both
      // therefore reports toolbar, or a missing title bar child.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.web_content;
      // The generic findViewById result is cast to LinearLayout on assignment. A view of another
      // type under web_content throws ClassCastException instead of reaching the null check.
      LinearLayout webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, binding_toolbar, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
