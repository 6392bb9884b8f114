/*
 * Answers with a title given to setNavigationTitle, else the argument, else an empty string, so
 * the result is never null; setting null brings back the argument.
 */
package li.yapp.sdk.core.presentation.view

/** A screen with a navigation title: set by whoever shows it, else the "NAVIGATION_TITLE" argument. */
open class YLFragment : YLBaseFragment() {
    private var title: String? = null

    open fun setNavigationTitle(title: String?) {
        this.title = title
    }

    override fun getNavigationTitle(): String =
        title ?: arguments?.getString("NAVIGATION_TITLE") ?: ""
}
