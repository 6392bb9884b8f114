/*
 * Looks up the tab web view layout's progress bar, page container and compose toolbar once by id
 * when the binding is built, and keeps the LinearLayout root for getRoot. The only way to obtain
 * an instance is inflate, which inflates the layout, optionally attaches it to the parent, and
 * then wraps the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout fragment_tab_web_view: the progress bar, the page's container and the tab bar. */
public final class FragmentTabWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so callers cannot depend on which view class the layout uses for it.
   */
  @NonNull
  public final View customDetailFragment;

  @NonNull
  public final ComposeView toolbar;

  private FragmentTabWebViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.customDetailFragment = rootView.findViewById(R.id.custom_detail_fragment);
    // Each lookup runs only once, here; later access goes through the fields.
    this.toolbar = rootView.findViewById(R.id.toolbar);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attach false applies the parent's layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.fragment_tab_web_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new FragmentTabWebViewBinding((LinearLayout) root);
  }
}
