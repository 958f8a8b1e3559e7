/*
 * Holds typed references to the close button, QR image, share button and three text views of
 * alert_dialog_with_image_view, each looked up once so callers need no further findViewById calls.
 * Both inflate overloads end in bind. bind checks every required child by id and only then calls
 * the private constructor, which just stores the views. getRoot returns the top ConstraintLayout
 * that the caller places on screen.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uno.intersoft.pphe.R;

public final class AlertDialogWithImageViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonClose;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final AppCompatButton shareViaLinkButton;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the six
     * child views is null.
     */
    private AlertDialogWithImageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton buttonClose, @NonNull ImageView qrCode,
            @NonNull AppCompatButton shareViaLinkButton, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.qrCode = qrCode;
        this.shareViaLinkButton = shareViaLinkButton;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogWithImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogWithImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Attaching is done by hand below so that the
        // returned root is the inflated view itself rather than the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.alert_dialog_with_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogWithImageViewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after any break, it still holds the id of
        // the view that was not found.
        int id;
        // The first child that is not found breaks out and skips the constructor. For example, if
        // share_via_link_button is absent, the three text views are never searched and id names
        // that button.
        missingId: {
            id = R.id.button_close;
            ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.qr_code;
            ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.share_via_link_button;
            AppCompatButton shareViaLinkButton = ViewBindings.findChildViewById(rootView, id);
            if (shareViaLinkButton == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new AlertDialogWithImageViewBinding((ConstraintLayout) rootView, buttonClose,
                    qrCode, shareViaLinkButton, textView2, textView3, textView4);
        }
        // Reached only through a break. The numeric id is turned into its resource name so the
        // exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
