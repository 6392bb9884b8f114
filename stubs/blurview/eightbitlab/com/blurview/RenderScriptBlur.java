/*
 * Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview, not served; RenderScript does not run here):
 * a box blur in plain Java, one pass across and one down, that changes the bitmap in place.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Only a floor of 1 is applied. The library's class uses RenderScript's intrinsic blur,
        // which is Gaussian and accepts radii only up to 25.
        int radius = Math.max(1, Math.round(blurRadius));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = pass(pass(pixels, width, height, radius, true), width, height, radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Each pixel the mean, channel by channel, of the 2 radius + 1 pixels around it across (or down), edges repeated. */
    private static int[] pass(int[] in, int width, int height, int radius, boolean across) {
        int[] out = new int[in.length];
        int count = 2 * radius + 1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int sx = across ? Math.min(width - 1, Math.max(0, x + k)) : x;
                    int sy = across ? y : Math.min(height - 1, Math.max(0, y + k));
                    int p = in[sy * width + sx];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                out[y * width + x] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
            }
        }
        return out;
    }
}
