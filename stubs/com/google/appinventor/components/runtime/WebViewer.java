// Stand-in for App Inventor's component runtime: a web page viewer over a real WebView.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  private final WebView view;
  private boolean ignoreSslErrors;
  private boolean useExternalBrowser;

  public WebViewer(ComponentContainer container) {
    super(container);
    view = new WebView(container.$context());
    // App Inventor's WebViewer also adds a JavaScript interface named AppInventor for
    // WebViewString, but this stub adds none, so pages cannot reach it.
    view.getSettings().setJavaScriptEnabled(true);
    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    view.setWebViewClient(new WebViewClient() {
      // Web links stay in the viewer; other schemes (market:, mailto:, ...) go to an outside app if allowed.
      @Override
      public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {
        final Uri uri = request.getUrl();
        if (!useExternalBrowser || uri.getScheme().startsWith("http")) {
          return false;
        }
        container.$context().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
      }

      @Override
      public void onReceivedSslError(WebView v, SslErrorHandler handler, SslError error) {
        if (ignoreSslErrors) {
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
    view.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView v, int progress) {
        ProgressChanged(progress);
      }
    });
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void IgnoreSslErrors(boolean ignore) {
    ignoreSslErrors = ignore;
  }

  public void UseExternalBrowser(boolean use) {
    useExternalBrowser = use;
  }

  public void ZoomDisplay(boolean show) {
    view.getSettings().setDisplayZoomControls(show);
  }

  public void ZoomEnabled(boolean enabled) {
    view.getSettings().setBuiltInZoomControls(enabled);
  }

  public void GoToUrl(String url) {
    view.loadUrl(url);
  }

  public void StopLoading() {
    view.stopLoading();
  }

  public void Reload() {
    view.reload();
  }

  public void ProgressChanged(int progress) {
    EventDispatcher.dispatchEvent(this, "ProgressChanged", progress);
  }
}
