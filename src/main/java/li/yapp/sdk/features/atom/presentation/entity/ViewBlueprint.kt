package li.yapp.sdk.features.atom.presentation.entity

/** What an atom screen shows: a page, a part of it, or progress. */
interface ViewBlueprint

/** Shown while the layout loads. */
object ProgressViewBlueprint : ViewBlueprint
