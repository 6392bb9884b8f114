/*
 * Shows one notification item in a borderless, full-width dialog with an optional image, a close
 * button and a link redirect. The companion `show` serializes the item to JSON in the arguments,
 * replaces any dialog already under the same tag, shows the new one and sends an open event for
 * push and geofence items. The fragment lazily rebuilds the item from those arguments and hands it
 * to the ViewModel factory. It then observes the ViewModel state to cancel or redirect, marks the
 * item read on each resume and logs a close event when a push dialog is cancelled.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.support.YLGlideSupport
import java.security.InvalidParameterException
import java.util.Date

@AndroidEntryPoint
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    /**
     * Assigned in onCreateView and read again in onViewCreated, so those lifecycle calls must keep
     * that order.
     */
    private lateinit var binding: DialogNotificationBinding

    /**
     * Parsed from the JSON that `show` stores, so it survives fragment recreation; a fragment
     * created without that argument throws InvalidParameterException on first access.
     */
    private val notificationItem: NotificationItem by lazy {
        arguments?.getString(ARG_KEY_ENTRY)?.let {
            YLGsonUtil.gson().fromJson(it, NotificationItem::class.java)
        } ?: throw InvalidParameterException()
    }

    /**
     * First access to the ViewModel forces the lazy item above to be parsed.
     */
    val viewModel: YLNotificationDialogViewModel by viewModels {
        YLNotificationDialogViewModel.Factory(notificationItem)
    }

    @Inject
    lateinit var readNotificationUseCase: ReadNotificationUseCase

    @Inject
    lateinit var notificationManager: SystemNotificationManager

    companion object {
        private const val ARG_KEY_ENTRY = "entry"
        /**
         * Used both to find an earlier dialog and to show the new one, so a new call replaces the
         * old dialog instead of stacking on top of it.
         */
        private const val TAG = "NotificationDialogFragment"

        fun show(
            activity: FragmentActivity,
            notificationItem: NotificationItem,
        ) {
            val fragment = YLNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY_ENTRY, YLGsonUtil.gson().toJson(notificationItem))
                }
            }
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.findFragmentByTag(TAG)
                ?.let { fragmentManager.beginTransaction().remove(it).commit() }
            fragment.show(fragmentManager, TAG)

            // ロギングの実行
            val historyId = notificationItem.id;
            val body = notificationItem.body;
            // A missing publishedDate falls back to the current time for the push event, while the
            // geofence branch always sends the current time.
            val publishedDate = notificationItem.publishedDate ?: Date();
            when (notificationItem.type) {
                NotificationItem.Type.PUSH -> { // プッシュ通知の場合のみ実行
                    AnalyticsManager.sendEventPushOpen(
                        activity,
                        body,
                        publishedDate,
                        historyId
                    )
                }
                NotificationItem.Type.GEO_FENCE -> { // ジオフェンス通知の場合
                    AnalyticsManager.sendEventGeoPushOpen(
                        activity,
                        notificationItem.body,
                        Date(),
                        notificationItem.id
                    )
                }
                else -> { // その他の場合は実行しない
                    // NOP
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent; the root's layout params are replaced later in onViewCreated.
        binding = DataBindingUtil.inflate<DialogNotificationBinding>(
            inflater, R.layout.dialog_notification, null, false
        ).apply {
            viewModel = this@YLNotificationDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        val context = context
        val imageUrl = viewModel.notificationItem.imageUrl
        // An empty URL skips both the placeholder and the Glide load, leaving the image view as
        // the layout defines it.
        if (imageUrl.isNotEmpty() && context != null) {
            // サイズの決定
            val size = YLImageUtil.parseImageUrlToSize(
                context,
                imageUrl
            )
            // A blank ALPHA_8 bitmap of the parsed size reserves the final space before the real
            // image arrives; for example, a parsed 600x400 size gives the view a 600x400 empty
            // bitmap. A null size skips this step.
            size?.also { size ->
                Bitmap.createBitmap(
                    size.width,
                    size.height,
                    Bitmap.Config.ALPHA_8,
                )?.also { dummy ->
                    binding.imageView.setImageBitmap(dummy)
                }
            }

            // 画像の読み込み
            YLGlideSupport.with(requireContext())
                .fitCenter(
                    imageUrl,
                    binding.imageView,
                    imageSize = size,
                    withPlaceholder = true,
                )
        }

        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                YLNotificationDialogViewModel.State.Cancel -> {
                    // Uses cancel instead of dismiss so that onCancel runs and the push close
                    // event is sent.
                    dialog?.cancel()
                }
                YLNotificationDialogViewModel.State.Redirect -> {
                    val context = context
                    if (context != null) {
                        val link = viewModel.notificationItem.link
                        // Only a loadable link sends the detail event and redirects, but the
                        // dialog is dismissed in both cases as long as a context exists.
                        if (link.canLoadUrl()) {
                            activity?.let { activity ->
                                // ロギングアクションの実行
                                AnalyticsManager.sendEventPushDetail(
                                    activity,
                                    viewModel.notificationItem.body,
                                    viewModel.notificationItem.publishedDate ?: Date(),
                                    viewModel.notificationItem.id
                                )
                            }
                            val redirectConfig = YLRedirectConfig.from(context)
                                .fakeEntry(link)
                            redirectConfig.redirect()
                        }

                        // Dismissing here does not call onCancel, so a redirect never logs a close
                        // event.
                        dismiss()
                    }
                }
                else -> { /* NOP */ }
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity, the default DialogFragment dialog is used and none of the window
        // setup below is applied.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(activity)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
            )
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // SystemNotificationManagerにキャンセル要求
        notificationManager.cancel()

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Widening the window to MATCH_PARENT lets the horizontal margins set in onViewCreated
        // decide the visible width.
        activity?.executeWithWindowSize {
            this.dialog?.window?.also { window ->
                window.attributes = window.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.executeWithWindowSize {
            val marginLR = resources.getDimension(R.dimen.normal_dialog_body_horizontal_margin).toInt()
            // The cast requires the root to already hold MarginLayoutParams; other params would
            // throw ClassCastException.
            binding.root.layoutParams =
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = marginLR
                    rightMargin = marginLR
                }
        }
        // The click handler is built around this fragment and cast to a no-argument function for
        // the Compose clickable.
        view.findViewById<ComposeView>(R.id.compose_view)
            .setContent {
                PopupCloseButton(
                    modifier = Modifier
                        .clickable(
                            onClick = NotificationCloseHandler(this) as () -> Unit,
                        )
                )
            }
    }

    /**
     * Reached by outside taps, back presses and State.Cancel, but not by the dismiss after a
     * redirect.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // 通知ダイアログのキャンセル確定時に通知クローズのアクションを実行（現状プッシュ通知のみ）
        val notificationItem = viewModel.notificationItem
        if (notificationItem.type == NotificationItem.Type.PUSH) {
            activity?.also { activity ->
                // ロギングアクションの実行
                AnalyticsManager.sendEventPushClose(
                    activity,
                    notificationItem.body,
                    notificationItem.publishedDate ?: Date(),
                    notificationItem.id,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the same item can be marked read more than once; the job is
        // tied to the view lifecycle and is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            readNotificationUseCase.setReadItem(notificationItem)
        }
    }
}
