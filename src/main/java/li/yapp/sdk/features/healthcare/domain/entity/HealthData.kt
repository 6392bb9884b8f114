/*
 * A Gson model for the step-count screen. Every constructor parameter has a default, so Kotlin
 * also provides a no-argument constructor; Gson uses it, and keys missing from the JSON keep these
 * defaults. Properties without @SerializedName match JSON keys spelled as they are.
 */
package li.yapp.sdk.features.healthcare.domain.entity

import com.google.gson.annotations.SerializedName

/** The step-count screen's layout, straight from its JSON. Colours are "#RRGGBB" strings. */
class HealthData(
    val appearance: Appearance = Appearance(),
    /** The steps a day to reach. */
    @SerializedName("target_step") val targetStep: Int = 0,
    /** The reward for reaching the target; none when null. */
    val incentive: Incentive? = null,
) {
    class Appearance(val graph: Graph = Graph(), val background: Background = Background()) {
        /**
         * For example, "reaching_color" fills reachingColor; if the key is absent, the value stays
         * "".
         */
        class Graph(
            @SerializedName("reaching_color") val reachingColor: String = "",
            @SerializedName("achievement_color") val achievementColor: String = "",
            @SerializedName("background_color") val backgroundColor: String = "",
        )

        /**
         * color is read from the key "color", fontColor from "font_color".
         */
        class Background(val color: String = "", @SerializedName("font_color") val fontColor: String = "")
    }

    /** The reward: a title, a text, and the button that leads to it (none without a link). */
    class Incentive(
        val title: String = "",
        val body: String = "",
        @SerializedName("button_text") val buttonText: String = "",
        val link: Link? = null,
    ) {
        /** Where a reward leads. */
        class Link(val href: String = "", val type: String = "")
    }

    /**
     * The sample's Link gets only href, so its type keeps the default empty string.
     */
    companion object {
        /** A sample for the previews. */
        fun mock() = HealthData(
            Appearance(
                Appearance.Graph(reachingColor = "#4CAF50", achievementColor = "#FF9800", backgroundColor = "#E0E0E0"),
                Appearance.Background(color = "#FFFFFF", fontColor = "#333333"),
            ),
            targetStep = 8000,
            incentive = Incentive("A free drink", "Walk 8,000 steps today for a free drink.", "Get the coupon", Incentive.Link("https://example.com/coupon")),
        )
    }
}
