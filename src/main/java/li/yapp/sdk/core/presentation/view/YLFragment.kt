package li.yapp.sdk.core.presentation.view

/** A screen with a navigation title: set by whoever shows it, else the "NAVIGATION_TITLE" argument. */
open class YLFragment : YLBaseFragment() {
    private var navigationTitle: String? = null

    open fun setNavigationTitle(title: String?) {
        navigationTitle = title
    }

    open fun getNavigationTitle(): String =
        navigationTitle ?: arguments?.getString("NAVIGATION_TITLE") ?: ""
}
