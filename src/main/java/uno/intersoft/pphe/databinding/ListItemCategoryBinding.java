/*
 * Gives typed access to the list_item_category row: the categoryName text view and two bindable
 * values, a category item and a click listener. Both setters are abstract, so storing the values
 * and applying them to the views is left to a subclass. The getters return the stored fields,
 * which are null until set. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or its three-argument bind with R.layout.list_item_category.
 * DataBindingUtil.getDefaultComponent() fills in the component where none is given.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

/**
 * Binding for list_item_category: one category row with its name and click listener.
 */
public abstract class ListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @Bindable
  protected uno.intersoft.pphe.presentation.model.CategoryItem mCategory;

  /**
   * Nullable: a null listener is a valid value, and getClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  public abstract void setCategory(@Nullable uno.intersoft.pphe.presentation.model.CategoryItem category);

  @Nullable
  public uno.intersoft.pphe.presentation.model.CategoryItem getCategory() {
    return mCategory;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the row is added to root at once; otherwise root only supplies layout
   * params, as with LayoutInflater.
   */
  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, null, false, component);
  }

  public static ListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_category layout for this cast to hold.
    return (ListItemCategoryBinding)bind(component, view, R.layout.list_item_category);
  }
}
