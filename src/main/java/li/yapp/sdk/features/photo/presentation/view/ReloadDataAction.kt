/*
 * A no-argument callback; each invocation calls reloadData on the fragment it holds.
 */
package li.yapp.sdk.features.photo.presentation.view

/** The reload of the cache-error snackbar: loads the album again. */
internal class ReloadDataAction(private val fragment: YLPhotoDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadData()
    }
}
