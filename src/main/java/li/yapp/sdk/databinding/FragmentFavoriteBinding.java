/*
 * Wraps one inflated fragment_favorite FrameLayout and looks up its child views once in the
 * constructor, so callers read them as fields instead of calling findViewById.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout fragment_favorite: the favourites' list, its empty message, its toolbar and the loading overlay. */
public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ComposeView loadingScreen;

  /**
   * The lookups run only once, here, and the fields keep these references for the binding's
   * lifetime.
   */
  private FragmentFavoriteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.list = rootView.findViewById(R.id.list);
    this.emptyMessage = rootView.findViewById(R.id.empty_message);
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.loadingScreen = rootView.findViewById(R.id.loading_screen);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be cast and then attached by hand. parent must be
    // non-null when attachToParent is true, since addView is called on it; with false, parent only
    // supplies layout parameters.
    FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentFavoriteBinding(root);
  }
}
