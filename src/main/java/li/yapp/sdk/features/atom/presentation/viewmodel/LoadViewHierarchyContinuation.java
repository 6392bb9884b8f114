/*
 * Continuation object that resumes AtomViewModel's loadViewHierarchy. It stores the resume result
 * and state, then calls the view model's access method again, passing itself.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel", f = "AtomViewModel.kt", l = {181, 182, 185, 189, 203, 223}, m = "loadViewHierarchy")
public final class LoadViewHierarchyContinuation extends ContinuationImpl {
    public AtomViewModel spilledViewModel;
    public Object spilledValue;
    public Object result;
    public int stateFlags;
    // View model whose loadViewHierarchy is re-entered on each resume.
    public final AtomViewModel this$0;

    public LoadViewHierarchyContinuation(AtomViewModel atomViewModel, Continuation<? super LoadViewHierarchyContinuation> completion) {
        super((Continuation<Object>) completion);
        this.this$0 = atomViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags on every resume, before loadViewHierarchy reads this
        // object again.
        this.stateFlags |= Integer.MIN_VALUE;
        // The returned value is whatever loadViewHierarchy yields for this resumption.
        return AtomViewModel._access$loadViewHierarchy(this.this$0, this);
    }
}
