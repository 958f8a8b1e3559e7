/*
 * Implements the footer binding with a two-bit dirty mask: 0x1 for isGerman and 0x2 for a full
 * refresh. setIsGerman stores the flag, sets its bit under the lock, notifies property callbacks
 * and requests a rebind. executeBindings takes and clears the mask and, when either bit is set,
 * passes the negated flag to BindingAdapters.setGone for the right text view. executeBindings
 * touches only the right view; callers use the other views directly.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import uno.intersoft.pphe.R;

public class FooterBindingImpl extends FooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id into slots 2 to 5; slot 0 (bottomFooter) and slot 1 (right)
        // are located without ids.
        sViewsWithIds.put(R.id.footer_rate_us, 2);
        sViewsWithIds.put(R.id.footer_details, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.center, 5);
    }

    public FooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast out of parameter order; for example, center is slot 5 and right is slot
        // 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tags on the views found without ids and tags the root with this binding.
        this.bottomFooter.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 replaces the all-ones starting value; 0x2 & 0x3 is
                // nonzero, so the first pass applies the flag.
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
        // Only id 21 is accepted, and its value is unboxed to boolean, so null throws; other ids
        // return false.
        if (21 == variableId) {
            setIsGerman((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGerman(boolean IsGerman) {
        this.mIsGerman = IsGerman;
        // OR preserves a pending full-refresh bit; the lock matches the read-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then zero, under the lock, so a setter racing this pass leaves its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGerman = mIsGerman;
        boolean isGermanNot = false;

        if ((dirtyFlags & 0x3L) != 0) {
            isGermanNot = !(isGerman);
        }
        // Example: setIsGerman(false) leaves the mask at 0x1, so setGone receives true;
        // setIsGerman(true) makes it receive false.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.setGone(this.right, isGermanNot);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGerman
        flag 1 (0x2L): null
    flag mapping end*/
}
