package li.yapp.sdk.features.photo.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

/** The error view's retry: hides it and loads the album again. */
internal class ErrorRetryAction(private val fragment: YLPhotoDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorView()
        fragment.reloadData()
    }
}
