/*
 * Concrete binding for the QR scanner screen that joins two included layouts, the scanner content
 * and the toolbar, under a CoordinatorLayout root. It passes invalidation, pending-binding checks,
 * the lifecycle owner and rebinds down to them. Its state lives in mDirtyFlags, which is guarded
 * by synchronized(this): invalidateAll sets bit 0x4, and onFieldChange sets 0x1 or 0x2 when a
 * child reports a change. executeBindings takes a snapshot of the mask and clears it before
 * acting. On a full refresh it turns on the toolbar's back and toggle buttons, then runs the
 * children's own bindings.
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

public class FragmentQrScannerBindingImpl extends FragmentQrScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, and the include tags place content_qr_scanner in slot 1
        // and custom_toolbar in slot 2, which is exactly where the private constructor reads them.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"content_qr_scanner", "custom_toolbar"},
            new int[] {1, 2},
            new int[] {R.layout.content_qr_scanner,
                        R.layout.custom_toolbar});
        sViewsWithIds = null;
    }

    public FragmentQrScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 3-entry array laid out as
        // sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two child bindings whose changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 2
            , (CustomToolbarBinding) bindings[2]
            , (ContentQrScannerBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        // Registering the children ties their rebind requests to this binding, so one pass here
        // can run theirs.
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.contentQrScanner);
        // Clears the layout tag on the root view, then tags it with this binding so a later bind
        // on the same view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just the
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        contentQrScanner.invalidateAll();
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own mask is zero.
        if (contentQrScanner.hasPendingBindings()) {
            return true;
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentQrScanner.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the scanner content and 1 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentQrScanner((ContentQrScannerBinding) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentQrScanner(ContentQrScannerBinding ContentQrScanner, int fieldId) {
        // Only field id 0 from the child marks this binding dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(CustomToolbarBinding AppBarLayout, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the snapshot is 0x4, so both toolbar buttons are
        // switched on; a pass caused only by 0x1 or 0x2 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
                    this.appBarLayout.setIsBackButtonVisible(true);
                    this.appBarLayout.setIsToggleButtonVisible(true);
        }
        // Runs the children's pending bindings in this same pass, after the toolbar setters above
        // have run.
        executeBindingsOn(contentQrScanner);
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentQrScanner
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
