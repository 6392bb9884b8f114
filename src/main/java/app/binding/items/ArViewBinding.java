/*
 * Binds a content screen layout to a ContentViewModel through Android data binding. Nine LiveData
 * fields of the view model are observed, and each change sets one bit in mDirtyFlags.
 * executeBindings later reads and clears those bits and pushes only the affected values into
 * views: visibilities, caption text and caption alpha. Six OnClickListener instances, each
 * carrying a numeric id, route taps back into _internalCallbackOnClick, which dispatches on that
 * id to view model actions. Setting a view model or calling invalidateAll marks bits and requests
 * a rebind, so views change in executeBindings rather than at the moment a value changes.
 */
package app.binding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.ar.sceneform.ArSceneView;

import ar.belrorix.ContentViewModel;
import ar.belrorix.SnapCloseButtonCoroutine;
import ar.belrorix.SnapRecordingStartCoroutine;
import ar.belrorix.SnapShareCoroutine;
import callback.OnClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import li.yapp.appA9D11E07.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import stamp.StampItem;

public final class ArViewBinding extends ContentScreenBinding implements OnClickListener.Listener {
   /**
    * Maps resource ids of views that have no binding expression to their slots in the 20-entry
    * bindings array filled by mapBindings; slots 12 to 19 are found this way, and mapBindings
    * locates the remaining slots from the layout's binding tags.
    */
   public static final SparseIntArray sViewsWithIds;
   // Bits 0x1-0x100 track the view model's LiveData fields, 0x200 the view model itself, 0x400 a full rebind.
   public long mDirtyFlags;
   /**
    * Each listener forwards to _internalCallbackOnClick with the id passed at construction, so the
    * number in a field name does not match the id it dispatches: mCallback28 carries 2,
    * mCallback29 1, mCallback30 3, mCallback31 5, mCallback32 4, mCallback33 6.
    */
   public final OnClickListener mCallback28;
   public final OnClickListener mCallback29;
   public final OnClickListener mCallback30;
   public final OnClickListener mCallback31;
   public final OnClickListener mCallback32;
   public final OnClickListener mCallback33;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.recording_count_text_space, 12);
      sViewsWithIds.put(R.id.recording_button_container, 13);
      sViewsWithIds.put(R.id.category_button_space, 14);
      sViewsWithIds.put(R.id.share_button_container_space, 15);
      sViewsWithIds.put(R.id.content_list_container_space, 16);
      sViewsWithIds.put(R.id.content_list_container, 17);
      sViewsWithIds.put(R.id.stamp_list, 18);
      sViewsWithIds.put(R.id.loading_container, 19);
   }

   public ArViewBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the root view and stores each view at its index in a 20-slot array, and
      // the private constructor then casts those slots to the types the superclass expects.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
   }

   private ArViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The cast order must match the superclass constructor's parameter order; a wrong index
      // gives a ClassCastException or binds a view to the wrong field. Slot 0, the root
      // ConstraintLayout, is not passed on.
      super(bindingComponent, root, (ArSceneView)bindings[1], (TextView)bindings[8], (TextView)bindings[6], (Space)bindings[14], (RecyclerView)bindings[10], (ImageView)bindings[11], (Space)bindings[16], (ComposeView)bindings[19], (TextView)bindings[3], (Space)bindings[12], (LottieAnimationView)bindings[4], (LottieAnimationView)bindings[5], (TextView)bindings[9], (ConstraintLayout)bindings[7], (Space)bindings[15], (ViewPager2)bindings[18], (VideoView)bindings[2]);
      // invalidateAll at the end of the constructor replaces these all-set bits with only the
      // full-rebind bit 1024; because every mask in executeBindings includes 1024, the first pass
      // still binds everything.
      this.mDirtyFlags = -1L;
      // Clears the tags that mapBindings read to locate these views.
      this.sceneView.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.recyclerView.setTag(null);
      this.imageView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.captionView.setTag(null);
      this.loadingAnimation.setTag(null);
      this.overlayAnimation.setTag(null);
      this.badgeView.setTag(null);
      this.rootLayout.setTag(null);
      this.videoView.setTag(null);
      // setRootTag stores this binding on the root view so it can be retrieved from that view
      // later.
      this.setRootTag(root);
      this.mCallback31 = new OnClickListener(this, 5);
      this.mCallback29 = new OnClickListener(this, 1);
      this.mCallback32 = new OnClickListener(this, 4);
      this.mCallback30 = new OnClickListener(this, 3);
      this.mCallback33 = new OnClickListener(this, 6);
      this.mCallback28 = new OnClickListener(this, 2);
      // Must run after the listeners are created, because the first executeBindings pass attaches
      // them to the views.
      this.invalidateAll();
   }

   /**
    * Dispatches a click by the id stored in its OnClickListener. Every branch first requires a
    * non-null view model whose isProcessing is false, then calls blockClicksTemporarily before
    * acting; otherwise the tap is ignored. Id 1 launches SnapRecordingStartCoroutine, 2 calls
    * onContentLoaded, 3 sets stateFlow, 4 calls resetState, 5 shares, and 6 launches
    * SnapCloseButtonCoroutine. The coroutines run in the view model's scope, so their lifetime
    * follows the view model rather than this binding.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      ContentViewModel model;
      boolean hasViewModel;
      ContentViewModel.ViewState.CategorySelected categorySelected;
      StampItem selectedContent;
      switch(sourceId) {
      case 1:
         model = this.viewModel;
         hasViewModel = false;
         if (model != null) {
            hasViewModel = true;
         }

         if (hasViewModel && !model.isProcessing) {
            model.blockClicksTemporarily();
            // Recording is launched only when a content item is selected; with selectedContent
            // holding null the tap still calls blockClicksTemporarily but launches nothing.
            if ((StampItem)model.selectedContent.getValue() != null) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnapRecordingStartCoroutine(model));
            }
         }
         break;
      case 2:
         model = this.viewModel;
         if (model != null) {
            hasViewModel = true;
         } else {
            hasViewModel = false;
         }

         if (hasViewModel && !model.isProcessing) {
            model.blockClicksTemporarily();
            model.onContentLoaded();
         }
         break;
      case 3:
         model = this.viewModel;
         hasViewModel = false;
         if (model != null) {
            hasViewModel = true;
         }

         if (hasViewModel && !model.isProcessing) {
            model.blockClicksTemporarily();
            // Passing null moves the state to CategorySelected with no category, which every
            // collector of stateFlow then sees.
            categorySelected = new ContentViewModel.ViewState.CategorySelected(null);
            model.stateFlow.setValue(categorySelected);
         }
         break;
      case 4:
         model = this.viewModel;
         hasViewModel = false;
         if (model != null) {
            hasViewModel = true;
         }

         if (hasViewModel && !model.isProcessing) {
            model.blockClicksTemporarily();
            model.resetState();
         }
         break;
      case 5:
         model = this.viewModel;
         hasViewModel = false;
         if (model != null) {
            hasViewModel = true;
         }

         if (hasViewModel && !model.isProcessing) {
            model.blockClicksTemporarily();
            // The value is read once into a local, so the null check, the share coroutine launch
            // and the analytics read all refer to the same item even if selectedContent changes
            // meanwhile.
            selectedContent = (StampItem)model.selectedContent.getValue();
            if (selectedContent != null) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnapShareCoroutine(model));
               YLAnalyticsEvent analytics = selectedContent.analytics;
               String category = analytics.getCategory();
               // The share event is sent only when the item's analytics carry a category; the
               // label may be null and is passed as is. The share coroutine is launched before
               // this check, so sharing proceeds whether or not an event is sent.
               if (category != null) {
                  String label = analytics.getLabel();
                  AnalyticsManager.sendEventForQualaVanShare(model.application, category, label);
               }
            }
         }
         break;
      case 6:
         model = this.viewModel;
         hasViewModel = false;
         if (model != null) {
            hasViewModel = true;
         }

         if (hasViewModel && !model.isProcessing) {
            model.blockClicksTemporarily();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnapCloseButtonCoroutine(model));
         }
         break;
      default:
         break;
      }

   }

   /**
    * Stores the view model and marks bit 512, so every LiveData field is re-read and re-registered
    * against the new instance on the next pass. It then notifies observers of variable 36, the id
    * setVariable accepts for the view model, and schedules executeBindings.
    */
   @Override
   public final void setViewModel(ContentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(36);
      super.requestRebind();
   }

   /**
    * Snapshots and clears the dirty bits under the lock, so a change that arrives during this pass
    * sets a fresh bit and is handled on a later pass instead of being lost. Each LiveData block
    * runs when its own bit, 512 or 1024 is set; it reads the value and re-registers the observer,
    * and the view setters below test the same masks. Example: a change to model.title sets bit 32,
    * so only the 1568 masks (1024+512+32) match and only the caption text is rewritten.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ContentViewModel model = this.viewModel;
      int placeholderVisibility = 0;
      int errorVisibility = 0;
      int contentVisibility = 0;
      int fabVisibility = 0;
      int retryVisibility = 0;
      int progressVisibility = 0;
      int toolbarVisibility = 0;
      String title = null;
      float progress = 0.0F;
      // 2047 is bits 0 through 10 together, so all reads are skipped when no flag is set.
      if ((dirtyFlags & 2047L) != 0L) {
         LiveData liveData;
         if ((dirtyFlags & 1537L) != 0L) {
            if (model != null) {
               liveData = model.placeholderVisibility;
            } else {
               liveData = null;
            }

            // Registers the observer under local field id 0, the id onFieldChange then receives
            // for this LiveData; passing null drops any earlier registration, which is how
            // switching to a null view model stops observation.
            this.updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null Integer into 0, so with no view model or no value yet the
            // target view gets visibility 0, which is View.VISIBLE.
            placeholderVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         }

         if ((dirtyFlags & 1538L) != 0L) {
            if (model != null) {
               liveData = model.errorVisibility;
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(1, liveData);
            errorVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         }

         if ((dirtyFlags & 1540L) != 0L) {
            if (model != null) {
               liveData = model.contentVisibility;
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(2, liveData);
            contentVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         }

         if ((dirtyFlags & 1544L) != 0L) {
            if (model != null) {
               liveData = model.fabVisibility;
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(3, liveData);
            fabVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         }

         if ((dirtyFlags & 1552L) != 0L) {
            if (model != null) {
               liveData = model.retryVisibility;
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(4, liveData);
            retryVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         }

         if ((dirtyFlags & 1568L) != 0L) {
            if (model != null) {
               liveData = model.title;
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(5, liveData);
            if (liveData != null) {
               // The title stays null when the view model or its value is missing, and
               // TextViewBindingAdapter receives that null.
               title = (String)liveData.getValue();
            }
         }

         if ((dirtyFlags & 1600L) != 0L) {
            if (model != null) {
               liveData = model.progress;
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(6, liveData);
            // A null Float unboxes to 0.0, so the caption's alpha is fully transparent until
            // progress holds a value.
            progress = ViewDataBinding.safeUnbox(liveData != null ? (Float)liveData.getValue() : null);
         }

         if ((dirtyFlags & 1664L) != 0L) {
            if (model != null) {
               liveData = model.progressVisibility;
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(7, liveData);
            progressVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         }

         if ((dirtyFlags & 1792L) != 0L) {
            if (model != null) {
               liveData = model.toolbarVisibility;
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(8, liveData);
            toolbarVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         }
      }

      if ((dirtyFlags & 1537L) != 0L) {
         this.sceneView.setVisibility(placeholderVisibility);
      }

      // Listeners are attached only on a full rebind, never when a single LiveData changes,
      // because the callback objects are final. Tap routing: titleView dispatches id 4,
      // subtitleView 3, imageView 6, loadingAnimation 1, overlayAnimation 2 and badgeView 5.
      if ((dirtyFlags & 1024L) != 0L) {
         this.titleView.setOnClickListener(this.mCallback32);
         this.subtitleView.setOnClickListener(this.mCallback30);
         this.imageView.setOnClickListener(this.mCallback33);
         this.loadingAnimation.setOnClickListener(this.mCallback29);
         this.overlayAnimation.setOnClickListener(this.mCallback28);
         this.badgeView.setOnClickListener(this.mCallback31);
      }

      if ((dirtyFlags & 1552L) != 0L) {
         this.subtitleView.setVisibility(retryVisibility);
      }

      if ((dirtyFlags & 1544L) != 0L) {
         this.recyclerView.setVisibility(fabVisibility);
      }

      // setAlpha exists only from API level 11, hence the SDK check.
      if ((dirtyFlags & 1600L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
         this.captionView.setAlpha(progress);
      }

      if ((dirtyFlags & 1568L) != 0L) {
         TextViewBindingAdapter.setText(this.captionView, title);
      }

      if ((dirtyFlags & 1664L) != 0L) {
         this.loadingAnimation.setVisibility(progressVisibility);
      }

      if ((dirtyFlags & 1540L) != 0L) {
         this.overlayAnimation.setVisibility(contentVisibility);
      }

      if ((dirtyFlags & 1792L) != 0L) {
         this.rootLayout.setVisibility(toolbarVisibility);
      }

      if ((dirtyFlags & 1538L) != 0L) {
         this.videoView.setVisibility(errorVisibility);
      }

   }

   /**
    * True while any dirty bit is set, meaning a change has been recorded but executeBindings has
    * not yet consumed it.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   /**
    * Sets only the full-rebind bit and replaces any pending bits; that is enough because every
    * mask in executeBindings includes 1024.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1024L;
      }

      this.requestRebind();
   }

   /**
    * Called when an observed LiveData changes. localFieldId is the index given to
    * updateLiveDataRegistration, and fieldId 0 marks a whole-value change. Field n sets bit 1<<n;
    * for example field 6, progress, sets 64. Returning true makes the framework schedule a rebind,
    * while an unknown field id or any other fieldId returns false and changes nothing.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      case 1:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
            return true;
         }
         return false;
      case 2:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }
            return true;
         }
         return false;
      case 3:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }
            return true;
         }
         return false;
      case 4:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
            }
            return true;
         }
         return false;
      case 5:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }
            return true;
         }
         return false;
      case 6:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 64L;
            }
            return true;
         }
         return false;
      case 7:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 128L;
            }
            return true;
         }
         return false;
      case 8:
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 256L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   /**
    * Accepts only variable id 36, the view model; any other id returns false, telling the caller
    * the variable is not part of this layout. A value for 36 that is not a ContentViewModel throws
    * ClassCastException.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (36 == variableId) {
         this.setViewModel((ContentViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
