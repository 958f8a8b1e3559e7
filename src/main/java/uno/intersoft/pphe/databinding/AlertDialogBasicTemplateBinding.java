/*
 * Looks up the basic alert dialog's title, description and two buttons in an inflated view and
 * holds them together with the ConstraintLayout root. inflate always inflates without attaching,
 * then adds the root to the parent itself. Both paths end in bind, which checks each required
 * view.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uno.intersoft.pphe.R;

public final class AlertDialogBasicTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatButton signOut;

    @NonNull
    public final TextView title;

    private AlertDialogBasicTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancel,
            @NonNull TextView description, @NonNull AppCompatButton signOut, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.description = description;
        this.signOut = signOut;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogBasicTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogBasicTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.alert_dialog_basic_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogBasicTemplateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID before searching, so the first missing view leaves its ID in
        // id and breaks out. For example, a layout without R.id.sign_out stops at the third lookup
        // and the exception names that resource, while R.id.title is never searched.
        missingId: {
            id = R.id.cancel;
            AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.sign_out;
            AppCompatButton signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type fails with
            // ClassCastException.
            return new AlertDialogBasicTemplateBinding((ConstraintLayout) rootView, cancel, description,
                    signOut, title);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
