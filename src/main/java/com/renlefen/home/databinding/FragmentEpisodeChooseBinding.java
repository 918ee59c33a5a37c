// Written by hand in the shape of the ViewBinding that Android generates for
// res/layout/fragment_episode_choose.xml (episode chooser page, ChooseEpisodeFragment).
package com.renlefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlefen.home.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds a FrameLayout root holding a plain androidx RecyclerView and a ProgressBar. Both must be
 * present, or bind throws instead of returning.
 */
public final class FragmentEpisodeChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView crv;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private FragmentEpisodeChooseBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView crv,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.crv = crv;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpisodeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpisodeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_episode_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpisodeChooseBinding bind(@NonNull View rootView) {
    int id;
    // crv is looked up before loading_progress, so if both are missing, only crv is reported.
    missingId: {
      id = R.id.crv;
      RecyclerView crv = rootView.findViewById(id);
      if (crv == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_episode_choose is not a FrameLayout.
      return new FragmentEpisodeChooseBinding((FrameLayout) rootView, crv, loadingProgress);
    }
    // Only reached after a break. id holds the absent view's id, which becomes its full resource
    // name, for example one ending in id/loading_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
