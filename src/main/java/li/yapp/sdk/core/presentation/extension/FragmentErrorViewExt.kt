/*
 * Shows, hides and detects a full-size Compose error screen inside a fragment's container view.
 * showErrorView clears any earlier error view, builds a ComposeView tagged with the binding
 * class's qualified name, and stretches it over the container using layout rules that match the
 * container type. hideErrorView finds that tag, removes the view and, in a LinearLayout, restores
 * the siblings that showErrorView hid. isErrorViewVisible only checks whether the tag exists.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import java.security.InvalidParameterException
import app.ui.ErrorThemeLambda
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.ViewFragmentErrorBinding

internal fun Fragment.showErrorView(errorType: ErrorType, action: ErrorActionType?, animated: Boolean = true, parentView: ViewGroup = this.view as? ViewGroup ?: throw InvalidParameterException()): View {
    // Clearing first keeps at most one tagged error view, so later lookups by tag find the current
    // one.
    hideErrorView(parentView = parentView)

    val requireContext = this.requireContext()
    val composeView = ComposeView(requireContext).apply {
        setContent {
            ErrorThemeLambda(errorType, action).invoke(currentComposer, 0)
        }
        tag = ViewFragmentErrorBinding::class.qualifiedName
    }

    // A null transition makes TransitionManager use its default transition for the add below.
    if (animated) TransitionManager.beginDelayedTransition(parentView, null)

    when (parentView) {
        is FrameLayout -> {
            parentView.addView(
                    composeView,
                    FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            )
        }
        is ConstraintLayout -> {
            composeView.apply {
                // ConstraintSet refers to views by id, so the new view needs one before the set is
                // built.
                id = View.generateViewId()
            }

            parentView.addView(
                    composeView,
                    ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    )
            )
            ConstraintSet().apply {
                // Cloning after addView copies every current constraint, including the new view's.
                // applyTo then adds only these four parent links, which stretch the view edge to
                // edge because its width and height are MATCH_CONSTRAINT.
                clone(parentView)
                connect(composeView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(composeView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(composeView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(composeView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(parentView)
            }
        }
        is RelativeLayout -> {
            parentView.addView(
                    composeView,
                    RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_START)
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
            )
        }
        is LinearLayout -> {
            // Only VISIBLE children are hidden and recorded, so INVISIBLE or GONE children keep
            // their state after hideErrorView runs.
            val visibleViewList = parentView.children.filter { it.visibility == View.VISIBLE }.toList()

            visibleViewList.forEach { view ->
                view.visibility = View.GONE
            }

            // Indices are recorded before addView appends the error view last, so they still point
            // at the same children after the error view is removed. Example: visible children at 0
            // and 2 are stored as [0, 2].
            composeView.setTag(FRAGMENT_VISIBLE_VIEWS_KEY, visibleViewList.map {
                parentView.indexOfChild(it)
            })

            // Zero size along the orientation with weight 1 lets the error view take all the space
            // freed by the siblings that are now GONE.
            parentView.addView(
                    composeView,
                    LinearLayout.LayoutParams(
                            if (parentView.orientation == LinearLayout.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT
                            else 0,
                            if (parentView.orientation == LinearLayout.HORIZONTAL) ViewGroup.LayoutParams.MATCH_PARENT
                            else 0,
                            1.0f
                    )
            )
        }
        else -> throw IllegalStateException("未対応のViewです")
    }

    return composeView
}

internal fun Fragment.hideErrorView(animated: Boolean = true, parentView: ViewGroup = this.view as? ViewGroup ?: throw InvalidParameterException()) {
    val composeView: View? = parentView.findViewWithTag(ViewFragmentErrorBinding::class.qualifiedName)
    if (animated) TransitionManager.beginDelayedTransition(parentView, null)
    parentView.removeView(composeView)

    // The indices come from the removed view's tag, and any value that is not an Int is skipped.
    if (parentView is LinearLayout) {
        (composeView?.getTag(FRAGMENT_VISIBLE_VIEWS_KEY) as? List<*>)?.filterIsInstance<Int>()?.forEach {
            val view = parentView.getChildAt(it)
            view.visibility = View.VISIBLE
        }
    }
}

/**
 * Reports presence, not visibility. A null parentView, as when the fragment has no view yet, gives
 * false.
 */
internal fun Fragment.isErrorViewVisible(parentView: ViewGroup? = this.view as? ViewGroup): Boolean =
    parentView?.findViewWithTag<View>(ViewFragmentErrorBinding::class.qualifiedName) != null

private val FRAGMENT_VISIBLE_VIEWS_KEY = R.id.fragment_error_visible_views
