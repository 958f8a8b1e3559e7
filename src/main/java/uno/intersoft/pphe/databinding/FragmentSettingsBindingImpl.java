/*
 * Concrete binding for the settings screen that places two included layouts, settings content and
 * a settings toolbar, under a CoordinatorLayout root. It passes invalidation, pending checks, the
 * lifecycle owner and rebinds on to both. mDirtyFlags is guarded by synchronized(this):
 * invalidateAll sets 0x4, and child changes set 0x1 for the toolbar and 0x2 for the content.
 * executeBindings pushes no values of its own. It clears the mask and then runs each child's
 * pending bindings.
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

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, content_settings goes to slot 1 and custom_toolbar_settings to slot
        // 2, matching the indexes the private constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"content_settings", "custom_toolbar_settings"},
            new int[] {1, 2},
            new int[] {R.layout.content_settings,
                        R.layout.custom_toolbar_settings});
        sViewsWithIds = null;
    }

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array from the inflated tree using the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child binding, reported back through onFieldChange.
        super(bindingComponent, root, 2
            , (CustomToolbarSettingsBinding) bindings[2]
            , (ContentSettingsBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        // Registering both children links their rebind requests to this binding.
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.contentSettings);
        // Swaps the layout tag on the root for this binding so bind on the same view can return
        // this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting mask with only the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        contentSettings.invalidateAll();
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
        // Children are consulted only if this binding's own mask is already zero.
        if (contentSettings.hasPendingBindings()) {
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
        contentSettings.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Note the order differs from the QR screen: here 0 is the toolbar and 1 is the content;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((CustomToolbarSettingsBinding) object, fieldId);
            case 1 :
                return onChangeContentSettings((ContentSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(CustomToolbarSettingsBinding AppBarLayout, int fieldId) {
        // Field id 0 from the toolbar sets 0x1; any other field id leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentSettings(ContentSettingsBinding ContentSettings, int fieldId) {
        // Field id 0 from the content sets 0x2; other ids are ignored.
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
        synchronized(this) {
            // The mask is cleared without being read, because no view in this layout takes a value
            // from this binding.
            mDirtyFlags = 0;
        }
        // Runs the content's bindings, then the toolbar's.
        executeBindingsOn(contentSettings);
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): contentSettings
        flag 2 (0x4L): null
    flag mapping end*/
}
