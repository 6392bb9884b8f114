/*
 * Runs a front-camera ARCore face session in a Sceneform view, records that view into an MP4 in
 * the cache directory, plays it back as a preview and shares it, and shows stamp categories and
 * pages of stamp items to pick from. The view model's currentState flow drives handleState, which
 * first tears down whatever the previous state (kept in state) set up and then enters the new one.
 * Moving between states is shown by animating the vertical weights of several Space views in a
 * ConstraintLayout. The ScreenRecorder gets its size, codecs and bit rate in onViewCreated and is
 * started and stopped only from handleState, while one-off effects such as sharing or permission
 * requests go through handleViewEffect. A horizontal category list and a ViewPager2 of five-column
 * grids show the picker content.
 */
package li.yapp.ar.presentation.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.items.PagerArBelrorixContentBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.ar.core.AugmentedFace
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.ux.AugmentedFaceNode
import app.qualavan.QualaVanRemoteDataSource
import app.qualavan.QualaVanRepository
import app.binding.items.ArticleItemBinding
import app.binding.items.ContentScreenBinding
import app.binding.items.ImageCardBinding
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment
import li.yapp.sdk.model.api.YLRetrofitModule
import stamp.StampCategory
import stamp.StampItem
import li.yapp.ar.presentation.view.OnBackPressedAction
import screen.recording.ScreenRecorder
import ar.belrorix.view.AugmentedFaceUpdateListener
import snap.MovieFileCallback
import snap.PreviewAnimatorListener
import ar.belrorix.view.SnapAnimatorListener
import ar.belrorix.view.SnapClickListener
import ar.belrorix.view.SnapComposables
import ar.belrorix.view.SnapImageObserver
import ar.belrorix.view.SnapListObserver
import ar.belrorix.view.SnapPageChangeCallback
import snap.StoragePermissionCallback
import usecase.ArSnapUseCase
import ar.belrorix.ContentViewModel
import ar.belrorix.SnapReloadDataCoroutine
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.EnumSet
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone
import li.yapp.appA9D11E07.R

class YLARSnapFragment : YLARCoreBaseFragment(), ScreenRecorder.RecordingListener {
    companion object {
        @JvmStatic
        fun setViewWeight(view: View, weight: Float) {
            // Views whose params are not ConstraintLayout params are left unchanged without error,
            // because verticalWeight exists only there.
            val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
            layoutParams.verticalWeight = weight
            // Assigning the params back makes the view request a new layout, so the changed weight
            // takes effect.
            view.layoutParams = layoutParams
        }
    }
    //RecordingListener impl
    override fun onMaxDurationReached() = getViewModel()?.onContentLoaded() ?: Unit

    /**
     * Read once from the fragment arguments on first use. If the argument is missing, that first
     * read throws IllegalArgumentException.
     */
    val requestUrl: String by lazy {
        arguments?.getString("BUNDLE_REQUEST_URL") ?: throw IllegalArgumentException("requestUrlが設定されていません")
    }

    /**
     * The getter gets its own JVM name because the property's default getter name would clash with
     * the getViewModel() function declared below.
     */
    @get:JvmName("viewModelOrNull")
    val viewModel: ContentViewModel? by lazy {
        // Is null when there is no activity at first read. Otherwise it wires data source,
        // repository and use case into the factory.
        activity?.let {
            val direction = QualaVanRemoteDataSource(YLRetrofitModule.provideYLService(it.application))
            val remote = QualaVanRepository(direction)
            // With the fragment as owner, the factory runs only when no ContentViewModel is stored
            // yet; later reads get the stored instance.
            ViewModelProvider(
                this@YLARSnapFragment,
                ContentViewModel.ViewModelFactory(
                    ArSnapUseCase(remote),
                    requestUrl,
                    it.application,
                    permissionManager
                )
            ).get(ContentViewModel::class.java)
        }
    }

    /**
     * Camera feeds the AR session and audio is needed for the recording's sound track.
     */
    override var permissions: List<PermissionManager.Permission> = listOf(
        PermissionManager.Permission.CAMERA, PermissionManager.Permission.RECORD_AUDIO
    )
    override var permissionErrorMessageId: Int = R.string.ar_belrorix_message_not_found_camera_audio_permission

