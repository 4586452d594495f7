/*
 * Shows a privacy page bundled in the app's assets inside a WebView, and hides the host activity's
 * action bar while the page is on screen. The view binding exists from onCreateView until
 * onDestroyView clears it. onViewCreated turns on JavaScript, installs a client that keeps every
 * navigation inside the WebView, and then loads the asset file. The action bar is hidden in
 * onViewCreated and again in onResume, and is shown again in onDestroy, so it stays hidden while
 * the fragment sits on the back stack without a view.
 */
package com.dravero.refreshrate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dravero.refreshrate.databinding.FragmentPrivacyBinding

class PrivacyFragment : Fragment() {

    private var _binding: FragmentPrivacyBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window it throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // as? gives null when the host is not an AppCompatActivity, so the hide is skipped instead
        // of throwing.
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.hide()

        // Set up the WebView
        binding.webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Keep links inside the WebView
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Reloading the requested URL into this same view and returning true stops the
                    // link from being handed to another app.
                    view?.loadUrl(request?.url.toString())
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
            }
        }

        // Load the local privacy page
        binding.webView.loadUrl("file:///android_asset/privacy.html")
    }
    override fun onResume() {
        // Hide the action bar before showing the fragment
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.hide()

        super.onResume()
    }
    override fun onDestroy() {
        // Show the action bar again when the fragment is destroyed
        super.onDestroy()
        // The fragment is still attached to its activity here, because detaching comes after
        // onDestroy.
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
