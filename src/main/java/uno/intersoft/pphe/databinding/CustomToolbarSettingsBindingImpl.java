/*
 * Implements the settings toolbar binding by recording which values changed in a bit mask and
 * applying only those when executeBindings runs. The constructor locates the views, and
 * invalidateAll then marks a full refresh. setBackClickListener sets its own bit, notifies
 * property callbacks and requests a rebind. executeBindings reads and clears the mask under the
 * lock and sets the close icon's click listener if its bit or the full-refresh bit is set.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uno.intersoft.pphe.R;

public class CustomToolbarSettingsBindingImpl extends CustomToolbarSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by view id, in slot 2; the appBar and closeIcon slots 0 and 1 are
     * filled by mapBindings without an id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public CustomToolbarSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the view tree, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomToolbarSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ImageButton) bindings[1]
            , (Toolbar) bindings[2]
            );
        // Clears the tags on the located views and tags the root with this binding, so a later
        // bind on the root can find it; invalidateAll then queues the first full pass.
        this.appBar.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it sets only the full-refresh bit 0x2 and replaces the
                // all-ones starting value, so executeBindings (mask 0x3) still applies the
                // listener.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        // OR keeps bits from earlier calls that are not yet bound; the lock pairs with the
        // read-and-clear in executeBindings so that no bit is lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero the mask under the lock; a setter running afterwards sets a fresh bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        // Example: after setBackClickListener alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so
        // the listener is applied; a null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeIcon.setOnClickListener(backClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
