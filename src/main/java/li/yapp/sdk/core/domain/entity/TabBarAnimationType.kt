/*
 * The tab bar's animation; ApplicationDesignSettings.TabBar defaults it to NONE.
 */
package li.yapp.sdk.core.domain.entity

enum class TabBarAnimationType { NONE, SCALE }
