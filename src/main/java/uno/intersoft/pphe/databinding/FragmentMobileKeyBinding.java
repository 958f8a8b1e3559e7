/*
 * Declares the typed view holder for the mobile-key fragment layout. It holds four included
 * bindings (toolbar, general progress, mobile-key progress, key content), the CoordinatorLayout
 * root, and an isLoading value whose setter a subclass supplies. All static inflate and bind
 * factories resolve to the fragment_mobile_key layout through ViewDataBinding, using the default
 * DataBindingComponent when none is passed.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import uno.intersoft.pphe.R;

public abstract class FragmentMobileKeyBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarBinding appBarLayout;

  @NonNull
  public final ContentProgressBinding contentProgress;

  @NonNull
  public final ContentProgressMobileKeyBinding contentProgressMobileKey;

  @NonNull
  public final ContentMobileKeyBinding contentRoomKey;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Holds the last value given to setIsLoading; getIsLoading returns it unchanged.
   */
  protected boolean mIsLoading;

  /**
   * Only subclasses call this, passing include bindings already cast from the mapped view array.
   * The fields are final, so they stay fixed for the binding's lifetime.
   */
  protected FragmentMobileKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarBinding appBarLayout, ContentProgressBinding contentProgress,
      ContentProgressMobileKeyBinding contentProgressMobileKey, ContentMobileKeyBinding contentRoomKey,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentProgress = contentProgress;
    this.contentProgressMobileKey = contentProgressMobileKey;
    this.contentRoomKey = contentRoomKey;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass decides what storing the flag does.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. With attachToRoot true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for the
    // fragment_mobile_key layout.
    return (FragmentMobileKeyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_key, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays detached and gets no layout params from a
    // container.
    return (FragmentMobileKeyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_key, null, false, component);
  }

  public static FragmentMobileKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast assumes the view is the root of a
    // fragment_mobile_key layout.
    return (FragmentMobileKeyBinding)bind(component, view, R.layout.fragment_mobile_key);
  }
}
