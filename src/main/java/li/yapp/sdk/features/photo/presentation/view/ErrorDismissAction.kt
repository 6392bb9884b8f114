package li.yapp.sdk.features.photo.presentation.view

/** The error view's way out: goes back, as the back key does; nothing while detached. */
internal class ErrorDismissAction(private val fragment: YLPhotoDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
