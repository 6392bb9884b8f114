/*
 * Holds the UI state for a screen of categories and items: the selected category and item, a set
 * of LiveData visibility values, a MutableStateFlow of ViewState, and a channel of one-shot
 * ViewEffects. StampItem and StampCategory call back into onItemClicked and onStateChanged. Both
 * handlers share the isProcessing flag that blockClicksTemporarily sets, so a tap is ignored while
 * the flag is on. A category tap publishes CategorySelected with the category's index,
 * onContentLoaded moves the state to Ready, and resetState returns it to Idle. As a lifecycle
 * observer it resets a Recording state on pause and drops the category and item listeners on
 * destroy.
 */
package ar.belrorix;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import callbacks.DeferredAction;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

import stamp.StampItem;
import stamp.StampCategory;

import text.StringBuilders;

import usecase.ContentUseCase;

public final class ContentViewModel extends ViewModel implements StampItem.ItemListener, StampCategory.StateListener, DefaultLifecycleObserver {
    public static final int DEFAULT_INDEX = 0;
    public final PermissionManager permissionManager;
    /**
     * Category last chosen in onStateChanged, or null before the first choice; it is read there to
     * clear the old category's loadingState.
     */
    public StampCategory selectedCategory;
    /**
     * Set to true by blockClicksTemporarily, and while it is true both click handlers return at
     * once; no line in this class sets it back to false.
     */
    public boolean isProcessing;
    public final String requestUrl;
    /**
     * Refers to the same flow object as stateFlow, so observers of currentState see every write
     * made through stateFlow.
     */
    public final MutableStateFlow<ViewState> currentState;
    /**
     * Built with receiveAsFlow, so each effect sent on effectChannel is consumed once, by one
     * collector only.
     */
    public final Flow<ViewEffect> effectFlow;
    public final MutableLiveData<List<StampCategory>> categories;
    public final MutableLiveData<List<List<StampItem>>> contentGroups;
    public final MutableLiveData<StampItem> selectedContent;
    public final MutableLiveData<String> title;
    public final MutableLiveData<Float> progress;
    /**
     * The visibility fields hold Android View constants: 0 is VISIBLE and 8 is GONE.
     */
    public final MutableLiveData<Integer> progressVisibility;
    public final MutableLiveData<Integer> contentVisibility;
    public final MutableLiveData<Integer> retryVisibility;
    public final MutableLiveData<Integer> placeholderVisibility;
    public final MutableLiveData<Integer> errorVisibility;
    public final MutableLiveData<Integer> toolbarVisibility;
    public final MutableLiveData<Integer> fabVisibility;
    public final ContentUseCase useCase;
    public final Application application;
    public final MutableStateFlow canSwipe;
    /**
     * Refers to the same flow object as canSwipe, which starts at false.
     */
    public final MutableStateFlow canSwipeFlow;
    public final MutableStateFlow stateFlow;
    public final Channel effectChannel;

    /**
     * Intrinsics throws on a null value for any of the four arguments before any field is
     * assigned.
     */
    public ContentViewModel(ContentUseCase useCase, String requestUrl, Application application, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(requestUrl, "requestUrl");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.useCase = useCase;
        this.requestUrl = requestUrl;
        this.application = application;
        this.permissionManager = permissionManager;
        // Every screen starts in Idle, which is also the state resetState returns to.
        this.stateFlow = StateFlowKt.MutableStateFlow(ViewState.Idle.INSTANCE);
        this.currentState = this.stateFlow;
        // The channel is buffered, and BufferOverflow.SUSPEND makes a sender wait when the buffer
        // is full instead of dropping an effect.
        this.effectChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.effectFlow = FlowKt.receiveAsFlow(this.effectChannel);
        this.categories = new MutableLiveData<>();
        this.contentGroups = new MutableLiveData<>();
        this.selectedContent = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        this.progress = new MutableLiveData<>(Float.valueOf(0.0f));
        // Progress, content, retry and error start hidden (8), while the placeholder, toolbar and
        // fab start visible (0).
        this.progressVisibility = new MutableLiveData<>(8);
        this.contentVisibility = new MutableLiveData<>(8);
        this.retryVisibility = new MutableLiveData<>(8);
        this.placeholderVisibility = new MutableLiveData<>(0);
        this.errorVisibility = new MutableLiveData<>(8);
        this.toolbarVisibility = new MutableLiveData<>(0);
        this.fabVisibility = new MutableLiveData<>(0);
        this.canSwipe = StateFlowKt.MutableStateFlow(false);
        this.canSwipeFlow = this.canSwipe;
    }

