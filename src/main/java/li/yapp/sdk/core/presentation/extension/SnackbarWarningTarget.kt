package li.yapp.sdk.core.presentation.extension

/** Who shows the load-error warning now; the slot decides whether a new warning may show. */
enum class SnackbarWarningTarget { NONE, TAB_BAR, PARENT_FRAGMENT, CHILD_FRAGMENT }
