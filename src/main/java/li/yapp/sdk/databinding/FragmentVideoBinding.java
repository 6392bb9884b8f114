/*
 * Holds the views of the fragment_video layout: a RecyclerView list and a ComposeView loading
 * screen, both inside a FrameLayout root. inflate creates the tree and may add it to the parent.
 * The private constructor then looks up both views once, by id. getRoot returns the FrameLayout
 * for the fragment to show.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout fragment_video: the video list under its loading overlay. */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ComposeView loadingScreen;

  /**
   * Both lookups run only here, so the fields refer to the same views for the binding's whole
   * life.
   */
  private FragmentVideoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.list = rootView.findViewById(R.id.list);
    this.loadingScreen = rootView.findViewById(R.id.loading_screen);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false and added afterwards, so the returned root is always
    // the inflated FrameLayout, not the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's top view to be a FrameLayout; any other type throws
    // ClassCastException.
    return new FragmentVideoBinding((FrameLayout) root);
  }
}
