package li.yapp.sdk.core.presentation.view

/** Base of a screen that shows the content of one link, [tabbarLink], and loads it itself. */
abstract class BaseYLWrapperFragment : YLBaseFragment() {
    /** Loads the content again, after an error or when the screen comes back. */
    abstract override fun reloadData()
}