    @Override
    public final void onItemClicked(StampItem stampItem) {
        MutableLiveData<Boolean> mutableLiveData;
        if (!this.isProcessing) {
            blockClicksTemporarily();
            MutableLiveData<StampItem> selected = this.selectedContent;
            StampItem value = selected.getValue();
            // Nothing has been selected yet, so there is no earlier item flag to clear.
            if (value == null) {
                mutableLiveData = null;
            } else {
                mutableLiveData = value.selected;
            }
            if (mutableLiveData != null) {
                mutableLiveData.setValue(false);
            }
            // The new item's flag is set before selectedContent changes, so an observer of
            // selectedContent finds the flag already true.
            stampItem.selected.setValue(true);
            selected.setValue(stampItem);
        }
    }

    @Override
    public final void onStateChanged(StampCategory visibilityState) {
        MutableLiveData<Boolean> mutableLiveData;
        List<StampCategory> value;
        if (!this.isProcessing) {
            blockClicksTemporarily();
            StampCategory previous = this.selectedCategory;
            if (previous == null) {
                mutableLiveData = null;
            } else {
                mutableLiveData = previous.loadingState;
            }
            if (mutableLiveData != null) {
                mutableLiveData.setValue(false);
            }
            visibilityState.loadingState.setValue(true);
            this.selectedCategory = visibilityState;
            // Taps on categories [A, B, C]: choosing B publishes CategorySelected(1). A category
            // missing from the list gives index -1. If categories has no value yet, the state
            // stays as it is even though the selection has moved.
            value = this.categories.getValue();
            if (value != null) {
                this.stateFlow.setValue(new ViewState.CategorySelected(Integer.valueOf(value.indexOf(visibilityState))));
            }
        }
    }

