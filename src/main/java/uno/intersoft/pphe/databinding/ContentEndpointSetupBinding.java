/*
 * Exposes the single SwipeRefreshLayout of content_endpoint_setup as a typed field and declares no
 * bindable variables. The inflate and bind overloads all pass the layout id and the default
 * component to ViewDataBinding, which builds the concrete binding. Callers reach the refresh view
 * only through swipeRefreshLayout.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.pphe.R;

public abstract class ContentEndpointSetupBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The swipe refresh view arrives already resolved and is stored without any check.
   */
  protected ContentEndpointSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ContentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root. The returned binding still
    // refers to the layout's own views.
    return ViewDataBinding.<ContentEndpointSetupBinding>inflateInternal(inflater, R.layout.content_endpoint_setup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentEndpointSetupBinding>inflateInternal(inflater, R.layout.content_endpoint_setup, null, false, component);
  }

  /**
   * The view must be the root of an inflated content_endpoint_setup for the layout id match to
   * succeed.
   */
  public static ContentEndpointSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEndpointSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentEndpointSetupBinding)bind(component, view, R.layout.content_endpoint_setup);
  }
}
