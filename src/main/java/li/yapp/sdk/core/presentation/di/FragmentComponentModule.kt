/*
 * Provides the hosting fragment's lifecycle owner and coroutine scope, and those of its view, in
 * each Hilt fragment component. Each binding has its own qualifier, so an injection site chooses
 * between the fragment's lifecycle and the shorter view lifecycle.
 */
package li.yapp.sdk.core.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object FragmentComponentModule {

    @FragmentLifecycleOwner
    @Provides
    fun provideLifeCycleOwner(fragment: Fragment): LifecycleOwner = fragment

    @FragmentLifecycleScope
    @Provides
    fun provideLifecycleScope(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope

    /**
     * viewLifecycleOwner throws while the fragment has no view. Anything depending on this binding
     * or the next one must be created between view creation and view destruction.
     */
    @FragmentViewLifecycleOwner
    @Provides
    fun provideViewLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner

    @FragmentViewLifecycleScope
    @Provides
    fun provideViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope = fragment.viewLifecycleOwner.lifecycleScope
}
