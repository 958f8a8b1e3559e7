/*
 * Implements the webview toolbar binding with a dirty-bit mask: 0x1 for back-button visibility,
 * 0x4 for the back listener and 0x10 for a full refresh. Setters store a value, set its bit under
 * the lock, notify property callbacks and request a rebind. executeBindings later reads and clears
 * the mask and pushes only the affected values to the back button. The constructor ends with
 * invalidateAll, so the first pass applies both the listener and the visibility.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import adapters.BindingAdapters;
import uno.intersoft.pphe.R;

public class CustomToolbarWebviewBindingImpl extends CustomToolbarWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by id, in slot 2; appBar and backButton fill slots 0 and 1.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public CustomToolbarWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a three-slot array, which the private constructor
        // casts to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomToolbarWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ImageButton) bindings[1]
            , (Toolbar) bindings[2]
            );
        // Clears the tags on the located views and tags the root with this binding before the
        // first invalidateAll.
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x10, which both masks in executeBindings (0x11 and 0x14) include,
                // so a full refresh reapplies both the visibility and the listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setIsBackButtonVisible((boolean) variable);
        }
        else if (39 == variableId) {
            setToggleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setIsToggleButtonVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x4 selects only the setOnClickListener step in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsBackButtonVisible(boolean IsBackButtonVisible) {
        this.mIsBackButtonVisible = IsBackButtonVisible;
        synchronized(this) {
            // Bit 0x1 selects both the computation of the negated flag and the setGone call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsToggleButtonVisible(boolean IsToggleButtonVisible) {
        this.mIsToggleButtonVisible = IsToggleButtonVisible;
    }
    @Override
    public void setToggleClickListener(android.view.View.OnClickListener ToggleClickListener) {
        this.mToggleClickListener = ToggleClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so a bit set by a concurrent setter lands in either this
        // pass or the next and is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBackButtonVisible = mIsBackButtonVisible;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        boolean isBackButtonVisibleNot = false;

        // isBackButtonVisibleNot stays false unless its bit is set, but it is only read under the
        // same 0x11 test below, so that default never reaches setGone.
        if ((dirtyFlags & 0x11L) != 0) {
            isBackButtonVisibleNot = !(isBackButtonVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        // Example: setIsBackButtonVisible(false) leaves the mask at 0x1; 0x1 & 0x11 is nonzero, so
        // setGone receives true, while the listener step is skipped because 0x1 & 0x14 is 0.
        if ((dirtyFlags & 0x11L) != 0) {
                BindingAdapters.setGone(this.backButton, isBackButtonVisibleNot);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBackButtonVisible
        flag 2 (0x4L): backClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
