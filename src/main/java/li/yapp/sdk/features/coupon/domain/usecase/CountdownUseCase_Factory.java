package li.yapp.sdk.features.coupon.domain.usecase;

import ak.e_2;

import io.a0_2;

import yk.a_2;

/**
 * Each get() reads the date-format provider again and builds a new CountdownUseCase, so no
 * instance is shared between calls.
 */
public final class CountdownUseCase_Factory implements e_2 {
    public final a_2<a0_2> dateFormatProvider;

    public CountdownUseCase_Factory(a_2<a0_2> dateFormatProvider) {
        this.dateFormatProvider = dateFormatProvider;
    }

    @Override
    public CountdownUseCase get() {
        return newInstance(this.dateFormatProvider.get());
    }

    public static CountdownUseCase_Factory create(a_2<a0_2> dateFormatProvider) {
        return new CountdownUseCase_Factory(dateFormatProvider);
    }

    public static CountdownUseCase newInstance(a0_2 dateFormat) {
        return new CountdownUseCase(dateFormat);
    }
}
