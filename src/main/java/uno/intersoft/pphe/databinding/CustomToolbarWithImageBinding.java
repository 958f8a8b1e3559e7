/*
 * Declares the binding for the custom_toolbar_with_image layout: an app bar holding a collapsing
 * toolbar, a back button, an image view and a toolbar. It also declares variables for the back
 * listener, an image URL and two flags. The subclass writes the protected fields through the
 * abstract setters and copies the listener and URL onto the views, and the getters read the fields
 * back. The static factories inflate the layout or bind an existing view through ViewDataBinding,
 * using DataBindingUtil's default component unless one is passed.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import uno.intersoft.pphe.R;

public abstract class CustomToolbarWithImageBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final ImageButton backButton;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Image view that receives mImageUrl through BindingAdapters.loadImage in the subclass.
   */
  public final AppCompatImageView main;

  public final Toolbar toolbar;

  /**
   * Set as the back button's click listener when bindings run.
   */
  protected View.OnClickListener mBackClickListener;

  /**
   * Passed as-is to BindingAdapters.loadImage, null included.
   */
  protected String mImageUrl;

  protected boolean mIsCollapsed;

  protected boolean mIsNotificationIconVisible;

  protected CustomToolbarWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton backButton, CollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatImageView main, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.main = main;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which marks the listener dirty and schedules a rebind.
   */
  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  /**
   * Implemented by the subclass; each call, even one with an unchanged URL, queues another
   * loadImage for the next pass.
   */
  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsCollapsed(boolean isCollapsed);

  public boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  public abstract void setIsNotificationIconVisible(boolean isNotificationIconVisible);

  public boolean getIsNotificationIconVisible() {
    return mIsNotificationIconVisible;
  }

  /**
   * Inflates detached, with no parent; the caller must add the returned binding's root to a
   * hierarchy.
   */
  public static CustomToolbarWithImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomToolbarWithImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal; the overloads above supply the default one.
   */
  @Deprecated
  public static CustomToolbarWithImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CustomToolbarWithImageBinding>inflateInternal(inflater, R.layout.custom_toolbar_with_image, root, attachToRoot, component);
  }

  @Deprecated
  public static CustomToolbarWithImageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CustomToolbarWithImageBinding>inflateInternal(inflater, R.layout.custom_toolbar_with_image, null, false, component);
  }

  public static CustomToolbarWithImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must come from
   * custom_toolbar_with_image.
   */
  @Deprecated
  public static CustomToolbarWithImageBinding bind(View view, Object component) {
    return (CustomToolbarWithImageBinding)bind(component, view, R.layout.custom_toolbar_with_image);
  }
}
