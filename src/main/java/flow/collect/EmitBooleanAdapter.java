package flow.collect;

import coroutines.ResumeCallback;

import streams.Emitter;
import streams.ValueFlow;

import functions.TwoArgFunction;

import runtime.FunctionReference;

public final class EmitBooleanAdapter extends FunctionReference implements TwoArgFunction {

	public EmitBooleanAdapter(ValueFlow collector) {

		super(2, collector, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
	}

	@Override
	public final Object invoke(Object p1, Object p2) {

		// Unboxes the first argument, so a null or non-Boolean value throws before emit runs.
		return ((Emitter)receiver).emit(((Boolean)p1).booleanValue(), (ResumeCallback)p2);
	}
}
