/*
 * Shows the member page. The outer fragment is only a FrameLayout host that, on first creation,
 * places the two-view child with the same arguments. The child collects YLMypageViewModel's status
 * while started and fills the number and points, or shows the error view. reloadData runs on first
 * creation and from the error view's retry.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.point1.presentation.viewmodel.YLMypageViewModel

/** The member page (a .../api/tab/mypage/<id> link): the member's card, in its two-view child. */
class YLMypageFragment : YLBaseFragment() {
    /**
     * The id lets the child transaction below place the card in this container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.mypage_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the child itself; replacing it again
        // would discard the restored child.
        if (savedInstanceState == null) {
            // The card receives the outer fragment's arguments unchanged.
            val card = YLMypageTwoViewFragment().apply { arguments = this@YLMypageFragment.arguments }
            childFragmentManager.beginTransaction().replace(R.id.mypage_content, card).commit()
        }
    }

    /** The member's card as two views, the member's number over the points (requestPointCard1 of the link's id). */
    @AndroidEntryPoint
    class YLMypageTwoViewFragment : Hilt_YLMypageFragment_YLMypageTwoViewFragment() {
        private val owner = lazy(LazyThreadSafetyMode.NONE, YLMypageTwoViewFragmentOwnerProducer(YLMypageTwoViewFragmentViewModelsProducer(this)))
        /**
         * Created on first access, in onViewCreated at the earliest, after attach has injected the
         * fragment.
         */
        private val viewModel: YLMypageViewModel by createViewModelLazy(
            YLMypageViewModel::class,
            YLMypageTwoViewFragmentOwnerStoreProducer(owner),
            YLMypageTwoViewFragmentExtrasProducer(null, owner),
            YLMypageTwoViewFragmentFactoryProducer(this, owner),
        )
        /**
         * Assigned in onCreateView, and collection starts in onViewCreated, so both are set before
         * any status arrives.
         */
        private lateinit var number: TextView
        private lateinit var points: TextView

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(48, 48, 48, 48)
                number = TextView(context).apply { id = R.id.mypage_member_number; textSize = 16f }.also(::addView)
                points = TextView(context).apply { id = R.id.mypage_points; textSize = 28f }.also(::addView)
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return. The StateFlow replays its
                // current status, so the views are refilled each time.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Loading changes nothing and leaves earlier text or an error view in place.
                    // Error gives fromErrorType a retry that calls reloadData and a back action
                    // bound to this fragment.
                    viewModel.status.collect { status ->
                        when (status) {
                            is YLMypageViewModel.Status.Loading -> Unit
                            is YLMypageViewModel.Status.Success -> {
                                hideErrorView()
                                number.text = getString(R.string.mypage_member_number, status.mypage.memberNumber)
                                points.text = getString(R.string.mypage_points, status.mypage.points)
                            }
                            is YLMypageViewModel.Status.Error -> showErrorView(
                                status.errorType,
                                ErrorActionType.fromErrorType(status.errorType, { reloadData() }, OnBackPressedAction(this@YLMypageTwoViewFragment)),
                            )
                        }
                    }
                }
            }
            // Fetches only on first creation. With saved state, the collector shows whatever
            // status the view model already holds.
            if (savedInstanceState == null) reloadData()
        }

        override fun reloadData() {
            // A missing id sends an empty string to load.
            viewModel.load(args.getString("id").orEmpty())
        }
    }
}
