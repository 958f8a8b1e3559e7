/*
 * Declares the binding for the custom_toolbar_settings layout. It holds the app bar, close icon
 * and toolbar views and one click-listener variable. Static factories either inflate the layout or
 * attach to a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.custom_toolbar_settings and returns the concrete subclass, which applies
 * the listener.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uno.intersoft.pphe.R;

public abstract class CustomToolbarSettingsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageButton closeIcon;

  public final Toolbar toolbar;

  /**
   * Holds the last listener passed to setBackClickListener; the subclass copies it onto the close
   * icon when bindings run.
   */
  protected View.OnClickListener mBackClickListener;

  protected CustomToolbarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton closeIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.closeIcon = closeIcon;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also marks the listener dirty and schedules a rebind.
   */
  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  /**
   * Inflates with no parent, not attached, using the default binding component; the caller must
   * add the returned root view to a hierarchy.
   */
  public static CustomToolbarSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomToolbarSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CustomToolbarSettingsBinding>inflateInternal(inflater, R.layout.custom_toolbar_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static CustomToolbarSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CustomToolbarSettingsBinding>inflateInternal(inflater, R.layout.custom_toolbar_settings, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout, using the default component; the cast in the
   * overload below expects a view inflated from custom_toolbar_settings.
   */
  public static CustomToolbarSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarSettingsBinding bind(View view, Object component) {
    return (CustomToolbarSettingsBinding)bind(component, view, R.layout.custom_toolbar_settings);
  }
}
