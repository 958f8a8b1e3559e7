/*
 * Fills one tutorial page of the mobile-key list. A MobileKeyTutorialItem supplies the title,
 * description and image resource, and sets whether the left and right scroll buttons show; two
 * listeners are wired to those buttons. The setters for the item and the two listeners store the
 * value, OR a dirty bit under the instance lock, notify and request a rebind. executeBindings
 * takes and clears the bits and writes only the views their masks select. The two fragment setters
 * only store their value. Construction ends in invalidateAll, so the first pass writes every view.
 */
package uno.intersoft.pphe.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemMobileKeyTutorialBindingImpl extends ListItemMobileKeyTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no view is located by id; mapBindings finds all six through the tags the
        // layout gives them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView2;

    public ListItemMobileKeyTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: slot 0 is the root, and slot 2 is a second ImageButton kept only in
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemMobileKeyTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.descriptionTutorial.setTag(null);
        this.imageButton.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This button takes the right-scroll listener and the item's hasRight visibility,
        // mirroring imageButton on the left.
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, so setting only it makes the next pass rewrite all
                // views.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Dispatches by variable id; unknown ids return false, and a wrong value type throws
        // ClassCastException.
        if (5 == variableId) {
            setFragment((uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyFragment) variable);
        }
        else if (6 == variableId) {
            setFragmentQrScanner((uno.intersoft.pphe.presentation.main.qr_scanner.QrScannerFragment) variable);
        }
        else if (37 == variableId) {
            setScrollRightListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setMobileKeyItem((uno.intersoft.pphe.presentation.model.MobileKeyTutorialItem) variable);
        }
        else if (36 == variableId) {
            setScrollLeftListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyFragment Fragment) {
        // Only stores the field: there is no dirty bit, notification or rebind, and
        // executeBindings never reads it.
        this.mFragment = Fragment;
    }
    @Override
    public void setFragmentQrScanner(@Nullable uno.intersoft.pphe.presentation.main.qr_scanner.QrScannerFragment FragmentQrScanner) {
        this.mFragmentQrScanner = FragmentQrScanner;
    }
    @Override
    public void setMobileKeyItem(@Nullable uno.intersoft.pphe.presentation.model.MobileKeyTutorialItem MobileKeyItem) {
        this.mMobileKeyItem = MobileKeyItem;
        synchronized(this) {
            // Bit 0x8; the left listener uses 0x10 and the right listener 0x4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setScrollLeftListener(@Nullable android.view.View.OnClickListener ScrollLeftListener) {
        this.mScrollLeftListener = ScrollLeftListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setScrollRightListener(@Nullable android.view.View.OnClickListener ScrollRightListener) {
        this.mScrollRightListener = ScrollRightListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so there is nothing to observe and this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setter that runs during this
            // pass leave its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener scrollRightListener = mScrollRightListener;
        uno.intersoft.pphe.presentation.model.MobileKeyTutorialItem mobileKeyItem = mMobileKeyItem;
        java.lang.Integer mobileKeyItemImageId = null;
        android.view.View.OnClickListener scrollLeftListener = mScrollLeftListener;
        java.lang.String mobileKeyItemDescription = null;
        java.lang.Boolean mobileKeyItemHasRight = null;
        java.lang.String mobileKeyItemTitle = null;
        java.lang.Boolean mobileKeyItemHasLeft = null;

        int mobileKeyItemImageIdBoxed = 0;
        boolean mobileKeyItemHasRightBoolean = false;
        boolean mobileKeyItemHasLeftBoolean = false;

        // Example: after only setScrollLeftListener, dirtyFlags is 0x10; 0x10 & 0x28 is zero so
        // the item's views are left alone, while 0x10 & 0x30 is nonzero and only the left button's
        // listener is set.
        if ((dirtyFlags & 0x28L) != 0) {


                // With a null item every read value stays null, and the unboxing below turns them
                // into false, false and 0.
                if (mobileKeyItem != null) {
                    // read mobileKeyItem.description
                    mobileKeyItemDescription = mobileKeyItem.getDescription();
                    // read mobileKeyItem.hasRight
                    mobileKeyItemHasRight = mobileKeyItem.getHasRight();
                    // read mobileKeyItem.title
                    mobileKeyItemTitle = mobileKeyItem.getTitle();
                    // read mobileKeyItem.hasLeft
                    mobileKeyItemHasLeft = mobileKeyItem.getHasLeft();
                    // read mobileKeyItem.imageId
                    mobileKeyItemImageId = mobileKeyItem.getImageId();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mobileKeyItem.hasRight)
                mobileKeyItemHasRightBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mobileKeyItemHasRight);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mobileKeyItem.hasLeft)
                mobileKeyItemHasLeftBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mobileKeyItemHasLeft);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mobileKeyItem.imageId)
                mobileKeyItemImageIdBoxed = androidx.databinding.ViewDataBinding.safeUnbox(mobileKeyItemImageId);
        }


        // The item's five views are written together under the same 0x28 mask as the reads above,
        // so the values used here were just read.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTutorial, mobileKeyItemDescription);
            BindingAdapters.setVisible(this.imageButton, mobileKeyItemHasLeftBoolean);
            BindingAdapters.setImageResource(this.imageView2, mobileKeyItemImageIdBoxed);
            BindingAdapters.setVisible(this.mboundView2, mobileKeyItemHasRightBoolean);
            TextViewBindingAdapter.setText(this.title, mobileKeyItemTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.imageButton.setOnClickListener(scrollLeftListener);
        }
        // 0x24 is the right-listener bit or the full-refresh bit.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView2.setOnClickListener(scrollRightListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): scrollRightListener
        flag 3 (0x8L): mobileKeyItem
        flag 4 (0x10L): scrollLeftListener
        flag 5 (0x20L): null
    flag mapping end*/
}