    /**
     * Posts a DeferredAction, built with 2 and this view model, to the main looper to run 500 ms
     * later. Each call creates a new Handler.
     */
    public final void blockClicksTemporarily() {
        this.isProcessing = true;
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(2, this), 500L);
    }

    /**
     * Shows the progress and placeholder views, hides content and error, and leaves retry, toolbar
     * and fab as they are.
     */
    public final void resetState() {
        this.progressVisibility.setValue(0);
        this.contentVisibility.setValue(8);
        this.placeholderVisibility.setValue(0);
        this.errorVisibility.setValue(8);
        this.stateFlow.setValue(ViewState.Idle.INSTANCE);
    }

    public final void onContentLoaded() {
        MutableStateFlow state = this.stateFlow;
        // The placeholder is hidden and the error view shown only when no category selection is
        // pending, for example from Idle after resetState. The state then becomes Ready either
        // way, so a repeated call with no category tap in between takes this branch again.
        if (!(state.getValue() instanceof ViewState.CategorySelected)) {
            this.placeholderVisibility.setValue(8);
            this.errorVisibility.setValue(0);
        }
        state.setValue(ViewState.Ready.INSTANCE);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        List<StampCategory> value = this.categories.getValue();
        if (value != null) {
            for (StampCategory visibilityState : value) {
                visibilityState.listener = null;
            }
        }
        List<List<StampItem>> groups = this.contentGroups.getValue();
        if (groups != null) {
            for (List<StampItem> it : groups) {
                Iterator<StampItem> iterator = it.iterator();
                while (iterator.hasNext()) {
                    ((StampItem) iterator.next()).listener = null;
                }
            }
        }
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        // Only an interrupted recording is rolled back; other states survive a pause. Recording does not
        // override equals, so only its INSTANCE matches here.
        if (Intrinsics.areEqual(this.currentState.getValue(), ViewState.Recording.INSTANCE)) {
            resetState();
        }
    }

    /**
     * Carries the four constructor arguments for ViewModelProvider. Only permissionManager is
     * null-checked here; the other three are checked when create builds the view model.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        public final PermissionManager permissionManager;
        public final Application application;
        public final String requestUrl;
        public final ContentUseCase useCase;

        public ViewModelFactory(ContentUseCase useCase, String requestUrl, Application application, PermissionManager permissionManager) {
            Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
            this.useCase = useCase;
            this.requestUrl = requestUrl;
            this.application = application;
            this.permissionManager = permissionManager;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> cls) {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            return (T) new ContentViewModel(this.useCase, this.requestUrl, this.application, this.permissionManager);
        }
    }

    /**
     * One-shot events for effectChannel. Share, ShowActionError and ShowCacheWarning compare by
     * their single field, while Finish and RequestStoragePermission rely on identity through their
     * INSTANCE.
     */
    public static abstract class ViewEffect {

        public static final class Finish extends ViewEffect {
            public static final Finish INSTANCE = new Finish();

            public Finish() {
            }
        }

        public static final class Share extends ViewEffect {
            public final String text;

            /**
             * text may be null: two Shares with null text are equal, and hashCode gives 0 for
             * them.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Share)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.text, ((Share) obj).text)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String str = this.text;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public final String toString() {
                // Passes the prefix "Share(text=", the text and ')' to
                // StringBuilders.appendClosing.
                return StringBuilders.appendClosing(new StringBuilder("Share(text="), this.text, ')');
            }

            public Share(String text) {
                this.text = text;
            }
        }

        public static final class ShowActionError extends ViewEffect {
            public final Throwable error;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Throwable keeps Object's identity equals, so two ShowActionError effects are
                // equal only when they wrap the same Throwable object.
                return (obj instanceof ShowActionError) && Intrinsics.areEqual(this.error, ((ShowActionError) obj).error);
            }

            @Override
            public final int hashCode() {
                // error must be non-null here, because hashCode is called on it directly.
                return this.error.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowActionError(error=" + this.error + ')';
            }

            public ShowActionError(Throwable error) {
                this.error = error;
            }
        }

        public static final class ShowCacheWarning extends ViewEffect {
            public final ErrorType errorType;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // errorType values are compared by reference with ==, not with equals.
                return (obj instanceof ShowCacheWarning) && this.errorType == ((ShowCacheWarning) obj).errorType;
            }

            @Override
            public final int hashCode() {
                return this.errorType.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowCacheWarning(errorType=" + this.errorType + ')';
            }

            public ShowCacheWarning(ErrorType errorType) {
                Intrinsics.checkNotNullParameter(errorType, "errorType");
                this.errorType = errorType;
            }
        }

        public static final class RequestStoragePermission extends ViewEffect {
            public static final RequestStoragePermission INSTANCE = new RequestStoragePermission();

            public RequestStoragePermission() {
            }
        }

        public ViewEffect() {
        }
    }

    /**
     * States published on stateFlow: Idle at the start and after resetState, CategorySelected
     * after a category tap, and Ready after onContentLoaded. onPause checks for Recording, and
     * LoadDataError carries an ErrorType.
     */
    public static abstract class ViewState {

        public static final class CategorySelected extends ViewState {
            public final Integer categoryIndex;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CategorySelected)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.categoryIndex, ((CategorySelected) obj).categoryIndex)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Integer num = this.categoryIndex;
                if (num == null) {
                    return 0;
                }
                return num.hashCode();
            }

            @Override
            public final String toString() {
                // The label printed is "SelectContent", not the class name, so logs show that
                // word.
                return "SelectContent(categoryIndex=" + this.categoryIndex + ')';
            }

            public CategorySelected(Integer num) {
                this.categoryIndex = num;
            }

            /**
             * Leaves categoryIndex null. Such instances equal each other and hash to 0.
             */
            public CategorySelected() {
                this(null);
            }
        }

        /**
         * Recording, Ready, Idle, Finish and RequestStoragePermission carry no data and use identity equality, so
         * callers must use their INSTANCE.
         */
        public static final class Recording extends ViewState {
            public static final Recording INSTANCE = new Recording();

            public Recording() {
            }
        }

        public static final class LoadDataError extends ViewState {
            public final ErrorType errorType;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Same reference comparison of errorType as in ShowCacheWarning.
                return (obj instanceof LoadDataError) && this.errorType == ((LoadDataError) obj).errorType;
            }

            @Override
            public final int hashCode() {
                return this.errorType.hashCode();
            }

            @Override
            public final String toString() {
                return "LoadDataError(errorType=" + this.errorType + ')';
            }

            public LoadDataError(ErrorType errorType) {
                Intrinsics.checkNotNullParameter(errorType, "errorType");
                this.errorType = errorType;
            }
        }

        /**
         * Set by onContentLoaded, whichever branch it takes.
         */
        public static final class Ready extends ViewState {
            public static final Ready INSTANCE = new Ready();

            public Ready() {
            }
        }

        public ViewState() {
        }

        public static final class Idle extends ViewState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
            }
        }
    }
}
