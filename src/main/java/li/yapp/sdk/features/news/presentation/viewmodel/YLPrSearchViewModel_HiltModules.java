/*
 * Holds the Hilt binding declarations that place YLPrSearchViewModel in the view model map;
 * KeyModule.provide returns true to mark that the view model is present.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLPrSearchViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(YLPrSearchViewModel viewModel);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
