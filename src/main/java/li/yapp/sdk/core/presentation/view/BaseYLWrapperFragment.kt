package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLLink

/**
 * Base of a screen that shows the content of one link: [tabbarLink], unless set the "link" argument (a link as
 * JSON), else the "href" argument.
 */
abstract class BaseYLWrapperFragment : YLBaseFragment() {
    private var link: YLLink? = null

    var tabbarLink: YLLink
        get() = link ?: (arguments?.getString("link")?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) }
            ?: YLLink(href = arguments?.getString("href").orEmpty())).also { link = it }
        set(value) {
            link = value
        }

    /** Loads the content again, after an error or when the screen comes back. */
    abstract override fun reloadData()
}
