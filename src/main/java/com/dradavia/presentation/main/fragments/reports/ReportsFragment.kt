/*
 * Shows the user's reports page in a WebView and turns a PDF that the page hands back into a
 * downloaded file announced by a notification. initView wires the JavaScript bridge listener,
 * configures the WebView, then starts observing the view model. Whenever the view reaches STARTED
 * with a connection, the view model builds a reports link, and reportLinkResult loads it into the
 * WebView. A PDF download request from the page goes through a storage permission check on older
 * Android, then to the view model, and generatedPdfResult drives the progress indicator, a
 * notification or an error toast.
 */
package com.dradavia.presentation.main.fragments.reports

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dradavia.R
import com.dradavia.databinding.ReportsFragmentBinding
import com.dradavia.domain.Resource
import com.dradavia.presentation.core.BaseFragment
import com.dradavia.presentation.main.fragments.dashboard.DashboardFragmentDirections
import com.dradavia.presentation.main.fragments.reports.viewmodel.JavaScriptInterface
import com.dradavia.presentation.main.fragments.reports.viewmodel.ReportsViewModel
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.extension.addFlagWithImmutable
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.navigateSafe
import com.dradavia.util.extension.showShort
import com.dradavia.util.notification.ChannelModel
import com.dradavia.util.notification.NotificationUtils
import com.dradavia.util.permission.IPermissionHandler
import com.dradavia.util.permission.PermissionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Reports view
 */
