/*
 * View binding for activity_fragment. Besides plain views it wraps the included navigation bar in
 * its own NavigationBarBinding, built from the view found by id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout activity_fragment: the navigation bar over the content. */
public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarBinding navigationBarLayout;

  @NonNull
  public final View navigationBar;

  @NonNull
  public final View navigationBarPadding;

  private ActivityFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.navigationBar = rootView.findViewById(R.id.navigation_bar);
    // The navigation bar must be found before this line, because the nested binding is built from
    // that view.
    this.navigationBarLayout = NavigationBarBinding.bind(navigationBar);
    this.navigationBarPadding = rootView.findViewById(R.id.navigation_bar_padding);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the only factory, and it has no parent, so layout params on the XML root are ignored
    // until the caller adds the view.
    return new ActivityFragmentBinding((LinearLayout) inflater.inflate(R.layout.activity_fragment, null, false));
  }
}
