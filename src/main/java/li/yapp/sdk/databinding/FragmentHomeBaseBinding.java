/*
 * Inflates fragment_home_base and looks up its progress view once, so callers hold it as a field
 * next to the FrameLayout root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout fragment_home_base: the home layout's container under its loading view. */
public final class FragmentHomeBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView progress;

  private FragmentHomeBaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.progress = rootView.findViewById(R.id.progress);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root can be cast. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_home_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentHomeBaseBinding(root);
  }
}
