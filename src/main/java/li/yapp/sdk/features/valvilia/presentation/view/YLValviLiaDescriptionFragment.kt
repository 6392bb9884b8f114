/*
 * Shows a title and a description in a scroll view with a vertical overscroll bounce, and closes
 * when the close button is tapped, the back key is pressed or the content is pulled past a
 * threshold. All three paths lead to closeDescription, which uses a flag so that it acts once,
 * tells the callback (or the parent fragment, if that implements Callback) and pops the back
 * stack. The title and description are read again from the arguments each time they are needed.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentValviLiaDescriptionBinding

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

class YLValviLiaDescriptionFragment : YLBaseFragment() {
    /**
     * Called once, when the description closes.
     */
    interface Callback {
        fun closeDescription()
    }

    companion object {
        fun newInstance(
            title: String,
            description: String,
            callback: Callback
        ): YLValviLiaDescriptionFragment {
            val fragment = YLValviLiaDescriptionFragment()
            // Title and description are kept in the arguments, so a fragment the system creates
            // again shows them; its callback is then the parent fragment, when it is one.
            fragment.arguments = bundleOf(TITLE to title, DESCRIPTION to description)
            fragment.callback = callback
            return fragment
        }

        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
    }

    private var binding: FragmentValviLiaDescriptionBinding? = null

    private val popBackThresholdLazy: Int by lazy {
        // The threshold is in pixels from a dimension resource and is read on first use, which
        // comes from the overscroll listener after the view exists.
        resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    }

    /**
     * Each access reads the arguments again; requireArguments throws if no arguments are set, and
     * a missing key gives an empty string.
     */
    private val title: String get() = requireArguments().getString(TITLE).orEmpty()
    private val description: String get() = requireArguments().getString(DESCRIPTION).orEmpty()
    private var callback: Callback? = null
    /**
     * The first closeDescription sets this and nothing clears it, so later overscroll updates and
     * taps do nothing.
     */
    private var closed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentValviLiaDescriptionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val scrollView = binding.scrollView
            val decorator = object : IOverScrollDecoratorAdapter {
                override fun getView(): View = scrollView

                // canScrollVertically(-1) is false only at the top, so a bounce can start only
                // from the top edge, and the same holds for the bottom just below.
                override fun isInAbsoluteStart(): Boolean = !scrollView.canScrollVertically(-1)

                override fun isInAbsoluteEnd(): Boolean = !scrollView.canScrollVertically(1)
            }
            // The 1.0f is the forward drag ratio; the backward drag ratio and the deceleration
            // factor are the library defaults.
            val bounceDecorator: OverScrollBounceEffectDecoratorBase = VerticalOverScrollBounceEffectDecorator(decorator, 1.0f, OverScrollBounceEffectDecoratorBase.DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK, OverScrollBounceEffectDecoratorBase.DEFAULT_DECELERATE_FACTOR)
            // Each change of the overscroll offset is reported to backPressHandler.
            bounceDecorator.setOverScrollUpdateListener(backPressHandler)

            binding.root.run {
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener { view, keyCode, event ->
                    if (event?.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            closeDescription()
                            true
                        }
                        else -> false
                    }
                }
            }
            binding.descriptionTitle.text = title
            binding.descriptionBody.text = description
            binding.closeButton.setOnClickListener {
                closeDescription()
            }
        }
    }

    // Closes the description once it is pulled beyond the threshold
    private val backPressHandler = IOverScrollUpdateListener { _, _, distance ->
        if (!closed && (popBackThresholdLazy < distance)) {
            // distance is the overscroll offset in pixels. With a threshold of 200, for example,
            // an offset of 250 closes the description and 150 does not; negative offsets never
            // pass the check.
            closeDescription()
        }
    }

    fun closeDescription() {
        // A second tap or key repeat closes nothing more: the back stack is popped once.
        if (closed) return
        closed = true
        (callback ?: parentFragment as? Callback)?.closeDescription()
        fragmentManager?.popBackStack()
    }
}
