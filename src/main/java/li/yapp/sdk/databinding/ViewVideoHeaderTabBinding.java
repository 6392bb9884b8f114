/*
 * Binds the view_video_header_tab layout, whose root is a LinearLayout, by finding its six child
 * views by id once in the constructor. The tab segment and the count row, with its label and
 * button, are both looked up, whichever of the two the caller shows. inflate is the only way to
 * get one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * View binding of layout view_video_header_tab: the video list's header, either two style tabs
 * (videoTabSegment) or the video count with a style button (videoTabCounts).
 */
public final class ViewVideoHeaderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoTabSegment;

  @NonNull
  public final TextView contentTabButton1;

  @NonNull
  public final TextView contentTabButton2;

  @NonNull
  public final LinearLayout videoTabCounts;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton btn;

  /**
   * Each findViewById result is cast to its field's type, so a view of another type under one of
   * these ids throws ClassCastException.
   */
  private ViewVideoHeaderTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.videoTabSegment = rootView.findViewById(R.id.video_tab_segment);
    this.contentTabButton1 = rootView.findViewById(R.id.content_tab_button1);
    this.contentTabButton2 = rootView.findViewById(R.id.content_tab_button2);
    this.videoTabCounts = rootView.findViewById(R.id.video_tab_counts);
    this.label = rootView.findViewById(R.id.label);
    this.btn = rootView.findViewById(R.id.btn);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so that a given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.view_video_header_tab, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // This cast holds only while the layout's root element is a LinearLayout.
    return new ViewVideoHeaderTabBinding((LinearLayout) root);
  }
}
