/*
 * Declares the typed view fields for the web layout. The two included layouts are exposed as their
 * own bindings, and the spacer and web view as plain views.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mivono.base.databinding.LoadingBinding;
import com.bradero.zgde.common.component.FixedWebView;

public abstract class WebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final IncludePopModuleBinding panel;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final FixedWebView webView;

  public WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding loading, IncludePopModuleBinding panel, Space spaceTop,
      FixedWebView webView) {
    // The field count passed up tells the base class how many observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.panel = panel;
    this.spaceTop = spaceTop;
    this.webView = webView;
  }
}
