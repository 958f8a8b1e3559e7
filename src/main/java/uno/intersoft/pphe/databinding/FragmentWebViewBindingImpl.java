/*
 * Binds the web view fragment's layout: a CoordinatorLayout root holding two included child
 * bindings, the toolbar and the web view content. The constructor maps the three views, sets every
 * dirty flag and asks for a rebind. executeBindings then shows the toolbar's back button, hides
 * its toggle and runs each child's pending bindings. The dirty flags are read and written under
 * the instance lock. Bit 0x4 forces that first toolbar setup, while 0x1 and 0x2 record changes
 * reported by the content and the toolbar.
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

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The web view toolbar takes index 1 and the web view content index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both layouts are included under the root at index 0, with the toolbar in slot 1 and the
        // content in slot 2, the same slots the private constructor casts from.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_webview", "content_web_view"},
            new int[] {1, 2},
            new int[] {R.layout.custom_toolbar_webview, R.layout.content_web_view});
        sViewsWithIds = null;
    }

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of three slots, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings that
        // onFieldChange tells apart by ids 0 and 1.
        super(bindingComponent, root, 2
            , (uno.intersoft.pphe.databinding.CustomToolbarWebviewBinding) bindings[1]
            , (uno.intersoft.pphe.databinding.ContentWebViewBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            );
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.contentWebView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flags here makes the first executeBindings apply the toolbar setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here, because the two children are invalidated by their own
                // calls just below.
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        contentWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either included binding counts as pending for this one too.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the web view content and field 1 the toolbar, even though the toolbar
        // sits first in the bindings array.
        switch (localFieldId) {
            case 0 :
                return onChangeContentWebView((uno.intersoft.pphe.databinding.ContentWebViewBinding) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((uno.intersoft.pphe.databinding.CustomToolbarWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentWebView(uno.intersoft.pphe.databinding.ContentWebViewBinding ContentWebView, int fieldId) {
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
    private boolean onChangeAppBarLayout(uno.intersoft.pphe.databinding.CustomToolbarWebviewBinding AppBarLayout, int fieldId) {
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
            // Copying and clearing under the lock keeps any change made during this pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the web view screen the back button is shown and the toggle hidden.
        if ((dirtyFlags & 0x4L) != 0) {
                    this.appBarLayout.setIsBackButtonVisible(true);
                    this.appBarLayout.setIsToggleButtonVisible(false);
        }
        // The children run after the toolbar flags are set, so the toolbar binds with them.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentWebView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentWebView
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
