/*
 * Fetches an atom layout by id and, only on a successful response, shows
 * FreeLayoutPopupDialogFragment with the body as JSON in its arguments. Everything runs inside
 * runCatching, so network errors, an unsuccessful status and a failing show all come back as a
 * failed Result.
 */
package li.yapp.sdk.features.freelayout.view

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/** Opens the free layout [id] names as a popup over a screen, once its layout has loaded. */
class FreeLayoutPopupLauncher @Inject constructor(private val service: YLService) {

    /** A failure carries what kept the layout from loading; the popup then stays closed. */
    suspend fun execute(activity: FragmentActivity, baseFragment: YLBaseFragment, id: String): Result<Unit> =
        runCatching {
            val response = service.getAtomLayout(id)
            // HttpException keeps the response, so a caller can read its status code from the
            // failure.
            if (!response.isSuccessful) throw HttpException(response)
            FreeLayoutPopupDialogFragment()
                .apply { arguments = bundleOf("id" to id, FreeLayoutPopupDialogFragment.ARGS_LAYOUT to Gson().toJson(response.body())) }
                .show(baseFragment.childFragmentManager, FreeLayoutPopupDialogFragment::class.java.name)
        }
}
