/*
 * Binding base for the content_web_view layout, exposing its SwipeRefreshLayout and WebView as
 * final fields with no bindable variables. Every static inflate and bind method passes
 * R.layout.content_web_view to ViewDataBinding and casts the result to this type, so callers reach
 * the two views without naming the subclass.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.pphe.R;

public abstract class ContentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * Stores the two views in the order the subclass reads them from slots 1 and 2.
   */
  protected ContentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if content_web_view is bound to this type.
    return (ContentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentWebViewBinding)ViewDataBinding.<ContentWebViewBinding>inflateInternal(inflater, R.layout.content_web_view, null, false, component);
  }

  public static ContentWebViewBinding bind(@NonNull View view) {
    // Binds an existing root view of content_web_view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind with this layout id and casts the result.
    return (ContentWebViewBinding)bind(component, view, R.layout.content_web_view);
  }
}
