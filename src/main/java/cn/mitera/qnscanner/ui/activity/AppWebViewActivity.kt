/*
 * Shows a web page in an AgentWeb view inside the activity's root layout, using the "url" and
 * optional "title" intent extras. initView builds the view only when a URL was passed. On any SSL
 * error it cancels the load and shows a dialog whose buttons both close the activity. It then
 * loads the URL with a header map kept per origin.
 */
package cn.mitera.qnscanner.ui.activity

import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.collection.ArrayMap

import cn.qn.helper.ext.showDialogMessage
import cn.mitera.qnscanner.app.base.BaseActivity
import cn.mitera.qnscanner.databinding.ActivityAppWebViewBinding
import cn.mitera.qnscanner.ui.viewmodel.CommonViewModel

import com.just.agentweb.AgentWeb

import e.o.a.c1
import e.o.a.r0

import java.util.Objects

class AppWebViewActivity : BaseActivity<CommonViewModel, ActivityAppWebViewBinding>() {
	/**
	 * Read once, on first access. It is null when the intent has no "url" extra, and then initView
	 * builds nothing.
	 */
	private val url by lazy {
		intent.getStringExtra("url")
	}

	override fun initData() {
		super.initData()
		val title = intent.getStringExtra("title")
		title?.let {
			titleBar.titleView.text = it
		}
	}

	override fun initView(savedInstanceState: Bundle?) {
		url?.let {
			val builder = AgentWeb.b(this).apply {
				b = binding.llWebviewRoot
				d = LinearLayout.LayoutParams(-1, -1)
				c = true
				e = object : c1() {
					override fun onReceivedSslError(
						view: WebView?,
						handler: SslErrorHandler?,
						error: SslError?,
					) {
						// Cancelling stops the failing page from loading instead of going on past
						// the certificate error.
						handler?.cancel()
						this@AppWebViewActivity.showDialogMessage(
							"SSL Certificate verification failed",
							title = "Notice",
							positiveButtonText = "Confirm",
							positiveAction = {
								finish()
							},
							negativeButtonText = "Cancel",
							negativeAction = {
								finish()
							})
					}
				}
			}
			if (builder.f == 1) {
				Objects.requireNonNull(builder.b, "ViewGroup is null,Please check your parameters .")
			}
			val preAgentWeb = AgentWeb.c(AgentWeb(builder, null))
			preAgentWeb.a()
			if (!preAgentWeb.b) {
				preAgentWeb.a()
			}
			val agentWeb = preAgentWeb.a_4
			val urlLoader = agentWeb.o as r0
			val headers = urlLoader.b
			Objects.requireNonNull(headers)
			// Extra headers are kept per origin (scheme://authority) of the URL
			val origin: String = if (TextUtils.isEmpty(it)) {
				it
			} else {
				val uri = try {
					Uri.parse(it)
				} catch (e: Throwable) {
					e.printStackTrace()
					null
				}
				if (uri != null && !TextUtils.isEmpty(uri.scheme) && !TextUtils.isEmpty(uri.authority)) {
					uri.scheme + "://" + uri.authority
				} else {
					""
				}
			}
			val headerMap: Map<String, String>
			// A map already stored for this origin is reused rather than replaced, so headers put
			// there earlier still go with this load.
			if (headers.a_4[origin] == null) {
				headerMap = ArrayMap()
				headers.a_4[origin] = headerMap
			} else {
				headerMap = headers.a_4[origin]!!
			}
			urlLoader.a(it, headerMap)
			if (!TextUtils.isEmpty(it)) {
				agentWeb.f?.a?.show()
			}
		}

	}
}
