/*
 * Concrete binding for the mobile-key fragment: it maps a CoordinatorLayout root and four included
 * layouts, links them, and keeps a 64-bit dirty mask guarded by this. invalidateAll and the
 * per-include change callbacks raise bits in the mask. executeBindings reads and clears it, makes
 * both toolbar buttons visible on a full refresh, and rebinds every include. setVariable routes
 * the isLoading id to setIsLoading, which only stores the value.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import uno.intersoft.pphe.R;

public class FragmentMobileKeyBindingImpl extends FragmentMobileKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 and the four includes at 1 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Names, slots and layouts pair by position: key content to slot 1, toolbar to slot 2,
        // mobile-key progress to slot 3, general progress to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"content_mobile_key", "custom_toolbar", "content_progress_mobile_key", "content_progress"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.content_mobile_key, R.layout.custom_toolbar,
                R.layout.content_progress_mobile_key, R.layout.content_progress});
        sViewsWithIds = null;
    }

    public FragmentMobileKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMobileKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per include. The casts take slots 2, 4, 3, 1 and 0 to
        // follow the parent's parameter order rather than slot order.
        super(bindingComponent, root, 4
            , (uno.intersoft.pphe.databinding.CustomToolbarBinding) bindings[2]
            , (uno.intersoft.pphe.databinding.ContentProgressBinding) bindings[4]
            , (uno.intersoft.pphe.databinding.ContentProgressMobileKeyBinding) bindings[3]
            , (uno.intersoft.pphe.databinding.ContentMobileKeyBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        // All four includes are linked before the invalidateAll call at the end of the constructor
        // reaches them.
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.contentProgress);
        setContainedBinding(this.contentProgressMobileKey);
        setContainedBinding(this.contentRoomKey);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It replaces any earlier bits rather than adding to
                // them, because every include is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        contentRoomKey.invalidateAll();
        appBarLayout.invalidateAll();
        contentProgressMobileKey.invalidateAll();
        contentProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this mask or any one include has pending work. The includes are
        // polled outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentRoomKey.hasPendingBindings()) {
            return true;
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentProgressMobileKey.hasPendingBindings()) {
            return true;
        }
        if (contentProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the generated id of the isLoading variable
        if (23 == variableId) {
            // Unboxing a null Boolean here throws NullPointerException, so callers must pass a
            // non-null value for this id.
            setIsLoading((Boolean) variable);
        }
        else {
            // Any other id is left untouched and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // Only stores the flag for getIsLoading to return.
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order here (0 toolbar, 1 general progress, 2 key content, 3 mobile-key progress)
        // differs from the include slot order. Each handler sets its matching bit: 0x1, 0x2, 0x4
        // or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((uno.intersoft.pphe.databinding.CustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContentProgress((uno.intersoft.pphe.databinding.ContentProgressBinding) object, fieldId);
            case 2 :
                return onChangeContentRoomKey((uno.intersoft.pphe.databinding.ContentMobileKeyBinding) object, fieldId);
            case 3 :
                return onChangeContentProgressMobileKey((uno.intersoft.pphe.databinding.ContentProgressMobileKeyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(uno.intersoft.pphe.databinding.CustomToolbarBinding AppBarLayout, int fieldId) {
        // fieldId 0 is the only property change that sets a bit and asks for a rebind; any other
        // id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentRoomKey(uno.intersoft.pphe.databinding.ContentMobileKeyBinding ContentRoomKey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentProgressMobileKey(uno.intersoft.pphe.databinding.ContentProgressMobileKeyBinding ContentProgressMobileKey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentProgress(uno.intersoft.pphe.databinding.ContentProgressBinding ContentProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so bits raised during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit 0x20 makes both back and toggle buttons visible. For example,
        // after a key-content change alone the mask is 0x4, and 0x4 & 0x20 is 0, so both setters
        // are skipped.
        if ((dirtyFlags & 0x20L) != 0) {
                    this.appBarLayout.setIsBackButtonVisible(true);
                    this.appBarLayout.setIsToggleButtonVisible(true);
        }
        // Each include flushes its own pending bindings, including the toolbar values set just
        // above.
        executeBindingsOn(contentRoomKey);
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentProgressMobileKey);
        executeBindingsOn(contentProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): contentProgress
        flag 2 (0x4L): contentRoomKey
        flag 3 (0x8L): contentProgressMobileKey
        flag 5 (0x20L): null
    flag mapping end*/
}
