/*
 * A single shared Kotlin Function1 over reflection types. It answers true only when an
 * UnwrappedType's classifier is a type parameter whose containing declaration is a type alias, and
 * false otherwise.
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

public final class NestedWrapperPredicate extends Lambda implements Function1 {
    public static final NestedWrapperPredicate INSTANCE = new NestedWrapperPredicate();

    public NestedWrapperPredicate() {
        // The argument 1 is the Lambda arity, matching the one-argument invoke.
        super(1);
    }

    // True when the type's classifier is a leaf whose container is a wrapper.
    @Override
    public final Object invoke(Object obj) {
        // The argument must be an UnwrappedType, and null is rejected.
        KotlinType type = (UnwrappedType) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        // The declaration descriptor can be null, and then the result is false; a class classifier
        // also gives false.
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        return classifier != null && (classifier instanceof TypeParameterDescriptor) && (((TypeParameterDescriptor) classifier).getContainingDeclaration() instanceof TypeAliasDescriptor);
    }
}
