/*
 * A single shared Kotlin Function1 over reflection types. It answers true when an UnwrappedType's
 * classifier is a type alias or a type parameter, and false for any other classifier.
 */
package predicates;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class WrapperOrLeafPredicate extends Lambda implements Function1 {
    public static final WrapperOrLeafPredicate INSTANCE = new WrapperOrLeafPredicate();

    public WrapperOrLeafPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinType type = (UnwrappedType) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        // A null descriptor or a class descriptor gives false. The Boolean result is boxed, as
        // invoke returns Object.
        return classifier != null && (classifier instanceof TypeAliasDescriptor || (classifier instanceof TypeParameterDescriptor));
    }
}
