/*
 * Dagger factory that builds CountdownUseCase objects. get() takes a CoroutineDispatcher from the
 * stored provider on every call and passes it to newInstance, which calls the constructor.
 * create() only wraps the provider, so no dispatcher is fetched until get() runs.
 */
package li.yapp.sdk.features.coupon.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CountdownUseCase_Factory implements Factory {
    public final Provider<CoroutineDispatcher> dateFormatProvider;

    public CountdownUseCase_Factory(Provider<CoroutineDispatcher> dateFormatProvider) {
        this.dateFormatProvider = dateFormatProvider;
    }

    @Override
    public CountdownUseCase get() {
        return newInstance(this.dateFormatProvider.get());
    }

    public static CountdownUseCase_Factory create(Provider<CoroutineDispatcher> dateFormatProvider) {
        return new CountdownUseCase_Factory(dateFormatProvider);
    }

    public static CountdownUseCase newInstance(CoroutineDispatcher dateFormat) {
        return new CountdownUseCase(dateFormat);
    }
}
