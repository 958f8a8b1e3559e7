/*
 * Declares the view fields and bound values of a main-menu row, together with the static ways to
 * get one. The setters are abstract, so a concrete subclass decides how each value reaches the
 * views. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.list_item_main_menu, passing the default component when the caller gives none. The
 * protected fields hold the last values set, and the getters return them as they are.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

/**
 * Binding for list_item_main_menu: one main-menu row with its name, lock icon, "new" label and click listener.
 */
public abstract class ListItemMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icLock;

  @NonNull
  public final TextView icNew;

  @NonNull
  public final TextView mainMenuName;

  @NonNull
  public final View view;

  /**
   * These are boxed Booleans, so they stay null until a setter stores a value.
   */
  @Bindable
  protected Boolean mShowNewLabel;

  @Bindable
  protected Boolean mIsLockIconVisible;

  @Bindable
  protected uno.intersoft.pphe.presentation.model.MainMenuItem mMainMenu;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes in the views it mapped out of the layout; _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected ListItemMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icLock, TextView icNew, TextView mainMenuName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLock = icLock;
    this.icNew = icNew;
    this.mainMenuName = mainMenuName;
    this.view = view;
  }

  public abstract void setShowNewLabel(@Nullable Boolean showNewLabel);

  @Nullable
  public Boolean getShowNewLabel() {
    // This returns null until setShowNewLabel has stored a value.
    return mShowNewLabel;
  }

  public abstract void setIsLockIconVisible(@Nullable Boolean isLockIconVisible);

  @Nullable
  public Boolean getIsLockIconVisible() {
    return mIsLockIconVisible;
  }

  public abstract void setMainMenu(@Nullable uno.intersoft.pphe.presentation.model.MainMenuItem mainMenu);

  @Nullable
  public uno.intersoft.pphe.presentation.model.MainMenuItem getMainMenu() {
    return mMainMenu;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; a RecyclerView adapter passes false
    // and lets the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the actual inflation, and the non-deprecated overloads delegate
    // to it with the default component.
    return ViewDataBinding.<ListItemMainMenuBinding>inflateInternal(inflater, R.layout.list_item_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout parameters from the XML have no container to be
    // resolved against.
    return ViewDataBinding.<ListItemMainMenuBinding>inflateInternal(inflater, R.layout.list_item_main_menu, null, false, component);
  }

  public static ListItemMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to create for a view that is
    // already inflated.
    return (ListItemMainMenuBinding)bind(component, view, R.layout.list_item_main_menu);
  }
}
