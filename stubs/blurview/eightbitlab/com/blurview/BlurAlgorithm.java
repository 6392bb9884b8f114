/* Stand-in for BlurView's BlurAlgorithm (eightbitlab.com.blurview, not served): what blurs a view's copy of its root. */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/**
 * Declares only blur, where the library's interface also declares destroy and canModifyBitmap.
 */
public interface BlurAlgorithm {
    /** The bitmap blurred by blurRadius pixels: the same bitmap changed, or a new one. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
