/*
 * Turns screen changes from Form2ViewModel into child fragment transactions inside the form's
 * container. It remembers the last screen it handled and compares only screen classes, so repeated
 * emissions of the same kind are ignored. List and Confirm pop the child back stack when it has
 * entries. Input is pushed only when it has a from screen, and Complete replaces the content with
 * a slide. Exit leaves the form by popping a parent stack or finishing the activity.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.Slide
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class ScreenObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
) :
    Observer<Form2ViewModel.Screen> {
    /**
     * Seeded from the current value so that LiveData's first dispatch on observe, which repeats
     * that value, is skipped.
     */
    private var currentScreen = fragment.viewModel.screen.value

    override fun onChanged(newScreen: Form2ViewModel.Screen) {

        // Sets the enter transition on the new fragment before replacing the container's content
        // with it.
        fun FragmentTransaction.showFragment(
            fragment: Fragment, transition: Any
        ) = replace(
            binding.fragmentContainer.id,
            fragment.also { it.enterTransition = transition }
        )

        // Only the class is compared, so two Input screens carrying different data count as no
        // change.
        if (currentScreen?.javaClass == newScreen.javaClass) {
            // 真の意味での変化じゃないと判定
            return
        }

        if (currentScreen is Form2ViewModel.Screen.Input) {
            // 入力画面から離れる時はフォーカスを必ずクリアする
            fragment.view?.findFocus()?.clearFocus()
        }

        if (newScreen is Form2ViewModel.Screen.List) {
            // In this observer only an Input is ever pushed onto the child stack, so popping
            // brings back the list beneath it instead of creating a new one.
            if (fragment.childFragmentManager.backStackEntryCount > 0) {
                fragment.childFragmentManager.popBackStackImmediate()
            } else {
                fragment.childFragmentManager.beginTransaction().showFragment(
                    Form2ListFragment.newInstance(Form2ListFragment.Mode.List, newScreen.appearance),
                    Fade()
                ).commit()
            }
        } else if (newScreen is Form2ViewModel.Screen.Input) {
            // 入力画面への遷移
            fragment.childFragmentManager.beginTransaction().showFragment(
                Form2InputPagerFragment.newInstance(newScreen.appearance), Fade()
            ).also {
                // Without a from screen, the Input replaces the container outright and leaves
                // nothing to return to.
                if (newScreen.from != null) {
                    it.addToBackStack(null)
                }
            }.commit()
        } else if (newScreen is Form2ViewModel.Screen.Confirm) {
            if (fragment.childFragmentManager.backStackEntryCount >= 1) {
                fragment.childFragmentManager.popBackStackImmediate()
            } else {
                fragment.childFragmentManager.beginTransaction().showFragment(
                    Form2ListFragment.newInstance(
                        Form2ListFragment.Mode.Confirm, newScreen.appearance
                    ), Fade()
                ).commit()
            }
        } else if (newScreen is Form2ViewModel.Screen.Complete) {
            fragment.childFragmentManager.beginTransaction().showFragment(
                Form2CompleteFragment.newInstance(
                    newScreen.page, newScreen.appearance
                ), Slide()
            ).commit()
        } else if (newScreen is Form2ViewModel.Screen.Exit) {

            val parentFragment = fragment.parentFragment
            // Tries the enclosing root fragment's stack first, then this fragment's own parent
            // stack. It finishes a standalone activity only if neither stack has entries; inside
            // YLMainActivity with both stacks empty, nothing is popped.
            if (parentFragment is YLRootFragment && parentFragment.parentFragmentManager.backStackEntryCount > 0) {
                parentFragment.parentFragmentManager.popBackStackImmediate()
            } else if (fragment.parentFragmentManager.backStackEntryCount > 0) {
                fragment.parentFragmentManager.popBackStackImmediate()
            } else if (fragment.activity !is YLMainActivity) {
                // Form単独Activity呼び出し
                val f: Activity? = fragment.activity
                f?.finish()
            }

            // Runs after leaving the form and hands the follow-up screen to the main activity.
            if (newScreen.nextScreenUrl.isNotEmpty()) {
                BaseApplication.application?.runOnMainActivity(
                    NextScreenAction(
                        newScreen
                    )
                )
            }
        }

        currentScreen = newScreen
    }

}
