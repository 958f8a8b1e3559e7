/*
 * Binds the main-menu fragment layout: a CoordinatorLayout root holding three included layouts
 * (menu content, a dark toolbar and a progress view). The constructor maps the inflated views into
 * an array, passes the include bindings to the parent class, links them and marks everything
 * dirty. A 64-bit mDirtyFlags mask, guarded by synchronizing on this, is set by invalidateAll and
 * by the per-include change handlers. executeBindings reads and clears that mask, sets the toolbar
 * state on a full refresh, and then runs each include's own rebind.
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

public class FragmentMainMenuBindingImpl extends FragmentMainMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root and indices 1 to 3 are the includes. The size
        // must match the count of 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes hang off slot 0, and each name, slot and layout resource pair up by
        // position. So content_main_menu lands in slot 1, custom_toolbar_dark in slot 2 and
        // content_progress in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"content_main_menu", "custom_toolbar_dark", "content_progress"},
            new int[] {1, 2, 3},
            new int[] {R.layout.content_main_menu, R.layout.custom_toolbar_dark,
                R.layout.content_progress});
        // No views beyond the includes are mapped by id.
        sViewsWithIds = null;
    }

    public FragmentMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include. The casts take slots 2,
        // 1, 3 and 0 to match the parent's parameter order: toolbar, content, progress, root.
        super(bindingComponent, root, 3
            , (uno.intersoft.pphe.databinding.CustomToolbarDarkBinding) bindings[2]
            , (uno.intersoft.pphe.databinding.ContentMainMenuBinding) bindings[1]
            , (uno.intersoft.pphe.databinding.ContentProgressBinding) bindings[3]
            , (CoordinatorLayout) bindings[0]
            );
        // Each include is linked to this binding before the invalidateAll call at the end of the
        // constructor reaches it.
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.contentMainMenu);
        setContainedBinding(this.contentProgress);
        // The root's tag is cleared and setRootTag then attaches this binding to root.
        // invalidateAll must run last because it touches all three includes, which exist only once
        // super has returned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 is the full-refresh bit. Earlier per-include bits
                // are dropped because every include is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        contentMainMenu.invalidateAll();
        appBarLayout.invalidateAll();
        contentProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock. The includes are polled after the lock is
            // released, and any single include with work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMainMenu.hasPendingBindings()) {
            return true;
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable id as set without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's slot in the observed-field table: 0 is the toolbar, 1 the
        // content, 2 the progress view. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((uno.intersoft.pphe.databinding.CustomToolbarDarkBinding) object, fieldId);
            case 1 :
                return onChangeContentMainMenu((uno.intersoft.pphe.databinding.ContentMainMenuBinding) object, fieldId);
            case 2 :
                return onChangeContentProgress((uno.intersoft.pphe.databinding.ContentProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(uno.intersoft.pphe.databinding.CustomToolbarDarkBinding AppBarLayout, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1 and returns true to request a rebind. Any other
        // property id is ignored.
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
    private boolean onChangeContentMainMenu(uno.intersoft.pphe.databinding.ContentMainMenuBinding ContentMainMenu, int fieldId) {
        // fieldId 0 sets the content bit 0x2; other ids leave the mask alone.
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
    private boolean onChangeContentProgress(uno.intersoft.pphe.databinding.ContentProgressBinding ContentProgress, int fieldId) {
        // fieldId 0 sets the progress bit 0x4; other ids leave the mask alone.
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

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh (bit 0x8) pushes the fixed toolbar state: back button hidden, toggle
        // shown. For example, after a content-only change the mask is 0x2, and 0x2 & 0x8 is 0, so
        // only the include rebinds below run.
        if ((dirtyFlags & 0x8L) != 0) {
                    this.appBarLayout.setIsBackButtonVisible(false);
                    this.appBarLayout.setIsToggleButtonVisible(true);
        }
        // Each include flushes its own pending bindings after the toolbar setters, so the values
        // just set take effect in this same pass.
        executeBindingsOn(contentMainMenu);
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): contentMainMenu
        flag 2 (0x4L): contentProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
