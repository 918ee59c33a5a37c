/*
 * Holds typed references to the debug screen's views: three TextViews, a search EditText, three
 * RadioGroups with six RadioButtons, a RecyclerView and the title bar. inflate inflates
 * activity_debug detached from any parent and then calls bind. bind finds the fifteen required
 * views by id in the order of its steps, and the first missing view stops the search and throws
 * with that id's resource name. The title bar gets its own LayoutTitleBarBinding, built from the
 * view found under toolbar.
 */
package com.milero.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.milero.module_my.R;

/**
 * View binding for {@code res/layout/activity_debug.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code com.milero.module_my.R}.
 */
public final class ActivityDebugBinding implements ViewBinding {
  /**
   * The root field is private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugText;

  @NonNull
  public final EditText etSearch;

  /**
   * Each RadioButton is a required field of its own, looked up by its own id alongside the three
   * RadioGroups.
   */
  @NonNull
  public final RadioButton rbDebugClose;

  @NonNull
  public final RadioButton rbDebugOpen;

  @NonNull
  public final RadioButton rbDouble;

  @NonNull
  public final RadioButton rbScreenshot;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioButton rbUnscreenshot;

  @NonNull
  public final RadioGroup rgDebug;

  @NonNull
  public final RadioGroup rgScreenshot;

  @NonNull
  public final RadioGroup rgSpan;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvSearchClose;

  @NonNull
  public final TextView tvSure;

  /**
   * Every field is final and set once here; only bind calls this constructor.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull TextView debugText, @NonNull EditText etSearch, @NonNull RadioButton rbDebugClose, @NonNull RadioButton rbDebugOpen, @NonNull RadioButton rbDouble, @NonNull RadioButton rbScreenshot, @NonNull RadioButton rbSingle, @NonNull RadioButton rbUnscreenshot, @NonNull RadioGroup rgDebug, @NonNull RadioGroup rgScreenshot, @NonNull RadioGroup rgSpan, @NonNull RecyclerView rvTab, @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvSearchClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.debugText = debugText;
    this.etSearch = etSearch;
    this.rbDebugClose = rbDebugClose;
    this.rbDebugOpen = rbDebugOpen;
    this.rbDouble = rbDouble;
    this.rbScreenshot = rbScreenshot;
    this.rbSingle = rbSingle;
    this.rbUnscreenshot = rbUnscreenshot;
    this.rgDebug = rgDebug;
    this.rgScreenshot = rgScreenshot;
    this.rgSpan = rgSpan;
    this.rvTab = rvTab;
    this.toolbar = toolbar;
    this.tvSearchClose = tvSearchClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false): the root is not attached, and there is no
    // parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added with addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure message names the view that was being looked for.
    int id;
    // Each null check breaks out of this block, which skips the constructor and lands on the throw
    // below.
    missingId: {
      id = R.id.debug_text;
      TextView debugText = rootView.findViewById(id);
      if (debugText == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rb_debug_close;
      RadioButton rbDebugClose = rootView.findViewById(id);
      if (rbDebugClose == null) {
        break missingId;
      }

      id = R.id.rb_debug_open;
      RadioButton rbDebugOpen = rootView.findViewById(id);
      if (rbDebugOpen == null) {
        break missingId;
      }

      id = R.id.rb_double;
      RadioButton rbDouble = rootView.findViewById(id);
      if (rbDouble == null) {
        break missingId;
      }

      id = R.id.rb_screenshot;
      RadioButton rbScreenshot = rootView.findViewById(id);
      if (rbScreenshot == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rb_unscreenshot;
      RadioButton rbUnscreenshot = rootView.findViewById(id);
      if (rbUnscreenshot == null) {
        break missingId;
      }

      id = R.id.rg_debug;
      RadioGroup rgDebug = rootView.findViewById(id);
      if (rgDebug == null) {
        break missingId;
      }

      id = R.id.rg_screenshot;
      RadioGroup rgScreenshot = rootView.findViewById(id);
      if (rgScreenshot == null) {
        break missingId;
      }

      id = R.id.rg_span;
      RadioGroup rgSpan = rootView.findViewById(id);
      if (rgSpan == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; LayoutTitleBarBinding.bind then makes the typed toolbar binding
      // from it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tv_search_close;
      TextView tvSearchClose = rootView.findViewById(id);
      if (tvSearchClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root is cast to LinearLayout,
      // which throws for any other root type.
      return new ActivityDebugBinding((LinearLayout) rootView, debugText, etSearch, rbDebugClose, rbDebugOpen, rbDouble, rbScreenshot, rbSingle, rbUnscreenshot, rgDebug, rgScreenshot, rgSpan, rvTab, binding_toolbar, tvSearchClose, tvSure);
    }
    // Example: if rv_tab is missing, id holds R.id.rv_tab and the message ends with its name in
    // the form package:id/rv_tab. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
