/*
 * Fills one main-menu list row from four variables: two Boolean flags that set the visibility of
 * two views, a MainMenuItem whose name goes into a text view, and a click listener for the root
 * ConstraintLayout. Each setter stores its value, ORs its bit into mDirtyFlags under the instance
 * lock, notifies listeners and requests a rebind. executeBindings later takes and clears those
 * bits and writes only the views whose masks they hit. Construction ends in invalidateAll, so the
 * first pass writes every view.
 */
package uno.intersoft.pphe.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uno.intersoft.pphe.R;

public class ListItemMainMenuBindingImpl extends ListItemMainMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.view to slot 4 of the bindings array, so mapBindings finds that view by id; it
        // is passed to the base class but no binding writes it.
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a 5-slot array (indices 0 to 4), which the
        // private constructor then casts and hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.icLock.setTag(null);
        this.icNew.setTag(null);
        this.mainMenuName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, because the rebind it requests will write to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so on
                // its own it makes the next pass rewrite all views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; an id not listed returns false, and a value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setShowNewLabel((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setIsLockIconVisible((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setMainMenu((uno.intersoft.pphe.presentation.model.MainMenuItem) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNewLabel(@Nullable java.lang.Boolean ShowNewLabel) {
        this.mShowNewLabel = ShowNewLabel;
        synchronized(this) {
            // Bit 0x1 belongs to this variable; the other setters use 0x2, 0x4 and 0x8 in the same
            // order of store, mark, notify, rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsLockIconVisible(@Nullable java.lang.Boolean IsLockIconVisible) {
        this.mIsLockIconVisible = IsLockIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setMainMenu(@Nullable uno.intersoft.pphe.presentation.model.MainMenuItem MainMenu) {
        this.mMainMenu = MainMenu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so there is nothing to observe and every change
        // is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showNewLabel = mShowNewLabel;
        java.lang.Boolean isLockIconVisible = mIsLockIconVisible;
        uno.intersoft.pphe.presentation.model.MainMenuItem mainMenu = mMainMenu;
        java.lang.String mainMenuName = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        boolean isLockIconVisibleBoolean = false;
        boolean showNewLabelBoolean = false;

        // Example: after only setShowNewLabel(true), dirtyFlags is 0x1; 0x1 & 0x11 is nonzero so
        // the label flag is unboxed, while 0x1 & 0x12 is zero and the lock icon is left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false.
            showNewLabelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNewLabel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            isLockIconVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLockIconVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null item leaves the name null, so the text view is given null text.
                if (mainMenu != null) {
                    mainMenuName = mainMenu.getName();
                }
        }


        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setVisible(this.icLock, isLockIconVisibleBoolean);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setVisible(this.icNew, showNewLabelBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mainMenuName, mainMenuName);
        }
        // 0x18 is the listener bit or the full-refresh bit; a null listener is passed through to
        // the root as is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showNewLabel
        flag 1 (0x2L): isLockIconVisible
        flag 2 (0x4L): mainMenu
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
