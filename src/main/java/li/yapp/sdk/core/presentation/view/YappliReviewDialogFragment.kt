/*
 * Shows the review dialog with the bottom-sheet theme, bound to its view model through data
 * binding. A trigger type goes from newInstance into the arguments and then into the assisted view
 * model factory when the view model is first created. Once the view exists, three coroutines tied
 * to the view lifecycle copy the star count, loading flag and state into the binding. The Cancel
 * and Close states cancel the dialog, and Sent sets the binding's isSent flag.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

/**
 * 評価ダイアログを表示するFragment
 */
@AndroidEntryPoint
class YappliReviewDialogFragment : Hilt_YappliReviewDialogFragment() {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    private var binding: FragmentYappliReviewDialogBinding? = null

    /**
     * If the arguments are missing or do not hold a Type, NOTHING is used, so the view model can
     * still be built.
     */
    private val viewModel by viewModels<YappliReviewDialogViewModel>(
        extrasProducer = {
            val triggerType = arguments?.getSerializable("usedTriggerTypeName") as? ReviewTrigger.Type
                ?: ReviewTrigger.Type.NOTHING
            // The trigger type is handed to the assisted view model factory
            defaultViewModelCreationExtras.withCreationCallback<YappliReviewDialogViewModel.Factory> { factory ->
                factory.create(triggerType)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentYappliReviewDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        // isSent starts false on every view creation and becomes true only when the Sent state is
        // collected.
        binding?.isSent = false

        // Both texts take the app name as a format argument.
        binding?.titleText?.text = getString(R.string.review_title, getString(R.string.app_name))
        binding?.thanksDescriptionText?.text =
            getString(R.string.review_thanks_description, getString(R.string.app_name))

        // A single collect would suspend until its flow completes, so each flow gets its own child
        // coroutine and all three run together; all three are cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.starCount.collect { starCount ->
                    binding?.starCount = starCount
                }
            }

            launch {
                viewModel.state.collect { state ->
                    when (state) {
                        // The Initial, Sending and Error states change nothing here.
                        YappliReviewDialogViewModel.State.Initial -> {}
                        YappliReviewDialogViewModel.State.Sending -> {}
                        YappliReviewDialogViewModel.State.Cancel -> {
                            dialog?.cancel()
                        }
                        YappliReviewDialogViewModel.State.Sent -> { binding?.isSent = true }
                        YappliReviewDialogViewModel.State.Close -> dialog?.cancel()
                        is YappliReviewDialogViewModel.State.Error -> {}
                    }
                }
            }

            launch {
                viewModel.isLoading.collect { isLoading ->
                    binding?.isLoading = isLoading
                }
            }
        }
    }

    companion object {
        /**
         * Only the trigger's type goes into the arguments, under the same key that the view model
         * extras read back.
         */
        fun newInstance(usedTriggerType: ReviewTrigger): YappliReviewDialogFragment {
            return YappliReviewDialogFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("usedTriggerTypeName", usedTriggerType.type)
                arguments = bundle
            }
        }
    }
}
