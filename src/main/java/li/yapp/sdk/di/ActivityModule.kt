/*
 * Provides each activity's component with a permission manager bound to that activity.
 */
package li.yapp.sdk.di

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Installed in the activity component, so each activity gets its own binding.
 */
@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    /** The permissions of [activity]. */
    @Provides
    fun permissionManager(activity: FragmentActivity): PermissionManager = PermissionManager { activity }
}