@AndroidEntryPoint
class ReportsFragment :
    Hilt_ReportsFragment(R.layout.reports_fragment),
    IPermissionHandler by PermissionHandler() {

    /** Java script interface for working with WebView */
    @Inject
    lateinit var javaScriptInterface: JavaScriptInterface

    /** View binding */
    private val viewBinding: ReportsFragmentBinding by viewBinding(CreateMethod.BIND)

    /** View model */
    private val viewModel: ReportsViewModel by viewModels()

    /**
     * Subscriptions are set up last, so the link they trigger is loaded into a WebView that
     * already has its client, settings and bridge in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setLightStatusBar(R.color.colorWhite)
        iniListeners()
        setUpWebView()
        subscribeObservables()
    }

    /** Load reports in web view */
    private fun loadReports() {
        viewModel.createReportsLink()
    }

    /** Setup web view settings */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        viewBinding.wvFragmentReportsContent.apply {
            webViewClient = object : WebViewClient() {
                /** Base reports url host */
                val baseReportsUrlHost = Uri.parse("https://reports.example").host

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val host: String? = request?.url?.host
                    // Returning true stops the WebView from loading the URL itself. A link on the
                    // reports host returns false and loads normally, while a link to any other
                    // host is dropped. A null request gives a null host, which never equals the
                    // base host, so it is also dropped.
                    val isOverrideUrlLoading: Boolean = host != baseReportsUrlHost
                    return isOverrideUrlLoading
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Load errors are only logged, and the page is left as the WebView shows it.
                    logd(TAG, "onReceivedError request = $request, error = $error", true)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    url?.let {
                        // A substring match, so a finished URL ending in the login redirect
                        // fragment moves the user to the auth screen through the dashboard's
                        // navigation action.
                        if (it.contains(ANONYMOUS_REDIRECT_LINK)) {
                            findNavController().navigateSafe(
                                DashboardFragmentDirections.actionDashboardFragmentToAuthFragment()
                            )
                        }
                    }
                }
            }

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // The download URL is not fetched here. The string the interface builds from it is
            // loaded back into this same WebView.
            setDownloadListener { url, _, _, _, _ ->
                loadUrl(
                    javaScriptInterface.getBase64StringFromBlobUrl(url)
                )
            }

            // Page scripts reach the bridge under the name "Android", and the PDF arrives back
            // through the listener set in iniListeners.
            addJavascriptInterface(javaScriptInterface, "Android")
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the background, not only on the first
        // open.
        analyticsHelper.logEvent(AnalyticEvent.UserReportOpen)
    }

    /** Init listeners */
    private fun iniListeners() {
        javaScriptInterface.setOnDownloadPdfClickListener { base64PDf: String ->
            if (isAndroidQAndHigher()) {
                downloadReport(base64PDf)
            } else {
                askPermission(
                    context = requireContext(),
                    permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    onPermissionGranted = { downloadReport(base64PDf) }
                )
            }
        }
    }

    /** Download report */
    private fun downloadReport(base64PDf: String) {
        // Q and above write through the content resolver. Older versions write to the app-specific
        // Downloads directory, which getExternalFilesDir may return as null.
        if (isAndroidQAndHigher()) {
            viewModel.downloadUserReportPdf(
                base64PDf = base64PDf,
                contentResolver = requireContext().contentResolver
            )
        } else {
            viewModel.downloadUserReportPdf(
                base64PDf = base64PDf,
                downloadDirectory = requireContext().getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS
                )
            )
        }
    }

    private fun showNotification(fileName: String, uri: Uri?) {
        (requireContext().getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.let {
            // The read grant lets whichever app handles the PDF open the URI. A null URI still
            // yields an intent, only without data.
            val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, FILE_FORMAT)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            val notification = createDownloadReportNotification(
                notificationServiceManager = it,
                fileName = fileName,
                intent = viewIntent
            )
            // The fixed ID means each new download replaces the previous notification instead of
            // stacking.
            it.notify(ID, notification)
        }
    }

    /** Create download report notification */
    private fun createDownloadReportNotification(
        notificationServiceManager: NotificationManager,
        fileName: String,
        intent: Intent,
        actionIntent: PendingIntent = PendingIntent.getActivity(
            requireContext(),
            0,
            Intent.createChooser(intent, String()),
            addFlagWithImmutable(PendingIntent.FLAG_CANCEL_CURRENT)
        )
    ): Notification {
        // By default the tap action is a chooser with an empty title. Because request code 0 and
        // FLAG_CANCEL_CURRENT are reused, any earlier pending intent is cancelled, so the
        // notification opens the latest file.
        return NotificationUtils().getBuilder(
            context = requireContext(),
            manager = notificationServiceManager,
            model = ChannelModel.DownloadReportPdfChannelModel()
        )
            .setSmallIcon(R.drawable.ic_logo_white)
            .setContentTitle(fileName)
            .setContentIntent(actionIntent)
            .setAutoCancel(true)
            .setOngoing(false)
            .build()
    }

    /** Subscribe observables */
    private fun subscribeObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs again each time the view returns to STARTED, so the link is rebuilt and the
                // page reloaded after every return from the background.
                executeWithRequiredConnection { loadReports() }
            }
        }

        viewModel.reportLinkResult.observe(viewLifecycleOwner) {
            viewBinding.wvFragmentReportsContent.loadUrl(it)
        }

        viewModel.generatedPdfResult.observe(viewLifecycleOwner) { generatedPdfResult ->
            progressHandler?.hideProgress()

            // Progress is hidden on every emission first. Loading shows it again, and Success or
            // Error leave it hidden.
            when (generatedPdfResult) {
                is Resource.Loading -> progressHandler?.showProgress()
                is Resource.Success -> showNotification(
                    fileName = generatedPdfResult.data.fileName,
                    uri = generatedPdfResult.data.getUri(requireContext())
                )
                is Resource.Error -> {
                    // The exception is turned into a user message by the shared errors handler and
                    // shown as a short toast.
                    requireContext()
                        .showShort(
                            errorsHandler.getErrorMessage(e = generatedPdfResult.exception)
                        )
                }
            }
        }
    }

    /**
     * ANONYMOUS_REDIRECT_LINK is matched as a substring of the finished URL, and ID is shared by
     * every download notification.
     */
    companion object {
        /** Fragment TAG */
        val TAG = ReportsFragment::class.java.simpleName

        /** File format */
        private const val FILE_FORMAT = "application/pdf"

        /** Anonymous redirect link */
        private const val ANONYMOUS_REDIRECT_LINK = "#redirect-page-login"

        /** Notification ID */
        private const val ID = 1000
    }
}
