/*
 * Builds the language screen's binding from fragment_language: bind finds the list and the toolbar
 * by id and throws, naming the first one missing. The toolbar is an included layout, so it is kept
 * as its own nested binding rather than a plain view. The root has to be a LinearLayout, cast
 * unchecked.
 */
package shorts.entertainment.reel.video.tv.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.milero.module_my.databinding.LayoutTitleBarBinding;
import shorts.entertainment.reel.video.tv.box.R;

/**
 * View binding for {@code res/layout/fragment_language.xml}, written by hand in the shape of a generated
 * ViewBinding: one field per view the code uses, ids from {@code shorts.entertainment.reel.video.tv.box.R}.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutTitleBarBinding toolbar;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull LayoutTitleBarBinding toolbar) {
    this.rootView = rootView;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent adds it just
    // after and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the id marks the included title bar; its nested binding is
      // made from it next.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Callers reach the title bar's views through this nested binding's fields.
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      return new FragmentLanguageBinding((LinearLayout) rootView, rv, binding_toolbar);
    }
    // id holds the view that broke out, rv or toolbar, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
