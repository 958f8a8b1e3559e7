/*
 * Typed handle for the welcome screen layout, whose root is a FrameLayout. The static inflate and
 * bind overloads all resolve to R.layout.activity_welcome, and the shorter forms use
 * DataBindingUtil's default component. A click listener is held in a protected field that a
 * subclass writes through the abstract setter and the getter reads back.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    /**
     * The root FrameLayout is the only view reference; a subclass takes it from slot 0 of its
     * mapped view array.
     */
    protected ActivityWelcomeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates with no parent, so the result is detached and its root gets no layout params from a
     * parent.
     */
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object bindingComponent) {
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, bindingComponent);
    }

    public static ActivityWelcomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding bind(View view, Object bindingComponent) {
        return (ActivityWelcomeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_welcome);
    }

    /**
     * The Click Listener.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Implementations store the listener in mClickListener so that getClickListener returns it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public final FrameLayout rootLayout;
}
