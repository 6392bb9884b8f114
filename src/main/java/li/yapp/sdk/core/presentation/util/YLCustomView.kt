/*
 * Paints existing views with colours from the list section of the design settings. Every
 * background here takes list.backgroundColor, and texts take the title or body colour. Each call
 * fetches the settings again through the application's Hilt entry point, so it sees the current
 * values. Views painted earlier keep their colour until they are painted again.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import dagger.hilt.EntryPoints
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.di.ApplicationEntryPoint

/** Applies the app's design colours to views that are not drawn by Compose. */
object YLCustomView {
    /**
     * Goes through applicationContext, since the entry point belongs to the application component.
     */
    private fun design(activity: Activity): ApplicationDesignSettings =
        EntryPoints.get(activity.applicationContext, ApplicationEntryPoint::class.java).applicationDesignSettingsUseCase()

    @JvmStatic
    fun customActivityView(activity: Activity) {
        activity.window.decorView.setBackgroundColor(design(activity).list.backgroundColor)
    }

    @JvmStatic
    fun customFragmentView(fragment: Fragment, view: View) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only once the fragment has an activity.
        view.setBackgroundColor(design(fragment.requireActivity()).list.backgroundColor)
    }

    @JvmStatic
    fun customContentTab(activity: Activity, button: Button) {
        button.setBackgroundColor(design(activity).list.backgroundColor)
    }

    @JvmStatic
    fun customListViewCell(activity: Activity, view: View) {
        view.setBackgroundColor(design(activity).list.backgroundColor)
    }

    @JvmStatic
    fun customListViewCellText(activity: Activity, textView: TextView) {
        textView.setTextColor(design(activity).list.titleColor)
    }

    @JvmStatic
    fun customListViewCellDetailText(activity: Activity, textView: TextView) {
        textView.setTextColor(design(activity).list.bodyTextColor)
    }

    @JvmStatic
    fun customListViewCellAccessoryText(activity: Activity, textView: TextView) {
        textView.setTextColor(design(activity).list.titleColor)
    }
}
