/*
 * Hosts one form. It resolves a form id from its arguments, hands it to Form2ViewModel and routes
 * system back presses to the view model. Once its view exists, it binds the layout, sets up the
 * blurred progress overlay and attaches the appearance, state and screen observers that drive the
 * child fragments. The binding lives only between onViewCreated and onDestroyView, and helpers
 * such as BackgroundImageTarget read it as nullable.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.util.binding.setTintColor
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class Form2Fragment : Hilt_Form2Fragment(R.layout.fragment_form2) {
    companion object {
        @JvmStatic
        fun newInstance(id: String) = Form2Fragment().also {
            it.arguments = Bundle().apply {
                putString("id", id)
            }
        }
    }

    /**
     * Prefers the "id" argument. Otherwise it parses the "link" argument as YLLink JSON and takes
     * the last path segment of its href, so an href ending in "/forms/42" yields "42". With
     * neither argument it throws on first access.
     */
    private val formId by lazy {
        arguments?.getString("id")
            ?: arguments?.getString("link")
                ?.let {
                    YLGsonUtil.gson().fromJson(it, YLLink::class.java)?.href?.let { href -> Uri.parse(href) }?.lastPathSegment
                }
            ?: throw IllegalStateException()

    }
    var binding: FragmentForm2Binding? = null
    val viewModel by viewModels<Form2ViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id is set in onCreate so the view model knows the form before the observers start in
        // onViewCreated.
        viewModel.setFormId(formId)

        // The callback is tied to this fragment's lifecycle, so it intercepts back only while the
        // fragment is started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(
            // 登録前にバックスタックの有無で有効無効を指定する
            childFragmentManager.backStackEntryCount > 0
        ) {

            init {
                // バックスタックの変化を監視する
                this@Form2Fragment.childFragmentManager.addOnBackStackChangedListener(Form2BackStackListener(this, this@Form2Fragment))
            }


            /**
             * イベントとしてはただ単に前の画面に戻るというだけの扱いにしたい
             */
            override fun handleOnBackPressed() {
                viewModel.moveToPrevScreen(false)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentForm2Binding.bind(requireView()).also {
            this.binding = it
            // for data binding
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.apply {
            progressBlur.setupWith(view as ViewGroup)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(3f)
                .setHasFixedTransformationMatrix(true)

            // Falls back to white when there is no application instance or the color key returns
            // null.
            val progressColor = BaseApplication.application?.getColor(
                "tableviewcell-text-color"
            ) ?: android.graphics.Color.WHITE
            progressBarBlur.setTintColor(progressColor)
            progressBar.setTintColor(progressColor)
        }

        viewModel.appearance.observe(
            viewLifecycleOwner,
            Form2AppearanceObserver(binding, this)
        )
        this.binding?.let { currentBinding ->
            this.view?.let { currentView ->
                viewModel.state.observe(viewLifecycleOwner, Form2StateObserver(currentBinding, this, currentView))
            }
        }
        this.binding?.let { currentBinding ->
            viewModel.screen.observe(viewLifecycleOwner, ScreenObserver(currentBinding, this))
        }

    }
}