    override fun getSessionConfiguration(session: Session): Config {
        val config = Config(session)
        // MESH3D makes ARCore track a 3D face mesh for each AugmentedFace.
        config.augmentedFaceMode = Config.AugmentedFaceMode.MESH3D
        config.focusMode = Config.FocusMode.AUTO
        // With LATEST_CAMERA_IMAGE, session update returns at once with the newest frame instead
        // of waiting for a new one.
        config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE

        return config
    }

    /**
     * Augmented faces need the front camera, so the session is opened with it.
     */
    override fun getSessionFeatures(): Set<Session.Feature> =
        EnumSet.of(Session.Feature.FRONT_CAMERA)

    /**
     * Non-null only between onCreateView and onDestroyView. Code that may run outside that window
     * reads it with ?. and skips its work when it is null.
     */
    @JvmField
    var binding: ContentScreenBinding? = null
    /**
     * These four weights are loaded in onCreate. Each is the smaller weight a Space is animated to
     * or from, with 1f as the other end.
     */
    var recordingCountSpacePercent: Float = 0f
    var categorySpacePercent: Float = 0f
    var shareSpacePercent: Float = 0f
    var contentSpacePercent: Float = 0f
    @JvmField var texture: Texture? = null
    /**
     * Set only while in Recording. It is cancelled and cleared when Recording is left and again in
     * onDestroy.
     */
    var recordingTimer: Timer? = null
    /**
     * Holds the last state handleState entered, so the next call knows what to tear down.
     */
    var state: ContentViewModel.ViewState? = null

    val categoryAdapter = CategoryAdapter()
    /**
     * Created in onViewCreated once a context exists, so it is null before that.
     */
    @JvmField
    var pagerAdapter: PagerAdapter? = null
    @JvmField
    val augmentedFaceNodes = HashMap<AugmentedFace, AugmentedFaceNode>()
    /**
     * This fragment is the recorder's listener from construction on; onDestroy clears that link.
     */
    @JvmField
    val videoRecorder = ScreenRecorder().apply { listener = this@YLARSnapFragment }
    /**
     * Timer ticks run on a background thread and post UI updates through this main-thread handler.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Because the formatter uses UTC, a millisecond count is shown as elapsed time with no
     * time-zone offset; for example 75000 ms gives 1:15.
     */
    val timeFormat = SimpleDateFormat("m:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * resolveRefs is true so aliased resources resolve to the final value. The resource must be a
     * float-typed dimen for typedValue.float to hold it.
     */
    fun getFloatResource(@DimenRes id: Int): Float = TypedValue().let { typedValue ->
        resources.getValue(id, typedValue, true)
        typedValue.float
    }

    fun createSpaceAnimator(space: Space, beforeSize: Float, afterSize: Float): ValueAnimator {
        val animator = ValueAnimator.ofFloat(beforeSize, afterSize)
        // Each weight change runs for 200 ms.
        animator.duration = 200

        // Each animation frame writes the interpolated value to the Space as its vertical weight.
        animator.addUpdateListener { anim ->
            val animatedValue = anim.animatedValue as Float
            setViewWeight(space, animatedValue)
        }
        return animator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded here rather than in the field initializers because resources need an attached
        // context.
        recordingCountSpacePercent = getFloatResource(R.dimen.ar_belrorix_recording_count_text_space_percent_height)
        categorySpacePercent = getFloatResource(R.dimen.ar_belrorix_category_button_space_percent_height)
        shareSpacePercent = getFloatResource(R.dimen.ar_belrorix_share_button_container_space_percent_height)
        contentSpacePercent = getFloatResource(R.dimen.ar_belrorix_content_list_container_space_percent_height)
    }

    fun getViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated unattached (false), so the container only supplies layout params.
        binding = DataBindingUtil.inflate<ContentScreenBinding>(
            inflater,
            R.layout.fragment_ar_belrorix,
            container,
            false
        ).also { binding ->
            binding.sceneView.apply {
                // Taps on the scene view go to SnapClickListener.
                setOnClickListener(SnapClickListener(this@YLARSnapFragment))
                // Clears any touch listener on the scene so touches on it get no scene-level
                // handling.
                scene.setOnTouchListener(null)
                // RENDER_PRIORITY_FIRST draws the camera feed before the other renderables.
                setCameraStreamRenderPriority(Renderable.RENDER_PRIORITY_FIRST)
                // AugmentedFaceUpdateListener is called on every scene frame update and gets both
                // the fragment and this binding.
                scene.addOnUpdateListener(
                    AugmentedFaceUpdateListener(
                        this@YLARSnapFragment,
                        binding
                    )
                )
            }
            // loadingAnimation and pager are reached with ?. here but without it in onViewCreated.
            binding.loadingAnimation?.addAnimatorListener(SnapAnimatorListener(this@YLARSnapFragment))
            binding.pager?.registerOnPageChangeCallback(SnapPageChangeCallback(this@YLARSnapFragment))
        }
        return binding?.root
    }

