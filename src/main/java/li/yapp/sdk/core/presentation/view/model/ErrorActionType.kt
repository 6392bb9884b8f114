/*
 * Maps an ErrorType to the single button an error screen shows, together with that button's click
 * handler.
 */
package li.yapp.sdk.core.presentation.view.model

/** The button of an error screen: load again, or leave the screen. */
sealed class ErrorActionType {
    /**
     * Both kinds only carry the handler; which subclass it is tells the screen which button to
     * draw.
     */
    abstract val onClick: () -> Unit

    class Reload(override val onClick: () -> Unit) : ErrorActionType()

    class Back(override val onClick: () -> Unit) : ErrorActionType()

    companion object {
        /** A network error may pass, so it offers loading again; any other error offers going back. */
        @JvmStatic
        fun fromErrorType(type: ErrorType, reload: () -> Unit, back: () -> Unit): ErrorActionType =
            if (type == ErrorType.NetworkError) Reload(reload) else Back(back)
    }
}
