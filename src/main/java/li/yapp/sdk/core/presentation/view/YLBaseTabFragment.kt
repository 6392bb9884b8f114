package li.yapp.sdk.core.presentation.view

/** Base of a screen that a tab of the tab bar shows directly. */
open class YLBaseTabFragment : YLFragment()
