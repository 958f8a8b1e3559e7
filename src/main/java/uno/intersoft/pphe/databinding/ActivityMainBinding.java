/*
 * Typed handle for the main activity layout, exposing a drawer, a frame and two nested bindings
 * for the included progress layouts. The static inflate and bind overloads all resolve to
 * R.layout.activity_main, and the shorter forms fill in DataBindingUtil's default component. The
 * constructor only stores the four references that a subclass has already pulled out of the
 * inflated hierarchy. The nested bindings are the way to reach views inside the included layouts.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import uno.intersoft.pphe.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * The local field count is the number of observed fields the subclass tracks; the subclass
     * passes 2, one per nested binding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ContentProgressBinding contentProgress
            , ContentProgressMobileKeyBinding contentProgressMobileKey
            , DrawerLayout drawerLayout
            , FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentProgress = contentProgress;
        this.contentProgressMobileKey = contentProgressMobileKey;
        this.drawerLayout = drawerLayout;
        this.rootLayout = rootLayout;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }

    /**
     * Each nested binding is its own ViewDataBinding, and this binding's subclass drives its
     * pending work, invalidation and lifecycle owner.
     */
    public final ContentProgressBinding contentProgress;
    public final ContentProgressMobileKeyBinding contentProgressMobileKey;
    public final DrawerLayout drawerLayout;
    public final FrameLayout rootLayout;
}
