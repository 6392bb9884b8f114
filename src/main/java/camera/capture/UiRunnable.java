/*
 * Runnable whose integer type code picks which UI-side action runs on the target and argument it
 * carries. Codes 0 to 4 each return from inside the switch. Those actions null-check a capture
 * result, hand a response map to a view delegate, pass a pending request and response to a
 * session, report a new video size, or select a category. Any other code falls through to code
 * that treats target as the photo frame fragment and shows a square bitmap in its trimming
 * preview.
 */
package camera.capture;

import android.graphics.Bitmap;
import android.util.LongSparseArray;

import androidx.camera.core.ImageProxy;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.Objects;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

import androidx.media3.common.VideoSize;

import androidx.media3.common.util.Util;

import kotlin.jvm.internal.Intrinsics;

import views.ViewDelegate;

import drm.ManagedSession;

public final class UiRunnable implements Runnable {

	/**
	 * Codes 0 to 4 return inside the switch; every other value reaches the photo frame code after
	 * it.
	 */
	public final int type;
	public final Object target;
	public final Object argument;

	public UiRunnable(int type, Object target, Object argument) {

		this.type     = type;
		this.target   = target;
		this.argument = argument;
	}

	@Override
	public final void run() {

		Object argument = this.argument;
		Object target   = this.target;

		switch (type) {

			case 0: {
				CameraDependencies dependencies = (CameraDependencies)target;
				ImageProxy image = (ImageProxy)argument;
				// Case 0 only checks that the capture callback and the image are non-null,
				// throwing NullPointerException otherwise; no callback method is invoked.
				Objects.requireNonNull(dependencies.getCaptureCallback());
				Objects.requireNonNull(image);
				return;
			}

			case 1: {
				ViewDelegate.ResponseHandler.handle((ViewDelegate)target, (LongSparseArray)argument);
				return;
			}

			case 2: {
				// target holds the request and response to deliver, and argument is the session
				// that receives them.
				ManagedSession.PendingResponse pending = (ManagedSession.PendingResponse)target;
				((ManagedSession)argument).onResponse(pending.request, pending.response);
				return;
			}

			case 3: {
				VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher)target;
				VideoSize videoSize = (VideoSize)argument;
				// getClass() is a null check on the dispatcher, made before its listener is
				// called.
				dispatcher.getClass();
				int i = Util.SDK_INT;
				dispatcher.listener.onVideoSizeChanged(videoSize);
				return;
			}

			case 4: {
				YLValviLiaCategoryChildViewModel this_ = (YLValviLiaCategoryChildViewModel)target;
				YLValviLiaCategoryParentCell category = (YLValviLiaCategoryParentCell)argument;
				YLValviLiaCategoryChildViewModel.Companion companion = YLValviLiaCategoryChildViewModel.Companion;
				// Each check throws with the given name if the value is null, before the selector
				// is touched.
				Intrinsics.checkNotNullParameter(this_, "this$0");
				Intrinsics.checkNotNullParameter(category, "$category");
				this_.categorySelector.selectCategory(category.getCategory(), false);
				return;
			}
		}

		// Reached only for type codes outside 0 to 4, with target a YLPhotoFrameFragment and
		// argument a Bitmap.
		YLPhotoFrameFragment this_ = (YLPhotoFrameFragment)target;
		Bitmap squareBmp = (Bitmap)argument;
		YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
		Intrinsics.checkNotNullParameter(this_, "this$0");
		Intrinsics.checkNotNullParameter(squareBmp, "$squareBmp");

		// binding is read again and null-checked before each use, and checkNotNull throws
		// NullPointerException as soon as it is null.
		FragmentPhotoFrameBinding binding = this_.binding;
		Intrinsics.checkNotNull(binding);
		YLTrimmingImageView trimmingPreview = binding.trimmingPreview;
		binding = this_.binding;

		Intrinsics.checkNotNull(binding);
		int width = binding.picturePreview.getWidth();
		binding = this_.binding;

		Intrinsics.checkNotNull(binding);
		// Width and height both come from picturePreview's width, so the preview is square: a
		// 1080-pixel-wide picturePreview gives a 1080 by 1080 trimming view.
		trimmingPreview.setSize(width, binding.picturePreview.getWidth());
		binding = this_.binding;

		Intrinsics.checkNotNull(binding);
		binding.trimmingPreview.setImageBitmap(squareBmp);
		// The mode change happens only after the bitmap has been placed in the trimming preview.
		this_.getViewModel().changeMode(false);
	}
}
