package predicates;

import descriptors.Classifier;
import descriptors.LeafClassifier;
import descriptors.WrapperClassifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import types.ConcreteTypeNode;
import types.TypeNode;

/**
 * Matches a type whose classifier is a leaf directly inside a wrapper; a wrapper itself does not
 * match.
 */
public final class NestedWrapperPredicate extends Lambda implements Function1 {
    public static final NestedWrapperPredicate INSTANCE = new NestedWrapperPredicate();

    public NestedWrapperPredicate() {
        super(1);
    }

    // True when the type's classifier is a leaf whose container is a wrapper.
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ConcreteTypeNode, and null is rejected.
        TypeNode type = (ConcreteTypeNode) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        Classifier classifier = type.getConstructor().getClassifier();
        // A missing classifier yields false.
        return classifier != null && (classifier instanceof LeafClassifier) && (((LeafClassifier) classifier).getContainer() instanceof WrapperClassifier);
    }
}
