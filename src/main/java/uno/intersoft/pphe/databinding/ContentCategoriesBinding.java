/*
 * Declares the typed view fields and four bindable variables of content_categories, leaving the
 * setters abstract for a subclass that turns changes into view updates. The getters only return
 * the protected m-fields that those setters write. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind, using the layout id and the default component, and that
 * machinery creates the concrete binding.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uno.intersoft.pphe.R;

public abstract class ContentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoriesBottom;

  @NonNull
  public final ConstraintLayout categoriesConstraint;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView errorGeneral;

  @NonNull
  public final ImageView holmesTitle;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ConstraintLayout layoutFailure;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  /**
   * Written by setRefreshClickListener. It may be null, and the implementation passes it unchanged
   * to the failure layout's click listener.
   */
  @Bindable
  protected View.OnClickListener mRefreshClickListener;

  /**
   * The primitive flags default to false until a setter runs, so a fresh binding reads as not
   * German, not loading and without categories.
   */
  @Bindable
  protected boolean mIsGerman;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mHasCategories;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding watches. The views arrive already resolved and are only stored.
   */
  protected ContentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoriesBottom, ConstraintLayout categoriesConstraint,
      RecyclerView categoriesList, TextView center, TextView companyTitle, TextView errorGeneral,
      ImageView holmesTitle, ImageView imgRefresh, ConstraintLayout layoutFailure, TextView left,
      TextView right, NestedScrollView swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesBottom = categoriesBottom;
    this.categoriesConstraint = categoriesConstraint;
    this.categoriesList = categoriesList;
    this.center = center;
    this.companyTitle = companyTitle;
    this.errorGeneral = errorGeneral;
    this.holmesTitle = holmesTitle;
    this.imgRefresh = imgRefresh;
    this.layoutFailure = layoutFailure;
    this.left = left;
    this.right = right;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The getter below
   * just returns the stored value and does no view work.
   */
  public abstract void setRefreshClickListener(@Nullable View.OnClickListener refreshClickListener);

  @Nullable
  public View.OnClickListener getRefreshClickListener() {
    return mRefreshClickListener;
  }

  public abstract void setIsGerman(boolean isGerman);

  public boolean getIsGerman() {
    return mIsGerman;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHasCategories(boolean hasCategories);

  public boolean getHasCategories() {
    return mHasCategories;
  }

  @NonNull
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_categories into root, attaching if asked, and returns the
    // binding tied to that layout, typed as this abstract class.
    return ViewDataBinding.<ContentCategoriesBinding>inflateInternal(inflater, R.layout.content_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCategoriesBinding>inflateInternal(inflater, R.layout.content_categories, null, false, component);
  }

  /**
   * The view must be the root of an inflated content_categories, because the layout id is passed
   * along to match the binding.
   */
  public static ContentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup for the content_categories layout id yields this binding
    // type.
    return (ContentCategoriesBinding)bind(component, view, R.layout.content_categories);
  }
}
