/*
 * Declares the typed handle for the error screen's layout. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_error,
 * and the shorter forms fill in DataBindingUtil's default component. The view model and error text
 * live in protected fields that a subclass writes in its own setters, while the getters here only
 * read them back. The button and image views are handed in once through the constructor and stay
 * fixed afterwards.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.error.ErrorViewModel;

public abstract class ActivityErrorBinding extends ViewDataBinding {

    /**
     * Passes the component, root and observed-field count up to ViewDataBinding, then keeps the
     * two views that a subclass has already pulled out of its mapped view array.
     */
    protected ActivityErrorBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton doneButton,
            AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.icon = icon;
    }

    public static ActivityErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, Object bindingComponent) {
        return (ActivityErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityErrorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_error, null, false, bindingComponent);
    }

    public static ActivityErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityErrorBinding bind(View view, Object bindingComponent) {
        return (ActivityErrorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_error);
    }

    /**
     * The View Model.
     */
    protected ErrorViewModel mViewModel;

    /**
     * The Error.
     */
    protected String mError;

    /**
     * Implementations must store the value in mViewModel so that getViewModel returns what was
     * last set.
     */
    public abstract void setViewModel(ErrorViewModel viewModel);

    public ErrorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the value in mError, which getError reads back and the subclass binds
     * into the message text view.
     */
    public abstract void setError(String error);

    public String getError() {
        return mError;
    }

    public final MaterialButton doneButton;
    public final AppCompatImageView icon;
}
