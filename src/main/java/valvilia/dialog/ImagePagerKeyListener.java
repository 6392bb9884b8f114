/*
 * Dialog key listener for an image pager fragment. A back-key press dismisses the fragment's pager
 * dialog and consumes the event; every other key is left to the dialog's default handling.
 */
package valvilia.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog.YLValviLiaImageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerKeyListener implements DialogInterface.OnKeyListener {

	public final YLValviLiaImageFragment fragment;

	public ImagePagerKeyListener(YLValviLiaImageFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

		YLValviLiaImageFragment this_ = this.fragment;
		// Throws NullPointerException if the listener was built with a null fragment.
		Intrinsics.checkNotNullParameter(this_, "this$0");

		// Only the press is handled, and the release is not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// dialogFragment is a Kotlin late-initialized property, so a null value here throws
			// UninitializedPropertyAccessException instead of being skipped.
			YLValviLiaImagePagerDialog dialogFragment = this_.dialogFragment;
			if (dialogFragment != null) {
				dialogFragment.dismiss();
				// Returning true consumes the back press, so the dialog's own back handling does
				// not run as well.
				return true;
			}
			Intrinsics.throwUninitializedPropertyAccessException("dialogFragment");
			throw null;
		}
		// For any key other than back, false lets the dialog process it normally.
		return false;
	}
}
