/*
 * Runnable that releases a MediaCodec, but only when the flag given at construction asks for it.
 */
package app.glue;

import android.media.MediaCodec;

public final class CodecReleaser implements Runnable {
    public final boolean shouldRelease;
    public final MediaCodec codec;

    public CodecReleaser(boolean shouldRelease, MediaCodec codec) {
        this.shouldRelease = shouldRelease;
        this.codec = codec;
    }

    @Override
    public final void run() {
        MediaCodec mediaCodec;
        // Does nothing when the flag is false or the codec is null.
        if (!this.shouldRelease || (mediaCodec = this.codec) == null) {
            return;
        }
        mediaCodec.release();
    }
}
