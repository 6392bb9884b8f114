/*
 * Exposes a Kotlin property with no receiver as a mutable property through reflection. The
 * constructor passes the container and descriptor up with empty overridden storage and sets up a
 * Setter that is built lazily. getSetter and set both read that same lazy value, so one Setter
 * object serves both, and set passes the new value to that Setter's call.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.jvm.internal.DescriptorKProperty;
import kotlin.reflect.jvm.internal.DescriptorKProperty0;
import kotlin.reflect.jvm.internal.KCallableOverriddenStorage;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public final class MutablePropertyImpl<V> extends DescriptorKProperty0<V> implements KMutableProperty0<V> {
    /**
     * Built by SetterFactory on the first getValue. In PUBLICATION mode, concurrent first calls
     * may each build a Setter, but only one is kept and every caller gets that one.
     */
    public final Lazy<Setter<V>> lazySetter;

    public static final class Setter<R> extends DescriptorKProperty.Setter<R> implements KMutableProperty0.Setter<R> {
        /**
         * Back reference returned by getProperty, so the accessor can reach its owning property.
         */
        public final MutablePropertyImpl<R> property;

        public Setter(MutablePropertyImpl<R> property) {
            // Fails fast on null before the field is assigned, so a Setter never holds a null
            // property.
            Intrinsics.checkNotNullParameter(property, "property");
            this.property = property;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Unit invoke(Object obj) {
            // The value is forwarded to the property's setter, and Unit is returned because
            // Function1 must return a value.
            this.property.lazySetter.getValue().call(obj);
            return Unit.INSTANCE;
        }

        @Override // DescriptorKProperty.Accessor, KProperty.Accessor
        public final MutablePropertyImpl<R> getProperty() {
            return this.property;
        }
    }

    public MutablePropertyImpl(KDeclarationContainerImpl container, PropertyDescriptor descriptor) {
        // Java requires the super call first, so the null checks on container and descriptor can
        // only run after it.
        super(container, descriptor, KCallableOverriddenStorage.EMPTY);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // No Setter object exists until getSetter or set first needs one.
        this.lazySetter = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SetterFactory());
    }

    @Override // kotlin.reflect.KMutableProperty0
    public final KMutableProperty0.Setter getSetter() {
        return lazySetter.getValue();
    }

    @Override // kotlin.reflect.KMutableProperty0
    public final void set(V value) {
        lazySetter.getValue().call(value);
    }

    /**
     * Non-static inner class so invoke can capture the enclosing property; super(0) declares zero
     * arity to Lambda.
     */
    final class SetterFactory extends Lambda implements Function0 {
        SetterFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Setter<V> invoke() {
            return new Setter<>(MutablePropertyImpl.this);
        }
    }
}
