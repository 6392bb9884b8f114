package li.yapp.sdk.di

import javax.inject.Qualifier

/** The coroutine scope that lives as long as the app. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class ApplicationCoroutineScope
