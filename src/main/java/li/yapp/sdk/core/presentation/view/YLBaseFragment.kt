package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/** Base of the app's screens. */
open class YLBaseFragment : Fragment()
