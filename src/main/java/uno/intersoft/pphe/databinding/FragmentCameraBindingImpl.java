/*
 * Concrete camera binding. It maps the inflated view tree into a three-slot array and hands the
 * typed views to the parent constructor. It keeps a one-bit dirty flag even though the layout
 * binds no variables, so each bind pass only clears that flag.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expression are found through this id-to-slot table. Slot
    // 0 is the root, so the preview gets slot 1 and the close button slot 2, matching the casts in
    // the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_view, 1);
    sViewsWithIds.put(R.id.close_qrscanner, 2);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (PreviewView) bindings[1]
        , (CoordinatorLayout) bindings[0]
        );
    // Clears the marker tag the root carried for mapping, and then setRootTag stores this binding
    // on the root so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag in use; requestRebind schedules executeBindings instead of
        // running it here.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // There are no values to apply, so this only clears the flag under the same lock that
    // invalidateAll uses.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
