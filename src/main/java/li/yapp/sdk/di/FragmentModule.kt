/*
 * Provides each fragment's component with a permission manager that looks up the fragment's
 * activity at each use.
 */
package li.yapp.sdk.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * fragment.activity is null while the fragment is detached, so the lambda can yield null.
 */
@Module
@InstallIn(FragmentComponent::class)
class FragmentModule {
    /** The permissions of the activity [fragment] is attached to at the time of each check. */
    @Provides
    fun permissionManager(fragment: Fragment): PermissionManager = PermissionManager { fragment.activity }
}
