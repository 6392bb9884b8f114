/*
 * Carries an Exit screen to the main activity. When run there, it builds a redirect config from
 * that activity, passes the exit's nextScreenUrl to fakeEntry and redirects.
 */
package li.yapp.sdk.features.form2.presentation.view

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** Opens, from the main activity, the screen that a left form names next. */
class NextScreenAction(private val exit: Form2ViewModel.Screen.Exit) : BaseApplication.MainActivityRunnable {
    override fun run(activity: YLMainActivity) {
        YLRedirectConfig.from(activity).fakeEntry(exit.nextScreenUrl).redirect()
    }
}
