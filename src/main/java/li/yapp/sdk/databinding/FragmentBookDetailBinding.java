/*
 * View binding, not data binding, for fragment_book_detail, so there are no variables, dirty flags
 * or rebind cycle. bind casts the given root to FrameLayout, and the private constructor looks up
 * each child once by id with findViewById and keeps the results in final fields so callers never
 * repeat the search. inflate builds the view tree, adds it to the parent when asked, then hands
 * the root to bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout fragment_book_detail: a book's volumes in a paging strip of covers, the shown volume's texts and buttons, and the loading view over them. */
public final class FragmentBookDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView progress;

  /**
   * Typed only as View, so callers reach it through View methods or cast it themselves.
   */
  @NonNull
  public final View cell;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorTitle;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final Button buttonRead;

  @NonNull
  public final Button buttonBuy;

  /**
   * Each lookup searches the whole tree below rootView and takes the first match. Ids must
   * therefore be unique within the layout for the fields to point at the intended views.
   */
  private FragmentBookDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.progress = rootView.findViewById(R.id.progress);
    this.cell = rootView.findViewById(R.id.cell);
    this.title = rootView.findViewById(R.id.title);
    this.summary = rootView.findViewById(R.id.summary);
    this.author = rootView.findViewById(R.id.author);
    this.authorTitle = rootView.findViewById(R.id.author_title);
    this.scrollView = rootView.findViewById(R.id.scroll_view);
    this.scrollContent = rootView.findViewById(R.id.scroll_content);
    this.infoTable = rootView.findViewById(R.id.info_table);
    this.buttonRead = rootView.findViewById(R.id.button_read);
    this.buttonBuy = rootView.findViewById(R.id.button_buy);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The returned view is then the layout
    // root rather than the parent, which the FrameLayout cast in bind relies on, and parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      // Attachment happens here after inflation, so this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, because any other view type fails this cast.
    return new FragmentBookDetailBinding((FrameLayout) rootView);
  }
}
