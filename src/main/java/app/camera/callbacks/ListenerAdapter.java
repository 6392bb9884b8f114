/*
 * Adapts one held target to four callback interfaces, and each method casts target to the type it
 * needs. onActivityResult hands an ActivityResult to the fragment's static handler. invoke inverts
 * a transfer curve built from TransferParameters. test runs a Kotlin predicate and unboxes the
 * result. subscribe emits the file's path as a string with a file: prefix.
 */
package app.camera.callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.stampcard.presentation.view.StampCardFilter;

public final class ListenerAdapter
        implements
        androidx.compose.ui.graphics.colorspace.DoubleFunction,
        ActivityResultCallback,
        io.reactivex.functions.Predicate,
        io.reactivex.ObservableOnSubscribe{

    public final Object target;

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object r) {
        // target must be a YLValviLiaListFragment and r an ActivityResult, or the casts throw.
        YLValviLiaListFragment.handleActivityResult(((YLValviLiaListFragment)target),((androidx.activity.result.ActivityResult)r));
    }

    /**
     * Inverse of a piecewise curve, split at d*c. With gamma=2, a=1, b=0, c=0.5, d=0.2, e=f=0: x=0.25
     * is at least 0.1, so the result is sqrt(0.25)=0.5. For x=0.05 the result is 0.05/0.5=0.1.
     */
    @Override
    public final double invoke(double x) {
        // With e and f at zero, this undoes PermissionResultHandler.invoke(double). The split
        // moves from d to d*c because the linear segment maps d to d*c.
        if (x >= ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getD() * ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getC()) {
            return (Math.pow(x - ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getE(), 1.0 / ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getGamma()) - ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getB()) / ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getA();
        }
        // Below the split the input is divided by c, so by double arithmetic a c of zero gives
        // infinity or NaN.
        return (x - ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getF()) / ((androidx.compose.ui.graphics.colorspace.TransferParameters)target).getC();
    }

    @Override
    public final boolean test(Object obj) {
        kotlin.jvm.functions.Function1 predicate = (kotlin.jvm.functions.Function1) target;
        StampCardFilter instance = StampCardFilter.INSTANCE;
        // The unboxing cast throws if the predicate returns null.
        return (Boolean) predicate.invoke(obj);
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        // getPath keeps the path as it was given to the File, so a relative File gives a relative
        // path after the prefix.
        String str = "file://"+((File)target).getPath();

        if (str == null) {
            emitter.onError(
                    new NullPointerException(
                            "onNext called with null. Null values are generally not allowed in 2.x "
                                    + "operators and sources."));
        } else {
            // The value is emitted only while emitter.isDisposed() is false.
            if (!emitter.isDisposed()) {
                emitter.onNext(str);
            }
        }
    }
}
