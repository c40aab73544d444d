/*
 * Binds the web view fragment layout, exposing its progress bar, web view and container as fields.
 * Inflation builds the layout, optionally attaches it, and passes the root to bind. Bind looks up
 * the progress bar before the web view and stops at the first one absent.
 */
package com.taldevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldevio.app.R;

public final class FragmentWebViewBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * Same object as rootView; the container is the root itself, not a separate child.
   */
  public final FrameLayout webViewContainer;

  private FragmentWebViewBinding(FrameLayout rootView, ProgressBar progressBar,
      WebView webView, FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached every time, with attaching done by addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebViewBinding bind(View rootView) {
    // On a missing child view, leaves the block with `id` naming it
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      FrameLayout webViewContainer = (FrameLayout) rootView;

      return new FragmentWebViewBinding((FrameLayout) rootView, progressBar, webView,
          webViewContainer);
    }
    // With the progress bar present but no web view, id still holds R.id.webView here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
