/*
 * Typed binding for layout dialog_notification that exposes the image view and holds a
 * YLNotificationDialogViewModel variable. This class only reads mViewModel. The generated subclass
 * sets it through setViewModel, which must also schedule the rebind that copies the model into the
 * views. inflate and bind go through ViewDataBinding with the default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;

public abstract class DialogNotificationBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Null until setViewModel or setVariable supplies a model, and getViewModel returns whatever
     * was set last, null included.
     */
    protected YLNotificationDialogViewModel mViewModel;

    protected DialogNotificationBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Abstract so that the subclass can store the model, flag its dirty bit and request a rebind
     * in one call.
     */
    public abstract void setViewModel(YLNotificationDialogViewModel viewModel);

    public YLNotificationDialogViewModel getViewModel() {
        return mViewModel;
    }

    public static DialogNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotificationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the dialog's root is unattached until the caller places it.
        return inflate(inflater, null, false);
    }

    public static DialogNotificationBinding bind(View view) {
        return (DialogNotificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_notification);
    }
}
