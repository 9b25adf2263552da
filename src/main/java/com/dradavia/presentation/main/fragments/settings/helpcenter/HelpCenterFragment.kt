/*
 * A help-center screen that lists tutorial videos and plays a chosen one in an embedded web view.
 * initView sets up the list, back button, observer and web view settings, then asks the view model
 * to load the entries. Loading, Success and Error resources drive the progress indicator, the list
 * contents and error toasts. Tapping an item runs inside executeWithRequiredConnection and loads a
 * local HTML player page with the item's value as a query parameter. The web view becomes visible
 * when that page finishes loading, and the system back action hides it before it leaves the
 * screen.
 */
package com.dradavia.presentation.main.fragments.settings.helpcenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.HelpCenterFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.core.BaseFragment
import com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel.HelpCenterViewModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.show
import com.dradavia.util.extension.showShort
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException

@AndroidEntryPoint
class HelpCenterFragment : Hilt_HelpCenterFragment(R.layout.help_center_fragment) {

    private val binding by viewBinding(HelpCenterFragmentBinding::bind)
    private val viewModel by viewModels<HelpCenterViewModel>()

    /**
     * Lazy, so the adapter is built on first use in initRecyclerView and then outlives view
     * recreation for as long as the fragment lives. Its click callback forwards the item's value
     * to loadVideoTutorial.
     */
    private val helpCenterAdapter: HelpCenterAdapter by lazy {
        HelpCenterAdapter(
            { videoUrl ->
                executeWithRequiredConnection {
                    with(binding) {
                        // The player is loaded only once the web view has been laid out
                        wvTutorialVideo.doOnLayout {
                            // If the web view is already laid out and no layout is pending,
                            // doOnLayout runs this at once; otherwise the load waits for the next
                            // layout pass.
                            loadVideoTutorial(videoUrl)
                        }
                        wvTutorialVideo.show()
                    }
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back closes an open video first, otherwise leaves the screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            with(binding) {
                if (wvTutorialVideo.visibility == View.VISIBLE) {
                    // Playback and any pending load are halted before hiding; the next tap undoes
                    // the pause through onResume in loadVideoTutorial.
                    wvTutorialVideo.onPause()
                    wvTutorialVideo.stopLoading()
                    wvTutorialVideo.visibility = View.GONE
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(R.color.colorWhite)
        initRecyclerView()
        initListeners()
        subscribeObservables()
        initWebView()
        // The first argument is passed unchanged together with the API key from resources.
        viewModel.loadUserPortal(
            "PLJjPnkj6OAiwCalePiEXAa_554XtlJeFy",
            getString(R.string.google_api_key)
        )
    }

    private fun subscribeObservables() {
        viewModel.tutorialVideos.observe(viewLifecycleOwner) { resource ->
            progressHandler?.hideProgress()
            when (resource) {
                is Resource.Success -> helpCenterAdapter.submitList(resource.data)
                is Resource.Error -> {
                    // Offline failures are silently ignored; any other error is shown as a short
                    // toast with text from errorsHandler.
                    if (!isNoInternetException(resource.exception)) {
                        requireContext().showShort(
                            errorsHandler.getErrorMessage(
                                resource.exception
                            )
                        )
                    }
                }
                is Resource.Loading -> progressHandler?.showProgress()
            }
        }
    }

    /**
     * A null exception returns false, so it still reaches the toast path.
     */
    private fun isNoInternetException(exception: Throwable?): Boolean =
        exception is Exceptions.NoConnectionException || exception is UnknownHostException

    private fun initRecyclerView() {
        binding.rvHelpCenterList.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = helpCenterAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily held adapter outlives this view, so detaching it lets the destroyed
        // RecyclerView be released.
        binding.rvHelpCenterList.adapter = null
    }

    private fun initListeners() {
        with(binding) {
            ivHelpCenterBack.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun loadVideoTutorial(videoId: String) {
        analyticsHelper.logEvent(AnalyticEvent.HelpCenter.TutorialVideoView)
        val path = "file:///android_asset/hyfe_tutorial_player.html?videoId=${videoId}"
        binding.wvTutorialVideo.onResume()
        binding.wvTutorialVideo.loadUrl(path)
    }

    private fun initWebView() {
        with(binding.wvTutorialVideo) {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                // Lets the player start without a tap on the web view itself.
                mediaPlaybackRequiresUserGesture = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                allowContentAccess = true
            }
            webViewClient = object : WebViewClient() {

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    logd("onPageStarted")
                    // Shares progressHandler with the list observer, so page loads and list loads
                    // drive the same indicator.
                    progressHandler?.showProgress()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressHandler?.hideProgress()
                    binding.wvTutorialVideo.visibility = View.VISIBLE
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Errors are only logged here; this handler neither hides the progress
                    // indicator nor notifies the user.
                    logd("onReceiveError =" + error)
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                    logd(
                        message.message() + " -- From line "
                                + message.lineNumber() + " of "
                                + message.sourceId()
                    )
                    // Returning true marks the message as handled by this client.
                    return true
                }

                override fun getDefaultVideoPoster(): Bitmap {
                    // A 1x1 bitmap is returned as the poster shown before the video starts.
                    val result = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
                    val canvas = Canvas(result)
                    canvas.drawARGB(0xFF, 0, 0, 0) // opaque black
                    return result
                }
            }
        }
    }
}
