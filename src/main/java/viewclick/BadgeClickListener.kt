/*
 * Click listener for the legal page's badge that redirects with the badge entry of the loaded
 * legal data.
 */
package viewclick

import android.view.View
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.features.legal.presentation.LegalViewModel
import li.yapp.sdk.features.legal.presentation.YLLegalFragment

/** A tap on the legal page's badge: opens the page the legal feed links the badge to, in the browser. */
class BadgeClickListener(private val id: Int, private val fragment: YLLegalFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Taps before the legal data has loaded, or after loading failed, do nothing, because only
        // a Success status carries data.
        val data = (fragment.viewModel.status.value as? LegalViewModel.Status.Success)?.data ?: return
        YLRedirectConfig.from(fragment).entry(data.badgeEntry).sendExternalIntentOnHttp(true).redirect()
    }
}
