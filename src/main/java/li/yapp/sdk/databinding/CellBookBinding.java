/*
 * Declares the cell_book binding. It exposes the cover image and title views, plus the cell and
 * click-listener variables that the implementation pushes into those views during a deferred
 * rebind. inflate builds a row with its binding, and bind wraps an existing row.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;

/** Binding of layout cell_book: a book of the e-book series list, its cover (a tap runs onClickListener) and title. */
public abstract class CellBookBinding extends ViewDataBinding {
    public final ImageView cover;
    public final TextView title;
    /**
     * The cell last handed to setCell. When it is null, the cover gets a null image URL and the
     * title gets null text.
     */
    protected YLBookSeriesCell mCell;
    /**
     * The listener is attached to the cover only, not to the whole row.
     */
    protected View.OnClickListener mOnClickListener;

    protected CellBookBinding(Object bindingComponent, View root, int localFieldCount, ImageView cover, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.title = title;
    }

    /**
     * Implementations store the cell and schedule a rebind instead of updating the views at once.
     */
    public abstract void setCell(YLBookSeriesCell cell);

    /**
     * As with setCell, the listener reaches the cover only on the next binding pass.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public static CellBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_book layout.
     */
    public static CellBookBinding bind(View view) {
        return (CellBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_book);
    }
}
