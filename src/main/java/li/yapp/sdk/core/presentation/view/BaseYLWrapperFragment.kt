package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.model.gson.YLLink

/** Base of a screen that shows the content of one link: [tabbarLink], the "href" argument unless set. */
abstract class BaseYLWrapperFragment : YLBaseFragment() {
    private var link: YLLink? = null

    var tabbarLink: YLLink
        get() = link ?: YLLink(href = arguments?.getString("href").orEmpty()).also { link = it }
        set(value) {
            link = value
        }

    /** Loads the content again, after an error or when the screen comes back. */
    abstract override fun reloadData()
}
