/*
 * Shows the card of one member inside its parent fragment, sharing that parent's
 * YLPointCardViewModel instead of owning one. onCreateView returns an empty FrameLayout and hands
 * it to a PointCardLayoutBinder, which runs again on every layout the view model posts. The binder
 * reaches back into this fragment through the companion's accessor functions: to read the view
 * model, fill group containers, set up code images and store the binding it inflated. Cells are
 * rebuilt from scratch on each pass.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.ClickActionListener
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import pointcard.CounterAnimationListener
import pointcard.PointCardLayoutBinder
import pointcard.SetBarcodeImageAction

/**
 * The card inside YLPointCardFragment, in the arrangement the view model's layout names (PointCardLayoutBinder): its
 * three groups of cells, a cell of points counting up to them, and its codes.
 */
class YLPointCardContentFragment : Fragment() {
    /** The view model of the point card screen this card is part of. */
    @JvmField
    val viewModelLazy: Lazy<YLPointCardViewModel> = viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Resolved on first use; requireParentFragment throws unless this fragment is nested, so read
     * it only once attached under YLPointCardFragment.
     */
    internal val viewModel get() = viewModelLazy.value
    /**
     * Written only through accessSetBinding; it stays null until that is called.
     */
    internal var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            val binder = PointCardLayoutBinder(inflater, this, this@YLPointCardContentFragment)
            // Tied to the view lifecycle, so the binder stops getting layouts once the view is
            // destroyed, and a re-created view gets the current layout again.
            viewModel.layout.observe(viewLifecycleOwner) { binder.invoke(it) }
        }

    internal fun setupGroupView(container: LinearLayout, group: PointCardLayout.Group?) {
        // Cleared first so that binding a new layout into the same container doesn't stack cells
        // from earlier passes; a null group or null components leaves it empty.
        container.removeAllViews()
        group?.components?.forEach { component ->
            val cell = CellPointCardBinding.inflate(LayoutInflater.from(container.context), container, true)
            cell.title.text = component.title
            // Only whole-number text animates: "120" counts from 0 to 120, while "1,200" or "12.5"
            // fail toIntOrNull and are shown exactly as written.
            val points = component.value.toIntOrNull()
            if (points == null) {
                cell.value.text = component.value
            } else {
                ValueAnimator.ofInt(0, points).apply { addUpdateListener(CounterAnimationListener(cell.value, true)) }.start()
            }
            cell.root.setOnClickListener(ClickActionListener(2, this, component))
        }
    }

    /** Draws the code once the view has its size; a tap shows the card full screen. */
    internal fun setupBarcodeView(imageView: ImageView, barcode: PointCardLayout.Barcode?) {
        imageView.doOnLayout { SetBarcodeImageAction(imageView).invoke(barcode) }
        // The as? cast makes the tap do nothing under any other parent; showFullScreen also
        // ignores taps made on the full-screen card.
        imageView.setOnClickListener { (parentFragment as? YLPointCardFragment)?.showFullScreen() }
    }

    companion object {
        const val TAG = "YLPointCardContentFragment"

        // The members PointCardLayoutBinder calls, under the accessor names it was compiled against.
        @JvmStatic
        @JvmName("_access\$getViewModel")
        fun accessViewModel(fragment: YLPointCardContentFragment) = fragment.viewModel

        @JvmStatic
        @JvmName("_access\$setupGroupView")
        fun accessSetupGroupView(fragment: YLPointCardContentFragment, container: LinearLayout, group: PointCardLayout.Group?) =
            fragment.setupGroupView(container, group)

        @JvmStatic
        @JvmName("_access\$setupBarcodeView")
        fun accessSetupBarcodeView(fragment: YLPointCardContentFragment, imageView: ImageView, barcode: PointCardLayout.Barcode?) =
            fragment.setupBarcodeView(imageView, barcode)

        @JvmStatic
        @JvmName("access\$setBinding\$p")
        fun accessSetBinding(fragment: YLPointCardContentFragment, binding: ViewDataBinding) {
            fragment.binding = binding
        }
    }
}
