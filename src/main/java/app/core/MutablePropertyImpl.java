package app.core;

import base.LazyValue;
import base.ThreadSafetyMode;
import base.VoidResult;
import factory.Lazies;
import functions.NoArgFunction;
import functions.OneArgFunction;
import lang.LambdaBase;
import lang.NullChecks;
import model.PropertyDescriptor;
import properties.MutablePropertyRef;
import properties.PropertyRef;

/**
 * A property that can also be written. Its Setter is obtained through lazySetter rather than built
 * directly in the constructor.
 */
public final class MutablePropertyImpl<V> extends ReadablePropertyImpl<V> implements MutablePropertyRef {
    public final LazyValue<Setter<V>> lazySetter;

    public static final class Setter<R> extends PropertyImplBase.SetterBase<R> implements OneArgFunction {
        public final MutablePropertyImpl<R> property;

        public Setter(MutablePropertyImpl<R> property) {
            NullChecks.checkNotNullParameter(property, "property");
            this.property = property;
        }

        @Override // functions.OneArgFunction
        public final Object invoke(Object obj) {
            // The value is forwarded to the property's setter, and VoidResult is returned because
            // OneArgFunction must return a value.
            this.property.lazySetter.getValue().call(obj);
            return VoidResult.INSTANCE;
        }

        @Override // core.PropertyImplBase.SetterBase
        public final MutablePropertyImpl<R> getImpl() {
            return this.property;
        }

        @Override // core.PropertyImplBase.SetterBase
        public final PropertyRef getProperty() {
            return this.property;
        }
    }

    public MutablePropertyImpl(DeclarationContainer container, PropertyDescriptor descriptor) {
        NullChecks.checkNotNullParameter(container, "container");
        NullChecks.checkNotNullParameter(descriptor, "descriptor");
        super(container, descriptor);
        this.lazySetter = Lazies.create(ThreadSafetyMode.PUBLICATION, new SetterFactory());
    }

    @Override // properties.MutablePropertyRef
    public final MutablePropertyRef.Setter getSetter() {
        // Repeated calls return the value held by lazySetter.
        return lazySetter.getValue();
    }

    /**
     * This is an inner class, so each Setter it builds is bound to the enclosing property.
     */
    final class SetterFactory extends LambdaBase implements NoArgFunction {
        SetterFactory() {
            super(0);
        }

        @Override // functions.NoArgFunction
        public final Setter<V> invoke() {
            return new Setter<>(MutablePropertyImpl.this);
        }
    }
}
