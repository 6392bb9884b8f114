package li.yapp.sdk.core.presentation.di

import javax.inject.Qualifier

/** The fragment itself as lifecycle owner. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleOwner

/** The coroutine scope of the fragment's lifecycle. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentLifecycleScope

/** The lifecycle owner of the fragment's view. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleOwner

/** The coroutine scope of the fragment's view lifecycle. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FragmentViewLifecycleScope
