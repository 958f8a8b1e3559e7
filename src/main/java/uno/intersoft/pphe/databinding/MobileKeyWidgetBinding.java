/*
 * Binds the views of the mobile_key_widget layout to typed fields so callers reach them without
 * repeated id lookups. The static inflate methods build the view tree and pass it to bind, which
 * finds each child by id, stops at the first one that is absent and reports its resource name, and
 * otherwise builds a holder whose getRoot returns the top LinearLayout. All fields are final and
 * set once in the private constructor, so one binding always stands for exactly one view tree.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uno.intersoft.pphe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MobileKeyWidgetBinding implements ViewBinding {
  /**
   * The inflated top view; bind casts it to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appwidgetText;

  @NonNull
  public final ImageView circleOutline;

  @NonNull
  public final TextView clickToUse;

  @NonNull
  public final ImageView lineWidgetFrom;

  /**
   * The same object as rootView, since bind assigns the cast root view to this field as well.
   */
  @NonNull
  public final LinearLayout mobileKeyWidgetLayout;

  @NonNull
  public final TextView roomEmpty;

  @NonNull
  public final TextView roomNumberWidget;

  @NonNull
  public final TextView roomWidget;

  @NonNull
  public final TextView validFromWidget;

  @NonNull
  public final TextView validUntilWidget;

  private MobileKeyWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView appwidgetText,
      @NonNull ImageView circleOutline, @NonNull TextView clickToUse,
      @NonNull ImageView lineWidgetFrom, @NonNull LinearLayout mobileKeyWidgetLayout,
      @NonNull TextView roomEmpty, @NonNull TextView roomNumberWidget,
      @NonNull TextView roomWidget, @NonNull TextView validFromWidget,
      @NonNull TextView validUntilWidget) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
    this.circleOutline = circleOutline;
    this.clickToUse = clickToUse;
    this.lineWidgetFrom = lineWidgetFrom;
    this.mobileKeyWidgetLayout = mobileKeyWidgetLayout;
    this.roomEmpty = roomEmpty;
    this.roomNumberWidget = roomNumberWidget;
    this.roomWidget = roomWidget;
    this.validFromWidget = validFromWidget;
    this.validUntilWidget = validUntilWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileKeyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileKeyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the returned view is the layout's own
    // root rather than the parent; attaching is then done by hand. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.mobile_key_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileKeyWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // exactly the view that was not found, and the code after the block can report it.
    missingId: {
      id = R.id.appwidget_text;
      ImageView appwidgetText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      id = R.id.circle_outline;
      ImageView circleOutline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleOutline == null) {
        break missingId;
      }

      id = R.id.click_to_use;
      TextView clickToUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clickToUse == null) {
        break missingId;
      }

      id = R.id.line_widget_from;
      ImageView lineWidgetFrom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lineWidgetFrom == null) {
        break missingId;
      }

      // No lookup here: the root is this view, so it cannot be missing, and id keeps the previous
      // value.
      LinearLayout mobileKeyWidgetLayout = (LinearLayout) rootView;

      id = R.id.room_empty;
      TextView roomEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomEmpty == null) {
        break missingId;
      }

      id = R.id.room_number_widget;
      TextView roomNumberWidget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomNumberWidget == null) {
        break missingId;
      }

      id = R.id.room_widget;
      TextView roomWidget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomWidget == null) {
        break missingId;
      }

      id = R.id.valid_from_widget;
      TextView validFromWidget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validFromWidget == null) {
        break missingId;
      }

      id = R.id.valid_until_widget;
      TextView validUntilWidget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validUntilWidget == null) {
        break missingId;
      }

      return new MobileKeyWidgetBinding((LinearLayout) rootView, appwidgetText, circleOutline,
          clickToUse, lineWidgetFrom, mobileKeyWidgetLayout, roomEmpty, roomNumberWidget,
          roomWidget, validFromWidget, validUntilWidget);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
