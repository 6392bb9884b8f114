/*
 * Turns a blueprint tree into Compose UI. ViewHierarchyContent fetches the builder map from the
 * application entry point and builds an AtomInterface whose openLink redirects from the fragment.
 * Hierarchy then walks the tree. Progress becomes a centred spinner, a page a scrolling column of
 * spaces, and a main space a container of groups. Each block in a group goes to the builder
 * registered for its class.
 */
package li.yapp.sdk.features.atom.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import dagger.hilt.EntryPoints
import javax.inject.Provider
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** The hierarchy's page, its spaces and groups, each block drawn by the component's builder for its class; links open from [sourceFragment]. */
@Composable
fun ViewHierarchyContent(viewHierarchy: ViewBlueprint, sourceFragment: Fragment) {
    // requireContext throws when the fragment is not attached, so this composable may only run
    // while it is attached.
    val context = sourceFragment.requireContext()
    // Remembered without keys, so the entry point is queried once for as long as this call stays
    // in the composition.
    val builders = remember { EntryPoints.get(context.applicationContext, ApplicationEntryPoint::class.java).atomBuilders() }
    val atomInterface = remember(sourceFragment) {
        object : AtomInterface {
            override fun openLink(href: String) {
                // The context is looked up when the link is tapped, not captured, so a later tap
                // uses the fragment's current context.
                YLRedirectConfig.from(sourceFragment.requireContext()).fakeEntry(href).redirect()
            }
        }
    }
    Hierarchy(viewHierarchy, builders, atomInterface)
}

@Composable
private fun Hierarchy(
    blueprint: ViewBlueprint,
    builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>,
    atomInterface: AtomInterface,
) {
    // Used as a statement with no else, so a blueprint that matches no branch emits nothing.
    when (blueprint) {
        ProgressViewBlueprint -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        is BasicPageViewBlueprint -> Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            blueprint.spaces.forEach { Hierarchy(it, builders, atomInterface) }
        }
        is MainSpaceViewBlueprint -> AtomContainer(
            Modifier.fillMaxWidth(), blueprint.background, VerticalAlignment.Top, Border(0, RectDp.EMPTY),
            blueprint.margin, blueprint.padding, 0.dp, 0.dp,
        ) {
            // The groups stack in one column inside the space's padding. The container gets a
            // zero-width border, top alignment, no corner radius and no elevation.
            Column { blueprint.groups.forEach { Hierarchy(it, builders, atomInterface) } }
        }
        is GroupViewBlueprint -> blueprint.blocks.forEach {
            // The lookup uses the block's exact runtime class. A subclass, or a nested group, with
            // no entry of its own makes getValue throw NoSuchElementException. get is called each
            // time the group is composed.
            builders.getValue(it.javaClass).get().Content(it, Modifier, atomInterface)
        }
    }
}
