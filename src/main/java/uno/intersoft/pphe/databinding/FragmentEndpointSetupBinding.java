/*
 * Binds the endpoint setup layout, which exposes only its coordinator root as a typed field. The
 * static inflate and bind overloads produce the concrete subclass registered for
 * R.layout.fragment_endpoint_setup. The overloads that take an explicit component are deprecated;
 * the others forward to them with DataBindingUtil's default component.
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

public abstract class FragmentEndpointSetupBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The layout has no includes or other named views, so only the root reference is stored.
   */
  protected FragmentEndpointSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Deprecated
  public static FragmentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the returned root to a container.
    return (FragmentEndpointSetupBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_endpoint_setup, null, false, component);
  }

  @NonNull
  public static FragmentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut inflates detached, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root; with attachToRoot true it also becomes
    // its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentEndpointSetupBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_endpoint_setup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEndpointSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_endpoint_setup, because the
    // runtime picks the subclass by layout id.
    return (FragmentEndpointSetupBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_endpoint_setup);
  }

  @NonNull
  public static FragmentEndpointSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
