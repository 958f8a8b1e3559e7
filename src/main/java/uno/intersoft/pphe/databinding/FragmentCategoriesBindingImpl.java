/*
 * Concrete categories binding built from two child bindings, and every step fans out to
 * appBarLayout and contentCategories: invalidation, pending checks, lifecycle owner and rebinding.
 * Its dirty flags use three bits. Bits 0x1 and 0x2 mark a change reported by the content or
 * toolbar child, and 0x4 marks a full invalidation. A full invalidation is the only case in which
 * this binding pushes a value into the toolbar. executeBindings snapshots and clears the flags
 * under the lock, applies that value, then runs each child's pending bindings.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.pphe.R;

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots. Slot 0 is the root; slots 1 and 2 receive the toolbar and content bindings,
    // built from the named layouts when mapBindings meets their include markers under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"custom_collapsing_toolbar", "content_categories"},
      new int[] {1, 2},
      new int[] {R.layout.custom_collapsing_toolbar,
        R.layout.content_categories});
    sViewsWithIds = null;
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 lets the base class observe both children; ids 0 and 1 in
    // onFieldChange refer to them.
    super(bindingComponent, root, 2
        , (CustomCollapsingToolbarBinding) bindings[1]
        , (ContentCategoriesBinding) bindings[2]
        , (CoordinatorLayout) bindings[0]
        );
    // Registering each child as contained makes the child's rebind requests go to this binding,
    // which then drives the child in its own pass.
    setContainedBinding(this.appBarLayout);
    setContainedBinding(this.contentCategories);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 instead of OR-ing drops any pending child-change bits; executeBindings
        // runs both children anyway.
        mDirtyFlags = 4;
    }
    // The children are invalidated too, so their own flags are set by the time executeBindingsOn
    // reaches them.
    appBarLayout.invalidateAll();
    contentCategories.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is pending if it or either child has work, so one check on the parent covers the
    // whole tree.
    if (appBarLayout.hasPendingBindings()) {
        return true;
    }
    if (contentCategories.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children receive the same owner as this binding, so their observation follows the same
    // lifecycle.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
    contentCategories.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids not listed fall through to false, so the change is ignored and no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeContentCategories((ContentCategoriesBinding) object, fieldId);
        case 1 :
            return onChangeAppBarLayout((CustomCollapsingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentCategories(ContentCategoriesBinding AppBarLayoutBinding,
      int fieldId) {
    // Only field id 0, a change to the child binding as a whole, sets bit 0x1; any other id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppBarLayout(CustomCollapsingToolbarBinding AppBarLayoutBinding,
      int fieldId) {
    // Same rule as the content child, but it records the toolbar's change in bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x4, so the notification icon is forced hidden on the first bind and
    // after each full invalidation. It is not touched when a child only reports a change, for
    // example when dirtyFlags is 0x2.
    if ((dirtyFlags & 0x4L) != 0) {
        this.appBarLayout.setIsNotificationIconVisible(false);
    }
    // Runs after the toolbar value is set, so the toolbar's own bind pass applies it.
    executeBindingsOn(appBarLayout);
    executeBindingsOn(contentCategories);
  }
}
