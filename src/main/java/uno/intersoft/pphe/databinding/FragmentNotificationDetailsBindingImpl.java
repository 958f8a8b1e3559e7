/*
 * Concrete binding for the notification-details fragment: it maps the root and two includes, links
 * them, and tracks pending work in a dirty mask guarded by this. It sets no toolbar state of its
 * own. So executeBindings only clears the mask and rebinds the two includes on every pass.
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

public class FragmentNotificationDetailsBindingImpl extends FragmentNotificationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, details content at 1 and the image toolbar at 2, paired by
        // position in the arrays below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_notification_details", "custom_toolbar_with_image"},
            new int[] {1, 2},
            new int[] {R.layout.content_notification_details, R.layout.custom_toolbar_with_image});
        sViewsWithIds = null;
    }

    public FragmentNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields; slots 2, 1 and 0 feed the toolbar, content and root
        // parameters.
        super(bindingComponent, root, 2
            , (uno.intersoft.pphe.databinding.CustomToolbarWithImageBinding) bindings[2]
            , (uno.intersoft.pphe.databinding.ContentNotificationDetailsBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.contentNotificationDetails);
        // The root tag is cleared, the binding is attached to root, and a full invalidation runs
        // once both includes are set.
        this.notificationDetailsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces any per-include bits because both
                // includes are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        contentNotificationDetails.invalidateAll();
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or either include has work, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentNotificationDetails.hasPendingBindings()) {
            return true;
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every id as set and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the details content (bit 0x1) and slot 1 the toolbar (bit 0x2); any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentNotificationDetails((uno.intersoft.pphe.databinding.ContentNotificationDetailsBinding) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((uno.intersoft.pphe.databinding.CustomToolbarWithImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentNotificationDetails(uno.intersoft.pphe.databinding.ContentNotificationDetailsBinding ContentNotificationDetails, int fieldId) {
        // Only fieldId 0 raises the bit and returns true to request a rebind.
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
    private boolean onChangeAppBarLayout(uno.intersoft.pphe.databinding.CustomToolbarWithImageBinding AppBarLayout, int fieldId) {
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
        // The mask is cleared without being read, since no bit selects any work here; both
        // includes rebind on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentNotificationDetails);
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentNotificationDetails
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
