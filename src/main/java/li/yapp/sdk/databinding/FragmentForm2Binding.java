/*
 * Declares the form screen's background image, its fragment container and two progress bars, one
 * of them inside a blur view, plus the Form2ViewModel slot that an implementing class fills. The
 * static inflate and bind methods create the binding from fragment_form2 with the default binding
 * component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public abstract class FragmentForm2Binding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final FrameLayout fragmentContainer;
    public final BlurView progressBlur;
    public final ProgressBar progressBarBlur;
    public final ProgressBar progressBar;
    /**
     * Written only by the subclass's setViewModel, so it is null until that call.
     */
    protected Form2ViewModel mViewModel;

    protected FragmentForm2Binding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, FrameLayout fragmentContainer, BlurView progressBlur, ProgressBar progressBarBlur, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.fragmentContainer = fragmentContainer;
        this.progressBlur = progressBlur;
        this.progressBarBlur = progressBarBlur;
        this.progressBar = progressBar;
    }

    /**
     * The shown subclass stores the model, sets dirty bit 1 and requests a rebind.
     */
    public abstract void setViewModel(Form2ViewModel viewModel);

    public Form2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_form2. With attachToRoot false, root only supplies layout parameters.
     */
    public static FragmentForm2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller attaches the returned root.
     */
    public static FragmentForm2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast holds only for a view inflated from fragment_form2.
     */
    public static FragmentForm2Binding bind(View view) {
        return (FragmentForm2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_form2);
    }
}
