package li.yapp.sdk.core.presentation.view

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities: holds the title of the navigation bar. */
open class YLBaseActivity : AppCompatActivity() {
    private var navigationTitle = ""

    open fun setNavigationTitle(title: String) {
        navigationTitle = title
    }

    fun getNavigationTitle(): String = navigationTitle
}
