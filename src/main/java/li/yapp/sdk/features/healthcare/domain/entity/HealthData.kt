package li.yapp.sdk.features.healthcare.domain.entity

import com.google.gson.annotations.SerializedName

/** The step-count screen's layout, straight from its JSON. Colours are "#RRGGBB" strings. */
class HealthData(val appearance: Appearance = Appearance()) {
    class Appearance(val graph: Graph = Graph(), val background: Background = Background()) {
        class Graph(
            @SerializedName("reaching_color") val reachingColor: String = "",
            @SerializedName("achievement_color") val achievementColor: String = "",
            @SerializedName("background_color") val backgroundColor: String = "",
        )

        class Background(val color: String = "", @SerializedName("font_color") val fontColor: String = "")
    }

    class Incentive {
        /** Where a reward leads. */
        class Link(val href: String = "", val type: String = "")
    }

    companion object {
        /** A sample for the previews. */
        fun mock() = HealthData(
            Appearance(
                Appearance.Graph(reachingColor = "#4CAF50", achievementColor = "#FF9800", backgroundColor = "#E0E0E0"),
                Appearance.Background(color = "#FFFFFF", fontColor = "#333333"),
            )
        )
    }
}
