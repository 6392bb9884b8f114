/*
 * Kotlin function reference that binds FlowCollector.emit to the given MutableStateFlow and takes
 * a value and a continuation. invoke unboxes the first argument as a Boolean before emitting.
 */
package flow.collect;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitBooleanAdapter extends FunctionReferenceImpl implements Function2 {

	public EmitBooleanAdapter(MutableStateFlow collector) {

		// Arity 2, with the state flow as bound receiver; the name and JVM signature identify the
		// referenced emit method.
		super(2, collector, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {

		// p1 must be a Boolean: any other type throws ClassCastException and null throws
		// NullPointerException when unboxed.
		return ((FlowCollector)receiver).emit(((Boolean)p1).booleanValue(), (Continuation)p2);
	}
}