    /**
     * Clearing the listener stops recorder callbacks reaching a destroyed fragment, and the timer
     * and the recorder (also one still recording) are let go. The recorded file is deleted so
     * cache files do not accumulate.
     */
    override fun onDestroy() {
        super.onDestroy()
        recordingTimer?.cancel()
        videoRecorder.apply {
            listener = null
            mediaRecorder?.release()
            outputFile?.let {
                if (it.exists()) {
                    it.delete()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is gone, so the binding is dropped. Later callbacks find null and
        // skip their view work.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        binding?.apply {
            // Scene, preview playback and AR session are paused together; resumeSession and the
            // Idle state resume the scene and session.
            sceneView.pause()
            videoView.stopPlayback()
        }
        arSession?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no context, pagerAdapter stays null and the pager below gets no adapter.
        context?.let { context -> pagerAdapter = PagerAdapter(context) }

        val binding = binding ?: return
        // The loading overlay is Compose content set from SnapComposables.
        binding.loadingContainer.setContent(SnapComposables.loadingScreenContent)

        getViewModel()?.apply {
            // The view model observes the view lifecycle, not the fragment lifecycle.
            viewLifecycleOwner.lifecycle.addObserver(this)
            // The whole category list is replaced on each emission, and a null list is treated as
            // empty.
            categories.observe(viewLifecycleOwner) { categoryAdapter.items.apply { clear(); addAll(it.orEmpty()) }; categoryAdapter.notifyDataSetChanged() }
            contentGroups.observe(viewLifecycleOwner, SnapListObserver(this@YLARSnapFragment))
            selectedContent.observe(viewLifecycleOwner, SnapImageObserver(this@YLARSnapFragment))

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The loading overlay follows loadingState only while at least STARTED;
                    // collection stops on stop and restarts on start.
                    loadingState.collect { isLoading ->
                        binding.loadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Effects and states are collected only while RESUMED, so nothing is handled while
                // paused.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    effectFlow.collect { handleViewEffect(it, view) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // handleState gets the non-null binding captured here, but most of its work
                    // reads this.binding again.
                    getViewModel()?.currentState?.collect { handleState(it, binding) }
                }
            }
        }

        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's data-binding expressions the same view model instance.
        binding.setViewModel(getViewModel())
        binding.recyclerView.apply {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(this@YLARSnapFragment.context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.pager.apply {
            adapter = pagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        // Gives imageView a background drawable from IconUtil.createZabuton with a 0f argument.
        binding.imageView.background = IconUtil.createZabuton(requireContext(), 0f)

        // The recorder is configured only when a context is attached.
        context ?: return

        videoRecorder.apply {
            // Picks 2160p when the device supports it; otherwise the first profile in
            // ScreenRecorder.QUALITY_PROFILES that the device supports; null when none is
            // supported.
            fun getQuality(): CamcorderProfile? {
                var cpHigh = if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_2160P)) {
                    CamcorderProfile.get(CamcorderProfile.QUALITY_2160P)
                } else null
                if (cpHigh == null) {
                    for (quality in ScreenRecorder.QUALITY_PROFILES) {
                        if (CamcorderProfile.hasProfile(quality)) {
                            cpHigh = CamcorderProfile.get(quality)
                            break
                        }
                    }
                }

                return cpHigh
            }
            // If no profile is found, the recorder's video and audio settings keep whatever they
            // held before.
            resources.configuration.orientation.let { orientation ->
                getQuality()?.let { camcorderProfile ->
                    videoSize = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        Size(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight)
                    } else {
                        // In portrait the profile's width and height are swapped, so a 3840x2160
                        // profile gives a 2160x3840 video size.
                        Size(camcorderProfile.videoFrameHeight, camcorderProfile.videoFrameWidth)
                    }
                    videoEncoder = camcorderProfile.videoCodec
                    audioEncoder = camcorderProfile.audioCodec
                    videoBitRate = camcorderProfile.videoBitRate
                    videoFrameRate = camcorderProfile.videoFrameRate
                }
            }
            // The recorder mirrors this scene view. Because it is read again on each
            // onViewCreated, it follows a recreated view.
            sceneView = this@YLARSnapFragment.binding?.sceneView
            // Maximum duration in milliseconds: 60 seconds.
            maxDuration = 60 * 1000
        }
    }

    /**
     * view is the fragment root, used as the anchor for the snackbar.
     */
    private fun handleViewEffect(effect: ContentViewModel.ViewEffect, view: View) {
        when (effect) {
            is ContentViewModel.ViewEffect.RequestStoragePermission -> permissionManager.requestPermissions(
                listOf(
                    PermissionManager.Permission.WRITE_EXTERNAL_STORAGE,
                    PermissionManager.Permission.READ_EXTERNAL_STORAGE
                ),
                StoragePermissionCallback
            )
            is ContentViewModel.ViewEffect.Share -> {
                // Shares only when a context exists and the recording file is on disk; otherwise
                // this effect does nothing.
                val context = context
                val file = videoRecorder.outputFile
                val uri = if (context != null && file != null && file.exists()) {
                    // Hands a copy task for the recording to UriUtil.createMoviesFile, with a
                    // default movie file name and an MP4 MIME type.
                    UriUtil.createMoviesFile(
                        context,
                        YLFileUtil.getDefaultMovieFileName(),
                        "video/mp4",
                        MovieFileCallback(file, context)
                    )
                    // The content URI for the cache file comes from FileProvider. The authority
                    // read from resources must match a provider declared in the manifest.
                    FileProvider.getUriForFile(context, context.getString(R.string.fileProvider_authorities), file)
                } else {
                    null
                }
                if (uri != null) {
                    activity?.let { activity ->
                        val builder = ShareCompat.IntentBuilder(activity)
                        builder.setText(effect.text)
                        builder.setStream(uri)
                        // The MIME type is taken from the content resolver for that URI.
                        builder.setType(activity.contentResolver.getType(uri))
                        builder.setChooserTitle(R.string.common_title_share_menu)
                        // Opens the system chooser with the share text and the video stream.
                        builder.startChooser()
                    }
                }
            }
            is ContentViewModel.ViewEffect.ShowCacheWarning -> activity?.let { activity ->
                activity.makeLoadDataErrorSnackbar(view, effect.errorType) { reloadData() }?.show()
            }
            is ContentViewModel.ViewEffect.ShowActionError ->
                showError(effect.error, R.string.ar_belrorix_message_no_data_found_error)
            is ContentViewModel.ViewEffect.Finish -> activity?.finish()
            else -> Unit
        }
    }

    private fun handleState(newState: ContentViewModel.ViewState, binding: ContentScreenBinding) {
        val previousState = state
        // On leaving Recording, the timer is cancelled first, also when the capture never started;
        // a capture still running is then torn down: mirroring, then the recorder. The encoder
        // surface belongs to the MediaRecorder, so the scene must stop drawing into it before the
        // recorder is stopped and reset.
        if (previousState is ContentViewModel.ViewState.Recording) {
            // The timer is cancelled and cleared before the recorder is touched, so no tick keeps
            // updating the time text afterwards.
            recordingTimer?.let {
                it.cancel()
                recordingTimer = null
            }
            if (videoRecorder.isRecording) {
                videoRecorder.isRecording = false
                videoRecorder.encoderSurface?.let { surface ->
                    videoRecorder.sceneView?.stopMirroringToSurface(surface)
                    videoRecorder.encoderSurface = null
                }
                // stop then reset lets the same MediaRecorder be prepared again on the next
                // recording.
                videoRecorder.mediaRecorder?.stop()
                videoRecorder.mediaRecorder?.reset()
                // The scene view is paused after a finished recording; the Idle state resumes it.
                this.binding?.sceneView?.pause()
            }
            this.binding?.recordingAnimation?.cancelAnimation()
            // Progress goes back to 0 whether or not a capture was running.
            getViewModel()?.recordingProgress?.value = 0f
        } else if (previousState is ContentViewModel.ViewState.Ready) {
            // Leaving the preview stops playback and clears the video URI.
            this.binding?.videoView?.apply {
                stopPlayback()
                setVideoURI(null)
            }
        } else if (previousState is ContentViewModel.ViewState.CategorySelected &&
            newState !is ContentViewModel.ViewState.CategorySelected
        ) {
            // Runs only when leaving category selection for a different state, not between two
            // category selections.
            this.binding?.let { currentBinding ->
                AnimatorSet().apply {
                    // Each before() is relative to the played animator: the content list space
                    // grows to 1 over 200 ms, then both button spaces shrink together, 400 ms in
                    // all.
                    play(createSpaceAnimator(currentBinding.contentListContainerSpace, contentSpacePercent, 1f))
                        .before(createSpaceAnimator(currentBinding.categoryButtonSpace, 1f, categorySpacePercent))
                        .before(createSpaceAnimator(currentBinding.recordingCountTextSpace, 1f, recordingCountSpacePercent))
                    start()
                }
            }
        }

        when (newState) {
            is ContentViewModel.ViewState.Idle -> {
                // The last recording is deleted on returning to Idle, so only one recording file
                // exists at a time.
                videoRecorder.outputFile?.let {
                    if (it.exists()) {
                        it.delete()
                    }
                }
                this.binding?.let { currentBinding ->
                    currentBinding.loadingAnimation.progress = 0f
                    // Scene view and AR session are resumed here because leaving Recording paused
                    // the scene view.
                    currentBinding.sceneView.resume()
                    arSession?.resume()
                }
                // From Recording the weights jump at once; from other states they are animated.
                val animate = previousState !is ContentViewModel.ViewState.Recording
                this.binding?.let { currentBinding ->
                    if (animate) {
                        AnimatorSet().apply {
                            // The share space grows to 1 first, then the count and category spaces
                            // shrink together.
                            play(createSpaceAnimator(currentBinding.shareButtonContainerSpace, shareSpacePercent, 1f))
                                .before(createSpaceAnimator(currentBinding.recordingCountTextSpace, 1f, recordingCountSpacePercent))
                                .before(createSpaceAnimator(currentBinding.categoryButtonSpace, 1f, categorySpacePercent))
                            start()
                        }
                    } else {
                        setViewWeight(currentBinding.shareButtonContainerSpace, 1f)
                        setViewWeight(currentBinding.recordingCountTextSpace, recordingCountSpacePercent)
                        setViewWeight(currentBinding.categoryButtonSpace, categorySpacePercent)
                    }
                }
            }
            is ContentViewModel.ViewState.LoadDataError -> showErrorView(
                newState.errorType,
                ErrorActionType.fromErrorType(newState.errorType, RetryAction(this), FinishAction(this))
            )
            is ContentViewModel.ViewState.Recording -> {
                this.binding?.let { currentBinding ->
                    val recordButton = currentBinding.loadingAnimation
                    // Runs only if the record button animation is not already playing, so a
                    // repeated Recording state does not start a second capture.
                    if (!recordButton.isAnimating) {
                        this.binding?.let { animatedBinding ->
                            AnimatorSet().apply {
                                // The category button space grows to weight 1 in a single 200 ms
                                // animation.
                                playTogether(createSpaceAnimator(animatedBinding.categoryButtonSpace, categorySpacePercent, 1f))
                                start()
                            }
                        }
                        recordButton.playAnimation()
                        // Does not start a new capture while one is running.
                        if (!videoRecorder.isRecording) {
                            context?.let { context ->
                                val directory = File(context.cacheDir, "videos")
                                // Recordings go to cacheDir/videos under a default movie file
                                // name, and the directory is created when it does not exist.
                                val file = File(directory, YLFileUtil.getDefaultMovieFileName())
                                if (!directory.exists()) {
                                    directory.mkdirs()
                                }
                                // The MediaRecorder is reused across recordings and created only
                                // once.
                                if (videoRecorder.mediaRecorder == null) {
                                    videoRecorder.mediaRecorder = MediaRecorder()
                                }
                                // Mirroring only starts when the recorder could be prepared
                                val prepared = try {
                                    // The output file is set before startRecording so the recorder
                                    // writes to it; an IOException there leaves prepared false.
                                    videoRecorder.outputFile = file
                                    videoRecorder.startRecording()
                                    true
                                } catch (e: IOException) {
                                    false
                                }
                                if (prepared) {
                                    videoRecorder.mediaRecorder?.let { mediaRecorder ->
                                        val surface = mediaRecorder.surface
                                        // The encoder surface is kept so that leaving Recording
                                        // can stop mirroring into it.
                                        videoRecorder.encoderSurface = surface
                                        // Mirrors the whole scene into the surface at origin 0,0
                                        // with the recorder's video size; without a size, nothing
                                        // is mirrored.
                                        videoRecorder.sceneView?.let { sceneView ->
                                            videoRecorder.videoSize?.let { size ->
                                                sceneView.startMirroringToSurface(surface, 0, 0, size.width, size.height)
                                            }
                                            // isRecording becomes true only when a scene view is
                                            // present, even if no video size was set.
                                            videoRecorder.isRecording = true
                                        }
                                    }
                                }

                                // Any earlier timer is cancelled before a new one replaces it.
                                recordingTimer?.let {
                                    it.cancel()
                                    recordingTimer = null
                                }
                                recordingTimer = Timer()
                                // Shows 0:00 at once, before the first tick one second later.
                                getViewModel()?.recordingTimeText?.value = timeFormat.format(0L)
                                // Changed only on the timer thread, one step per second.
                                var elapsedSeconds = 0
                                // Fixed rate keeps ticks one second apart on average even when one
                                // runs late.
                                recordingTimer?.scheduleAtFixedRate(
                                    object : TimerTask() {
                                        override fun run() {
                                            elapsedSeconds++
                                            val text = timeFormat.format(elapsedSeconds * 1000L)
                                            // The LiveData value is set on the main thread via the
                                            // handler, since the tick runs on the timer thread.
                                            handler.post {
                                                getViewModel()?.recordingTimeText?.value = text
                                            }
                                        }
                                    },
                                    1000L,
                                    1000L
                                )
                                this.binding?.recordingAnimation?.playAnimation()
                            }
                        }
                    }
                }
            }
            is ContentViewModel.ViewState.Ready -> {
                // A recording has just ended only when coming from Recording; only then is the
                // layout change animated.
                val animate = previousState is ContentViewModel.ViewState.Recording
                val showPreview = PreviewPlayback(this)
                this.binding?.let { currentBinding ->
                    if (animate) {
                        AnimatorSet().apply {
                            // The count text space grows to 1, then the share space shrinks to its
                            // percent.
                            play(createSpaceAnimator(currentBinding.recordingCountTextSpace, recordingCountSpacePercent, 1f))
                                .before(createSpaceAnimator(currentBinding.shareButtonContainerSpace, 1f, shareSpacePercent))
                            // After a recording, the preview is handed to PreviewAnimatorListener
                            // on the AnimatorSet.
                            addListener(PreviewAnimatorListener(showPreview))
                            start()
                        }
                    } else {
                        setViewWeight(currentBinding.recordingCountTextSpace, 1f)
                        setViewWeight(currentBinding.shareButtonContainerSpace, shareSpacePercent)
                        // Without animation, the preview is shown right away.
                        showPreview.invoke()
                    }
                }
            }
            is ContentViewModel.ViewState.CategorySelected -> {
                val page = newState.categoryIndex
                // A null index opens the content list; a non-null one only moves the pager.
                if (page == null) {
                    this.binding?.let { currentBinding ->
                        AnimatorSet().apply {
                            // with() makes the category and count spaces grow together; the
                            // content list space then shrinks to its percent.
                            play(createSpaceAnimator(currentBinding.categoryButtonSpace, categorySpacePercent, 1f))
                                .with(createSpaceAnimator(currentBinding.recordingCountTextSpace, recordingCountSpacePercent, 1f))
                                .before(createSpaceAnimator(currentBinding.contentListContainerSpace, 1f, contentSpacePercent))
                            start()
                        }
                    }
                } else {
                    // Uses the binding passed in, not this.binding. Page numbers match rows in
                    // PagerAdapter.
                    binding.pager.currentItem = page
                }
            }
            else -> Unit
        }
        // Stored last so the exit logic at the top of the next call sees this state as the
        // previous one.
        state = newState
    }

    override fun reloadData() {
        getViewModel()?.apply {
            // The content counts as loading (canSwipe) until the load launched below ends.
            canSwipe.value = true

            // Runs in viewModelScope, so the load is tied to the view model rather than the
            // fragment view.
            viewModelScope.launch { SnapReloadDataCoroutine(this@apply).run() }
        }
    }

    /**
     * resume can throw CameraNotAvailableException, which is passed on to the caller.
     */
    @Throws(CameraNotAvailableException::class)
    override fun resumeSession() {
        binding?.let { binding ->
            if (shouldConfigureSession) {
                configureSession()
                shouldConfigureSession = false
                binding.sceneView.setupSession(arSession)
            }
            // The AR session is resumed before the scene view that draws it.
            arSession?.resume()
            binding.sceneView.resume()
        }
    }

    class CategoryViewHolder(val binding: ArticleItemBinding) : RecyclerView.ViewHolder(binding.root)
    class ContentViewHolder(val binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root)
    class PagerViewHolder(val binding: PagerArBelrorixContentBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Each cell gets spacing on left and right, so two neighbours sit 2 × spacing apart, and 2 ×
     * spacing below each row; nothing is added on top.
     */
    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = spacing
            outRect.right = spacing
            outRect.bottom = spacing * 2
        }
    }
    inner class CategoryAdapter : RecyclerView.Adapter<CategoryViewHolder>() {
        /**
         * Replaced as a whole by the categories observer in onViewCreated.
         */
        val items = ArrayList<StampCategory>()

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            holder.binding.apply {
                // Lets the cell binding observe LiveData with the view lifecycle.
                lifecycleOwner = viewLifecycleOwner
                setItem(items[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_ar_belrorix_category, parent, false)

            return CategoryViewHolder(binding = ArticleItemBinding.bind(view))
        }
    }
    /**
     * itemHeight fixes every cell's height.
     */
    inner class ContentAdapter(val contentItems: List<StampItem>, val itemHeight: Int) : RecyclerView.Adapter<ContentViewHolder>() {
        override fun getItemCount() = contentItems.size

        override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
            holder.binding.apply {
                lifecycleOwner = viewLifecycleOwner
                setItem(contentItems[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_ar_belrorix_content, parent, false)
            // The height is set on the inflated params and written back so the view uses it.
            view.layoutParams.apply {
                height = itemHeight
                view.layoutParams = this
            }

            return ContentViewHolder(binding = ImageCardBinding.bind(view))
        }
    }
    /**
     * Each page is one entry of rows and shows that row's items in a five-column grid.
     */
    inner class PagerAdapter(context: Context) : RecyclerView.Adapter<PagerViewHolder>() {
        /**
         * The list behind the pages; onViewCreated only creates the adapter and does not fill it.
         */
        @JvmField
        val rows = ArrayList<List<StampItem>>()
        val columnCount = 5
        val verticalPadding: Int
        val horizontalSpacing: Int
        val itemSpacing: Int

        init {
            // Sizes come from the x and y of the value returned by YLWindowUtil.getWindowDisplay.
            YLWindowUtil.getWindowDisplay(context).apply {
                // With y = 2340, 2340 × 0.3 × 0.066 = 46.3, so there are 46 px above and below
                // each grid.
                verticalPadding = (y * 0.3f * 0.066f).toInt()
                // It is 12% of x, subtracted once per column in itemSpacing and passed to
                // ContentAdapter as the cell height.
                horizontalSpacing = (x * 0.12f).toInt()
                // With x = 1080: 1080 − 129 × 5 − 43 × 2 = 349; 349 / 4 = 87 and 87 / 2 = 43 in
                // integer division, which gives 43 px per side.
                itemSpacing = (x - horizontalSpacing * (columnCount) - (0.04f * x).toInt() * 2) / (columnCount - 1) / 2
            }
        }

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            holder.binding.list.apply {
                // A new ContentAdapter is set on each bind, with cell height horizontalSpacing.
                adapter = ContentAdapter(rows[position], horizontalSpacing)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            // The layout root itself is the RecyclerView, so it is passed as both the binding's
            // root and its list.
            return (LayoutInflater.from(parent.context)
                .inflate(R.layout.pager_ar_belrorix_content, parent, false) as RecyclerView)
                .let { PagerArBelrorixContentBinding(it, it) }
                .let { PagerViewHolder(binding = it) }
                .apply {
                    binding.list.apply {
                        // Only top and bottom padding; side gaps come from the item decoration.
                        setPadding(0, verticalPadding, 0, verticalPadding)
                        // A vertical grid with columnCount columns, reusing the fragment's
                        // context.
                        layoutManager = GridLayoutManager(
                            this@YLARSnapFragment.context,
                            columnCount,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        // Adds SpacingItemDecoration with itemSpacing to this page's grid.
                        addItemDecoration(SpacingItemDecoration(itemSpacing))
                    }
                }
        }
    }
}
