/*
 * Declares the data-binding holder for the nav_header_main layout: the close-drawer button, the
 * header ConstraintLayout, a text view, and an isLoggedIn variable kept in mIsLoggedIn. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, using either the
 * default component or one given by the caller. The concrete subclass supplies setIsLoggedIn and
 * the rebinding steps.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeDrawer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Written by subclasses in setIsLoggedIn and read back by getIsLoggedIn; false until something
   * sets it.
   */
  protected boolean mIsLoggedIn;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeDrawer, ConstraintLayout headerLayout, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDrawer = closeDrawer;
    this.headerLayout = headerLayout;
    this.textView3 = textView3;
  }

  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the one-argument form but with an
    // explicit component.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a nav_header_main tree; the result of the generic bind is cast
    // to this type.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
