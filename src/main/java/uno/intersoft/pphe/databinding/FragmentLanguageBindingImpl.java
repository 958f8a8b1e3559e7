/*
 * Concrete language binding with one included child. Construction maps two slots, registers the
 * child as contained and invalidates. Each later step (invalidation, pending checks, lifecycle
 * owner and rebinding) is forwarded to contentLanguageSelect. Bit 0x2 marks a full invalidation
 * and 0x1 a change reported by the child. executeBindings clears both and then only runs the
 * child's pending bindings, since this layout sets no values of its own.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.pphe.R;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: the root at 0, and the content_language include at 1, found under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
      new String[] {"content_language"},
      new int[] {1},
      new int[] {R.layout.content_language});
    sViewsWithIds = null;
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, the child binding, with local id 0 as handled in onFieldChange.
    super(bindingComponent, root, 1
        , (ContentLanguageBinding) bindings[1]
        , (FrameLayout) bindings[0]
        );
    // Makes the child's rebind requests go through this binding.
    setContainedBinding(this.contentLanguageSelect);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 2 replaces a pending 0x1; both cases end in the same child rebind.
        mDirtyFlags = 2;
    }
    // The child is invalidated too, so its own flags are set before executeBindingsOn reaches it.
    contentLanguageSelect.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child also counts, because it is run inside this binding's executeBindings.
    if (contentLanguageSelect.hasPendingBindings()) {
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
    // The child follows the same lifecycle owner as this binding.
    contentLanguageSelect.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeContentLanguageSelect((ContentLanguageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentLanguageSelect(
      ContentLanguageBinding contentLanguageSelectBinding, int fieldId) {
    // Field id 0 stands for a change to the whole child binding; only that id sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The child binds in the same pass, after the flags are cleared.
    executeBindingsOn(contentLanguageSelect);
  }
}
