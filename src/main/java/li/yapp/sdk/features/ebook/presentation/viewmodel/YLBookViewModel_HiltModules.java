/*
 * Pairs an abstract binding that exposes YLBookViewModel as a ViewModel with a key provider whose
 * provide method always returns true.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLBookViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(YLBookViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
