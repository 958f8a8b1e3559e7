/*
 * Declares the typed handle for the main-menu layout: it holds final references to its views,
 * including the nested footer binding, plus four bound variables with getters. The setters are
 * abstract, so a concrete subclass decides how each value reaches the views. The static inflate
 * and bind methods all go through ViewDataBinding with the content_main_menu layout. The
 * non-deprecated overloads only add the default binding component.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.main.main_menu.MainMenuViewModel;

public abstract class ContentMainMenuBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor and is never reassigned.
   */
  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final LinearLayout innerLinearLayout;

  @NonNull
  public final View logoLine;

  @NonNull
  public final LinearLayout mainMenuConstraintLayout;

  @NonNull
  public final RecyclerView mainMenuList;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView ppheLogo;

  @NonNull
  public final ProgressBar progressBarProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView welcome;

  /**
   * Each of these four fields holds the last value given to its setter, and the matching getter
   * returns it as is.
   */
  protected boolean mIsGerman;

  protected boolean mHasMainMenuItems;

  protected boolean mIsLoading;

  protected MainMenuViewModel mVm;

  protected ContentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FooterBinding footer, TextView hotelName, LinearLayout innerLinearLayout, View logoLine,
      LinearLayout mainMenuConstraintLayout, RecyclerView mainMenuList, NestedScrollView nestedScroll,
      ImageView ppheLogo, ProgressBar progressBarProgress, TextView title, TextView welcome) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.hotelName = hotelName;
    this.innerLinearLayout = innerLinearLayout;
    this.logoLine = logoLine;
    this.mainMenuConstraintLayout = mainMenuConstraintLayout;
    this.mainMenuList = mainMenuList;
    this.nestedScroll = nestedScroll;
    this.ppheLogo = ppheLogo;
    this.progressBarProgress = progressBarProgress;
    this.title = title;
    this.welcome = welcome;
  }

  public abstract void setIsGerman(boolean isGerman);

  public boolean getIsGerman() {
    return mIsGerman;
  }

  public abstract void setHasMainMenuItems(boolean hasMainMenuItems);

  public boolean getHasMainMenuItems() {
    return mHasMainMenuItems;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setVm(@Nullable MainMenuViewModel vm);

  @Nullable
  public MainMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers that have no custom component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; either way, root supplies the layout
    // params.
    return ViewDataBinding.<ContentMainMenuBinding>inflateInternal(inflater, R.layout.content_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the layout params of the layout's root
    // element are not resolved against a parent.
    return ViewDataBinding.<ContentMainMenuBinding>inflateInternal(inflater, R.layout.content_main_menu, null, false, component);
  }

  public static ContentMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout on the given view; the cast expects the
    // view to come from content_main_menu.
    return (ContentMainMenuBinding)bind(component, view, R.layout.content_main_menu);
  }
}
