/*
 * Finds the category pager by id once, when the binding is built, and keeps the FrameLayout root
 * for getRoot. The only way to create an instance is inflate, which inflates
 * fragment_valvi_lia_category, attaches it to the parent if asked, and wraps the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.ScrollableViewPager;

/** View binding of layout fragment_valvi_lia_category: the category picker's pager, a page a level. */
public final class FragmentValviLiaCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollableViewPager categoryPager;

  private FragmentValviLiaCategoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The single lookup; callers use categoryPager afterwards.
    this.categoryPager = rootView.findViewById(R.id.category_pager);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the parent's layout params apply before the view
    // is added.
    View root = inflater.inflate(R.layout.fragment_valvi_lia_category, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a FrameLayout.
    return new FragmentValviLiaCategoryBinding((FrameLayout) root);
  }
}
