/*
 * Parses the layout from the JSON string in its arguments each time its view is created. It turns
 * that layout into a view blueprint using the application's YLService and shows it in a
 * ComposeView under YappliTheme.
 */
package li.yapp.sdk.features.freelayout.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import dagger.hilt.EntryPoints
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.toViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.ViewHierarchyContent

/** The popup [FreeLayoutPopupLauncher] opens: the layout it loaded ([ARGS_LAYOUT]), drawn as an atom page's blocks are. */
class FreeLayoutPopupDialogFragment : DialogFragment() {
    companion object {
        const val ARGS_LAYOUT = "layout"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The launcher stores the response body as Gson JSON text, and parsing it with Gson here
        // gives the model back.
        val layout = Gson().fromJson(requireArguments().getString(ARGS_LAYOUT), AtomLayoutJSON::class.java)
        // This class has no injected fields, so the service comes from the application's Hilt
        // entry point.
        val service = EntryPoints.get(requireContext().applicationContext, ApplicationEntryPoint::class.java).service()
        val viewHierarchy = layout.toViewBlueprint(service)
        return ComposeView(inflater.context).apply {
            setContent { YappliTheme { ViewHierarchyContent(viewHierarchy, this@FreeLayoutPopupDialogFragment) } }
        }
    }
}
