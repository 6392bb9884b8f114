/*
 * Holds the app's design as a tree of immutable data classes in which every field has a default. A
 * partly known design can be built with named arguments, and every value left out falls back to
 * its default. copy() changes one branch and leaves the others as they are.
 */
package li.yapp.sdk.core.domain.entity

import android.graphics.Color

/** The app's design: colours of the tab bar, lists, navigation bar and window close buttons (ARGB ints). */
data class ApplicationDesignSettings(
    val tabBar: TabBar = TabBar(),
    val list: List = List(),
    val fullScreenWindow: Window = Window(),
    val popupWindow: Window = Window(),
    val navigationBar: NavigationBar = NavigationBar(),
) {
    data class TabBar(
        val animationType: TabBarAnimationType = TabBarAnimationType.NONE,
        val selectedIconColor: Int = Color.BLACK,
        val iconColor: Int = Color.GRAY,
        val backgroundColor: Int = Color.WHITE,
        val textHidden: Boolean = false,
        val textBold: Boolean = false,
    )

    data class List(
        val titleColor: Int = Color.BLACK,
        val bodyTextColor: Int = Color.DKGRAY,
        val backgroundColor: Int = Color.WHITE,
        val dividerColor: Int = Color.LTGRAY,
        /** The colour that marks the selected one of a list's choices. */
        val accessoryColor: Int = Color.rgb(0x1E, 0x5A, 0xB4),
    )

    data class NavigationBar(val backButtonColor: Int = Color.BLACK)

    /**
     * Full-screen and pop-up windows share this type, so each keeps its own close button colours,
     * and both start with the same defaults.
     */
    data class Window(val closeButton: CloseButton = CloseButton())

    data class CloseButton(val backgroundColor: Int = Color.WHITE, val iconColor: Int = Color.BLACK)

    companion object {
        /**
         * Equal to any ApplicationDesignSettings() built without arguments, because data classes
         * compare by value down through every nested branch.
         */
        val default = ApplicationDesignSettings()
    }
}
