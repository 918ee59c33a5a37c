/*
 * Builds the splash screen's binding from activity_splash: bind looks up six views by id and
 * stores them in final fields, and the root has to be a RelativeLayout, since it is cast
 * unchecked. inflate goes through the same bind, so a layout lacking any of the views fails at
 * binding time, not on first use.
 */
package shorts.entertainment.reel.video.tv.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.common.widget.MyWebView;
import com.facebook.drawee.view.SimpleDraweeView;
import shorts.entertainment.reel.video.tv.box.R;

/**
 * View binding for {@code res/layout/activity_splash.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code shorts.entertainment.reel.video.tv.box.R}.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView adBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final MyWebView webView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView adBg, @NonNull ImageView ivClose, @NonNull RelativeLayout llContent, @NonNull ProgressBar progressbar, @NonNull TextView tvSkip, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.adBg = adBg;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.progressbar = progressbar;
    this.tvSkip = tvSkip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching is done just after
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order ad_bg, iv_close, ll_content, progressbar, tv_skip, web_view;
    // the first missing one breaks out with id still set to it, and later ones are not checked.
    missingId: {
      id = R.id.ad_bg;
      SimpleDraweeView adBg = rootView.findViewById(id);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The found view is cast to MyWebView on assignment, so a view of another class under
      // web_view throws ClassCastException instead of the missing-view error.
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, adBg, ivClose, llContent, progressbar, tvSkip, webView);
    }
    // Reached only from a break, so id is always the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
