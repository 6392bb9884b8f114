@file:JvmName("ComposeJavaCalls")

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * Compiled Compose members whose JVM names Java source cannot write (the members of value classes and of Dp
 * arguments carry a '-' in their names), in forms that decompiled Compose Java calls.
 */

/** Updater.set: sets [value] on the node being composed when it is new or has changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** The SkippableUpdater a modifier materializer takes, boxed. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** Modifier.padding with each side in dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.clickable, enabled, running [onClick]. */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** The colour of an ARGB int, boxed as Java code holds a Color. */
fun color(argb: Int): Color? = Color(argb)
