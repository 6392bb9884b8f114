package li.yapp.sdk.features.stampcard.presentation.view

/** The stamp cards' filter, whose (T) -> Boolean test app.camera.callbacks.ListenerAdapter runs as an Rx Predicate. */
object StampCardFilter
