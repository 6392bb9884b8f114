/*
 * Concrete binding for fragment_auth. The static table gives each of the ten id'd views a slot
 * from 1 to 10, mapBindings fills an eleven-slot array from the inflated tree, and the constructor
 * casts each slot to its field type in the order of the superclass parameters. With no variables
 * or expressions, the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor. For example, auth_title
        // goes to slot 1 and is cast to TextView, and so on up to small_button in slot 10.
        sViewsWithIds.put(R.id.auth_title, 1);
        sViewsWithIds.put(R.id.id_input, 2);
        sViewsWithIds.put(R.id.id_delete, 3);
        sViewsWithIds.put(R.id.password_input, 4);
        sViewsWithIds.put(R.id.password_show, 5);
        sViewsWithIds.put(R.id.email_input, 6);
        sViewsWithIds.put(R.id.email_delete, 7);
        sViewsWithIds.put(R.id.auth_message, 8);
        sViewsWithIds.put(R.id.send_button, 9);
        sViewsWithIds.put(R.id.small_button, 10);
    }

    private long mDirtyFlags = -1L;

    public FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the ten id'd views plus the root LinearLayout in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's type differs from its cast here, for example an id_input that is not an
        // EditText, construction fails with ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (EditText) bindings[4],
                (ImageView) bindings[5], (EditText) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (ComposeView) bindings[9],
                (ComposeView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that hasPendingBindings checks, so the binding reads as pending
            // until the queued pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so clearing the flag only makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
