/*
 * Declares the cell_notification row binding, exposing its date, body and read-mark text views.
 * The layout binds no variables, so the caller writes all content through these fields after
 * inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellNotificationBinding extends ViewDataBinding {
    public final TextView date;
    public final TextView body;
    /**
     * No binding expression writes this view. Its text and visibility are left entirely to the
     * caller.
     */
    public final TextView readMark;

    protected CellNotificationBinding(Object bindingComponent, View root, int localFieldCount, TextView date, TextView body, TextView readMark) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.body = body;
        this.readMark = readMark;
    }

    /**
     * With attachToRoot false, the caller adds the returned root to a container itself.
     */
    public static CellNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_notification layout.
     */
    public static CellNotificationBinding bind(View view) {
        return (CellNotificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_notification);
    }
}
