/*
 * Declares the binding for the custom_toolbar_webview layout, with the app bar, back button and
 * toolbar views plus two click listeners and two visibility flags as variables. The getters return
 * the protected fields, which the subclass's setters write. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.custom_toolbar_webview, using
 * DataBindingUtil's default component unless one is given.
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

public abstract class CustomToolbarWebviewBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageButton backButton;

  public final Toolbar toolbar;

  /**
   * Listener for the back button; the subclass applies it in executeBindings.
   */
  protected View.OnClickListener mBackClickListener;

  /**
   * When this is false, the subclass passes true to BindingAdapters.setGone for the back button.
   */
  protected boolean mIsBackButtonVisible;

  protected boolean mIsToggleButtonVisible;

  protected View.OnClickListener mToggleClickListener;

  protected CustomToolbarWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton backButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which records the change and schedules a rebind.
   */
  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  /**
   * Implemented by the subclass, which flags the back button's visibility for the next binding
   * pass.
   */
  public abstract void setIsBackButtonVisible(boolean isBackButtonVisible);

  public boolean getIsBackButtonVisible() {
    return mIsBackButtonVisible;
  }

  public abstract void setIsToggleButtonVisible(boolean isToggleButtonVisible);

  public boolean getIsToggleButtonVisible() {
    return mIsToggleButtonVisible;
  }

  public abstract void setToggleClickListener(View.OnClickListener toggleClickListener);

  public View.OnClickListener getToggleClickListener() {
    return mToggleClickListener;
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a hierarchy.
   */
  public static CustomToolbarWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  public static CustomToolbarWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CustomToolbarWebviewBinding>inflateInternal(inflater, R.layout.custom_toolbar_webview, root, attachToRoot, component);
  }

  @Deprecated
  public static CustomToolbarWebviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CustomToolbarWebviewBinding>inflateInternal(inflater, R.layout.custom_toolbar_webview, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from this layout instead of inflating a new one.
   */
  public static CustomToolbarWebviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarWebviewBinding bind(View view, Object component) {
    return (CustomToolbarWebviewBinding)bind(component, view, R.layout.custom_toolbar_webview);
  }
}
