/*
 * reloadData goes through the fragment's override, which asks the view model to load the tab
 * link's href again.
 */
package li.yapp.sdk.features.favorite.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

/** The error view's retry: hides it and loads the favourites again. */
internal class ErrorRetryAction(private val fragment: YLFavoriteFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorView()
        fragment.reloadData()
    }
}
