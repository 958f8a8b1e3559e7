/*
 * Binding base for the custom_collapsing_toolbar layout. It holds the app bar, collapsing layout,
 * toolbar, three image buttons and two image views, plus six bindable inputs: an image URL, back
 * and toggle click listeners, and flags for collapsed state, toggle visibility and
 * notification-icon visibility. Setters are abstract for a subclass to implement, and each getter
 * returns the last stored value. Every static inflate and bind method passes
 * R.layout.custom_collapsing_toolbar to ViewDataBinding and casts the result to this type.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import uno.intersoft.pphe.R;

public abstract class CustomCollapsingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageButton expandIcon;

  @NonNull
  public final AppCompatImageView main;

  @NonNull
  public final ImageButton navigationIcon;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setImageUrl runs.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Held for the subclass to apply; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mToggleClickListener;

  /**
   * Primitive, so it reads false until set.
   */
  @Bindable
  protected boolean mIsCollapsed;

  /**
   * Held for the subclass to apply; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * Primitive, so it reads false until set.
   */
  @Bindable
  protected boolean mIsToggleButtonVisible;

  /**
   * Primitive, so it reads false until set.
   */
  @Bindable
  protected boolean mIsNotificationIconVisible;

  /**
   * Argument order must match what the subclass passes. backButton, expandIcon and navigationIcon
   * are all ImageButton, so swapping two of them still compiles but puts a reference on the wrong
   * view.
   */
  protected CustomCollapsingToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageButton backButton,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageButton expandIcon,
      AppCompatImageView main, ImageButton navigationIcon, ImageView notificationBell,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.expandIcon = expandIcon;
    this.main = main;
    this.navigationIcon = navigationIcon;
    this.notificationBell = notificationBell;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how the URL reaches the view; this base only keeps mImageUrl for
   * getImageUrl.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setToggleClickListener(@Nullable View.OnClickListener toggleClickListener);

  @Nullable
  public View.OnClickListener getToggleClickListener() {
    return mToggleClickListener;
  }

  public abstract void setIsCollapsed(boolean isCollapsed);

  public boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setIsToggleButtonVisible(boolean isToggleButtonVisible);

  public boolean getIsToggleButtonVisible() {
    return mIsToggleButtonVisible;
  }

  public abstract void setIsNotificationIconVisible(boolean isNotificationIconVisible);

  public boolean getIsNotificationIconVisible() {
    return mIsNotificationIconVisible;
  }

  @NonNull
  public static CustomCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if custom_collapsing_toolbar is bound to this type.
    return (CustomCollapsingToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_collapsing_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomCollapsingToolbarBinding)ViewDataBinding.<CustomCollapsingToolbarBinding>inflateInternal(inflater, R.layout.custom_collapsing_toolbar, null, false, component);
  }

  public static CustomCollapsingToolbarBinding bind(@NonNull View view) {
    // Binds an existing root view of custom_collapsing_toolbar instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCollapsingToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind with this layout id and casts the result.
    return (CustomCollapsingToolbarBinding)bind(component, view, R.layout.custom_collapsing_toolbar);
  }
}
