/*
 * Gives typed access to the fragment_web_view layout: bindings for its two included layouts, the
 * web view toolbar and content, and the root CoordinatorLayout. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or its three-argument bind with
 * R.layout.fragment_web_view. Those without a component use DataBindingUtil.getDefaultComponent().
 * FragmentWebViewBindingImpl fills the three fields and drives the included bindings.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

/**
 * Binding for fragment_web_view: the web view toolbar and content includes under the root CoordinatorLayout.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding; FragmentWebViewBindingImpl sets its back button visible
   * and its toggle hidden whenever bit 0x4 is pending.
   */
  @NonNull
  public final CustomToolbarWebviewBinding appBarLayout;

  @NonNull
  public final ContentWebViewBinding contentWebView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * _localFieldCount counts observed fields; FragmentWebViewBindingImpl passes 2, one per included
   * binding.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomToolbarWebviewBinding appBarLayout, ContentWebViewBinding contentWebView, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentWebView = contentWebView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_web_view layout for this cast to hold.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
