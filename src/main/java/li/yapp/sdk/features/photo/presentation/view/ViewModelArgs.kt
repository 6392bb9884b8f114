/*
 * Given the assisted factory, builds the view model from both ids. Both are strings, so swapping
 * their order would silently swap which layout and album load.
 */
package li.yapp.sdk.features.photo.presentation.view

import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/** Creates the album's view model for the photo layout [photoId] and the album [queryId] of its link. */
internal class ViewModelArgs(
    private val photoId: String,
    private val queryId: String,
) : (YLPhotoDetailViewModel.Factory) -> ViewModel {
    override fun invoke(factory: YLPhotoDetailViewModel.Factory): ViewModel = factory.create(photoId, queryId)
}
