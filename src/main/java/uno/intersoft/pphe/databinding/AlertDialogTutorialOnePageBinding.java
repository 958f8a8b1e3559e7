/*
 * Holds ten child views of the one-page tutorial dialog, all inside a ScrollView root: six text
 * views, three images and an image button. inflate creates the view detached, adds it to the
 * parent only when asked, then hands it to bind. bind looks up all ten views in a fixed order and
 * builds the object only when every one is present. The fields are final and non-null once
 * construction succeeds, so callers can use them without checks.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uno.intersoft.pphe.R;

public final class AlertDialogTutorialOnePageBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView activateDescription;

    @NonNull
    public final ImageView activateImage;

    @NonNull
    public final TextView activateKeyTitle;

    @NonNull
    public final ImageButton buttonClose;

    @NonNull
    public final TextView scanKeyDescription;

    @NonNull
    public final ImageView scanKeyImage;

    @NonNull
    public final TextView scanKeyTitle;

    @NonNull
    public final TextView shareDescription;

    @NonNull
    public final ImageView shareKeyImage;

    @NonNull
    public final TextView shareKeyTitle;

    /**
     * Arguments follow the alphabetical order of the field names, the same order in which bind
     * looks them up. Swapping two views of the same type would compile but wire them to the wrong
     * fields.
     */
    private AlertDialogTutorialOnePageBinding(@NonNull ScrollView rootView,
            @NonNull TextView activateDescription, @NonNull ImageView activateImage,
            @NonNull TextView activateKeyTitle, @NonNull ImageButton buttonClose,
            @NonNull TextView scanKeyDescription, @NonNull ImageView scanKeyImage,
            @NonNull TextView scanKeyTitle, @NonNull TextView shareDescription,
            @NonNull ImageView shareKeyImage, @NonNull TextView shareKeyTitle) {
        this.rootView = rootView;
        this.activateDescription = activateDescription;
        this.activateImage = activateImage;
        this.activateKeyTitle = activateKeyTitle;
        this.buttonClose = buttonClose;
        this.scanKeyDescription = scanKeyDescription;
        this.scanKeyImage = scanKeyImage;
        this.scanKeyTitle = scanKeyTitle;
        this.shareDescription = shareDescription;
        this.shareKeyImage = shareKeyImage;
        this.shareKeyTitle = shareKeyTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogTutorialOnePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogTutorialOnePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater use the parent's layout params;
        // when attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.alert_dialog_tutorial_one_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogTutorialOnePageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits on the first missing view, with id still holding that view's ID.
        // For example, if R.id.scan_key_image is absent, the five lookups before it succeed, the
        // sixth breaks out, and the four after it are never attempted.
        missingId: {
            id = R.id.activate_description;
            TextView activateDescription = ViewBindings.findChildViewById(rootView, id);
            if (activateDescription == null) {
                break missingId;
            }

            id = R.id.activate_image;
            ImageView activateImage = ViewBindings.findChildViewById(rootView, id);
            if (activateImage == null) {
                break missingId;
            }

            id = R.id.activate_key_title;
            TextView activateKeyTitle = ViewBindings.findChildViewById(rootView, id);
            if (activateKeyTitle == null) {
                break missingId;
            }

            id = R.id.button_close;
            // The close control is looked up as an ImageButton. findChildViewById is generic, so a
            // view of another type with this ID fails with ClassCastException at this assignment
            // rather than being reported as missing.
            ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.scan_key_description;
            TextView scanKeyDescription = ViewBindings.findChildViewById(rootView, id);
            if (scanKeyDescription == null) {
                break missingId;
            }

            id = R.id.scan_key_image;
            ImageView scanKeyImage = ViewBindings.findChildViewById(rootView, id);
            if (scanKeyImage == null) {
                break missingId;
            }

            id = R.id.scan_key_title;
            TextView scanKeyTitle = ViewBindings.findChildViewById(rootView, id);
            if (scanKeyTitle == null) {
                break missingId;
            }

            id = R.id.share_description;
            TextView shareDescription = ViewBindings.findChildViewById(rootView, id);
            if (shareDescription == null) {
                break missingId;
            }

            id = R.id.share_key_image;
            ImageView shareKeyImage = ViewBindings.findChildViewById(rootView, id);
            if (shareKeyImage == null) {
                break missingId;
            }

            id = R.id.share_key_title;
            TextView shareKeyTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareKeyTitle == null) {
                break missingId;
            }

            // The root cast requires a ScrollView; any other root type throws ClassCastException
            // after all child lookups have passed.
            return new AlertDialogTutorialOnePageBinding((ScrollView) rootView, activateDescription,
                    activateImage, activateKeyTitle, buttonClose, scanKeyDescription, scanKeyImage,
                    scanKeyTitle, shareDescription, shareKeyImage, shareKeyTitle);
        }
        // The message names the missing resource, not its numeric ID, by asking the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
