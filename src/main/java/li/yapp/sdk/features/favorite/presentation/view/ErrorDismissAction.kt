/*
 * Dispatching through onBackPressedDispatcher runs any enabled back callbacks before the
 * activity's default back handling.
 */
package li.yapp.sdk.features.favorite.presentation.view

/** The error view's way out: goes back, as the back key does; nothing while detached. */
internal class ErrorDismissAction(private val fragment: YLFavoriteFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
