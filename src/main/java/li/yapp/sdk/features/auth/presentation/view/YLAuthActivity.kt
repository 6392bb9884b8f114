/*
 * Hosts the login fragment and, when the screen names a video, plays it looping and muted behind
 * the form through GLSupport on the view's GL thread. On first creation the last path segment of
 * the entry extra's link gives the screen id; the fragment then calls playBackground and finish.
 * Setup crosses threads: playBackground builds the player and renderer on the UI thread, the
 * renderer makes the texture on the GL thread and posts SwitchTaskRunnable back, and draw shows
 * nothing until GLSupport.show has a texture.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.app.Activity
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.glue.SwitchTaskRunnable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityAuthBinding
import li.yapp.sdk.model.gson.YLEntry

/**
 * The member login (a .../api/tab/auth/<id> link): YLAuthFragment over the video the screen names, played into a GL
 * texture of the multimedia view. Once the member is logged in it finishes (RESULT_OK), back to the screen whose link
 * opened it; Cancel leaves it as it is.
 */
class YLAuthActivity : AppCompatActivity() {
    lateinit var binding: ActivityAuthBinding

    @JvmField
    var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // and its arguments.
        if (savedInstanceState == null) {
            // A missing extra parses as an empty entry; with no link the id is null, which the
            // fragment reads as empty. For example, a link ending in /auth/abc gives "abc".
            val href = YLGsonUtil.gson().fromJson(intent.getStringExtra("entry") ?: "{}", YLEntry::class.java).getUrlYLLink()?.href
            val fragment = YLAuthFragment().apply { arguments = bundleOf("id" to href?.substringAfterLast('/')) }
            supportFragmentManager.beginTransaction().replace(R.id.auth_content, fragment).commit()
        }
    }

    /** Ends the login: logged in (RESULT_OK) or left. */
    fun finish(loggedIn: Boolean) {
        // If no result is set, finish reports RESULT_CANCELED.
        if (loggedIn) setResult(Activity.RESULT_OK)
        finish()
    }

    /** Plays [url] behind the login; once the GL surface has its texture, SwitchTaskRunnable gives it to the player. */
    fun playBackground(url: String) {
        // Runs only once: the fragment calls this on each authData update, and GLSurfaceView
        // allows setRenderer only once.
        if (player != null) return
        player = ExoPlayer.Builder(this).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            repeatMode = Player.REPEAT_MODE_ALL
            volume = 0f
            prepare()
        }
        // Must come before setRenderer; the shader program needs GLES 2.0.
        binding.multimedia.setEGLContextClientVersion(2)
        binding.multimedia.setRenderer(object : GLSurfaceView.Renderer {
            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
                GLSupport.prepare()
                // Posted only after prepare, so the texture exists when the UI thread acts on it.
                runOnUiThread(SwitchTaskRunnable(3, this@YLAuthActivity))
            }

            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) = GLES20.glViewport(0, 0, width, height)

            override fun onDrawFrame(gl: GL10?) = GLSupport.draw()
        })
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object

    /** The GL side of the video background: an external texture the player draws into, drawn over the whole view. */
    object GLSupport {
        /**
         * GLSupport is a singleton, so these fields outlive one activity; prepare overwrites them
         * each time a surface is created.
         */
        private var textureId = 0
        private var program = 0
        @Volatile private var video: SurfaceTexture? = null
        /**
         * Eight floats (32 bytes) holding the clip-space corners in strip order: bottom-left,
         * bottom-right, top-left, top-right.
         */
        private val square = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .put(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)).position(0)

        /** The texture made for the video on the GL thread (prepare). */
        fun createVideoTextureId(): Int = textureId

        /** On the GL thread: makes the video texture and the program that draws it. */
        fun prepare() {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            textureId = ids[0]
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            program = GLES20.glCreateProgram()
            // Maps clip position to texture coordinates with y flipped: p=(-1,-1) gives t=(0,1)
            // and p=(1,1) gives t=(1,0).
            GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, "attribute vec2 p; varying vec2 t; void main() { t = vec2(p.x + 1.0, 1.0 - p.y) / 2.0; gl_Position = vec4(p, 0.0, 1.0); }"))
            GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\nprecision mediump float; varying vec2 t; uniform samplerExternalOES v; void main() { gl_FragColor = texture2D(v, t); }"))
            // Must come before linking: it pins p to location 0, the index that draw enables and
            // feeds.
            GLES20.glBindAttribLocation(program, 0, "p")
            GLES20.glLinkProgram(program)
        }

        /** On the GL thread (QueuedGlTask): the texture the player now draws into. */
        fun show(texture: SurfaceTexture) {
            video = texture
        }

        /** On the GL thread: the video's latest frame over the whole view. */
        fun draw() {
            val video = video ?: return
            // Latches the newest video frame into the external texture; this must run on the GL
            // context's thread.
            video.updateTexImage()
            GLES20.glUseProgram(program)
            GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, square)
            GLES20.glEnableVertexAttribArray(0)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }

        private fun shader(type: Int, source: String) = GLES20.glCreateShader(type).also {
            GLES20.glShaderSource(it, source)
            GLES20.glCompileShader(it)
        }
    }
}
