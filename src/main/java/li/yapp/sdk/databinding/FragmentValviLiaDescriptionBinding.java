/*
 * Holds the views of the fragment_valvi_lia_description layout so callers can reach them as
 * fields. inflate builds the view tree and may add it to the parent. The private constructor then
 * looks up the scroll view, title, body and close button once, by id, under the root FrameLayout.
 * getRoot returns that root for the fragment to show.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout fragment_valvi_lia_description: a product's description, its title and text, and the close button. */
public final class FragmentValviLiaDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView descriptionBody;

  @NonNull
  public final TextView closeButton;

  /**
   * Each lookup runs only once, here, so the four fields keep pointing at the same views for the
   * whole life of the binding.
   */
  private FragmentValviLiaDescriptionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.scrollView = rootView.findViewById(R.id.scroll_view);
    this.descriptionTitle = rootView.findViewById(R.id.description_title);
    this.descriptionBody = rootView.findViewById(R.id.description_body);
    this.closeButton = rootView.findViewById(R.id.close_button);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValviLiaDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false and added afterwards. This keeps the returned root
    // the inflated FrameLayout itself, because attaching during inflate would return the parent
    // instead. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_valvi_lia_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's top view to be a FrameLayout; any other type throws
    // ClassCastException.
    return new FragmentValviLiaDescriptionBinding((FrameLayout) root);
  }
}
