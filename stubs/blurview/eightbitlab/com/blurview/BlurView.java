/*
 * Stand-in for BlurView (eightbitlab.com.blurview), which no registry here serves: a FrameLayout that draws, behind
 * its children, the part of its root view that it covers, blurred by its algorithm. Only the members the app calls.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    /** True while the root is drawn into the copy, so that this view leaves itself out of it. */
    private boolean capturing;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        return this;
    }

    public BlurView setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** The real view then skips reading its place in the root each frame; this one reads it at each draw anyway. */
    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return;
        if (rootView != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            // The copy is made and blurred at full size on every draw. The library instead renders
            // into a downscaled bitmap and refreshes it from a pre-draw listener.
            Bitmap copy = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas copyCanvas = new Canvas(copy);
            int[] root = new int[2];
            int[] self = new int[2];
            rootView.getLocationInWindow(root);
            getLocationInWindow(self);
            copyCanvas.translate(root[0] - self[0], root[1] - self[1]);
            capturing = true;
            try {
                rootView.draw(copyCanvas);
            } finally {
                capturing = false;
            }
            canvas.drawBitmap(algorithm.blur(copy, radius), 0f, 0f, null);
        }
        super.draw(canvas);
    }
}
