/*
 * Gives YLARSnapFragment readable names for the parts of its screen. Three zero-argument actions
 * delegate to the fragment or to actions built around it. Extension properties alias binding views
 * and view-model fields under other names. A setContent overload runs a ComposableLambda inside a
 * ComposeView.
 */
package li.yapp.ar.presentation.view

import android.widget.Space
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.MutableLiveData
import app.binding.items.ContentScreenBinding
import ar.belrorix.ContentViewModel
import com.airbnb.lottie.LottieAnimationView
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.flow.Flow

// The names YLARSnapFragment gives the parts of its screen and its view model.

/** Plays the recording in the preview (VideoPlaybackAction). */
class PreviewPlayback(private val fragment: YLARSnapFragment) : () -> Unit {
    /**
     * Builds a fresh VideoPlaybackAction on each call instead of keeping one.
     */
    override fun invoke() {
        VideoPlaybackAction(fragment).invoke()
    }
}

/** Leaves the screen, the error view's back action (OnBackPressedAction). */
class FinishAction(private val fragment: YLARSnapFragment) : () -> Unit {
    /**
     * Each call also wraps the fragment in a new OnBackPressedAction.
     */
    override fun invoke() {
        OnBackPressedAction(fragment).invoke()
    }
}

/** Loads the screen's content again (the error view's retry action). */
class RetryAction(private val fragment: YLARSnapFragment) : () -> Unit {
    override fun invoke() = fragment.reloadData()
}

/**
 * These getters return the binding's own view objects under new names. They allocate nothing.
 */
val ContentScreenBinding.loadingContainer: ComposeView get() = composeView
val ContentScreenBinding.categoryButtonSpace: Space get() = headerSpace
val ContentScreenBinding.recordingCountTextSpace: Space get() = bottomSpace
val ContentScreenBinding.shareButtonContainerSpace: Space get() = middleSpace
val ContentScreenBinding.contentListContainerSpace: Space get() = footerSpace
val ContentScreenBinding.recordingAnimation: LottieAnimationView get() = overlayAnimation

/** Whether the content is loading. */
@Suppress("UNCHECKED_CAST")
val ContentViewModel.loadingState: Flow<Boolean> get() = canSwipeFlow as Flow<Boolean>
/**
 * Aliases only: writing through recordingTimeText or recordingProgress changes the view model's
 * title and progress LiveData themselves.
 */
val ContentViewModel.recordingTimeText: MutableLiveData<String> get() = title
val ContentViewModel.recordingProgress: MutableLiveData<Float> get() = progress

/** Shows [content], a composable lambda written in Java (ar.belrorix.view.SnapComposables). */
fun ComposeView.setContent(content: ComposableLambda) = setContent { content.invoke(currentComposer, 0) }
