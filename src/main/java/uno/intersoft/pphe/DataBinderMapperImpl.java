/*
 * Maps this app's data-bound layouts to their binding classes, and maps tag strings and
 * binding-variable indices to the values the androidx data binding library asks for. A layout
 * resource id enters getDataBinder, where INTERNAL_LAYOUT_ID_LOOKUP turns it into a small private
 * constant. A switch on that constant checks the root view's tag before it builds the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable index into its name
 * through InnerBrLookup. The LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch and
 * InnerLayoutIdLookup all cover the same 41 layouts with the same tag strings, so a layout added
 * to only some of them is either not bound or not found by its tag.
 */
package uno.intersoft.pphe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uno.intersoft.pphe.databinding.ActivityErrorBindingImpl;
import uno.intersoft.pphe.databinding.ActivityMainBindingImpl;
import uno.intersoft.pphe.databinding.ActivityWelcomeBindingImpl;
import uno.intersoft.pphe.databinding.ContentCategoriesBindingImpl;
import uno.intersoft.pphe.databinding.ContentEndpointSetupBindingImpl;
import uno.intersoft.pphe.databinding.ContentLanguageBindingImpl;
import uno.intersoft.pphe.databinding.ContentMainMenuBindingImpl;
import uno.intersoft.pphe.databinding.ContentMobileKeyBindingImpl;
import uno.intersoft.pphe.databinding.ContentNotificationDetailsBindingImpl;
import uno.intersoft.pphe.databinding.ContentNotificationsBindingImpl;
import uno.intersoft.pphe.databinding.ContentProgressBindingImpl;
import uno.intersoft.pphe.databinding.ContentProgressMobileKeyBindingImpl;
import uno.intersoft.pphe.databinding.ContentQrScannerBindingImpl;
import uno.intersoft.pphe.databinding.ContentSettingsBindingImpl;
import uno.intersoft.pphe.databinding.ContentStartupBindingImpl;
import uno.intersoft.pphe.databinding.ContentWebViewBindingImpl;
import uno.intersoft.pphe.databinding.CustomCollapsingToolbarBindingImpl;
import uno.intersoft.pphe.databinding.CustomToolbarBindingImpl;
import uno.intersoft.pphe.databinding.CustomToolbarDarkBindingImpl;
import uno.intersoft.pphe.databinding.CustomToolbarSettingsBindingImpl;
import uno.intersoft.pphe.databinding.CustomToolbarWebviewBindingImpl;
import uno.intersoft.pphe.databinding.CustomToolbarWithImageBindingImpl;
import uno.intersoft.pphe.databinding.FooterBindingImpl;
import uno.intersoft.pphe.databinding.FragmentCameraBindingImpl;
import uno.intersoft.pphe.databinding.FragmentCategoriesBindingImpl;
import uno.intersoft.pphe.databinding.FragmentEndpointSetupBindingImpl;
import uno.intersoft.pphe.databinding.FragmentLanguageBindingImpl;
import uno.intersoft.pphe.databinding.FragmentMainMenuBindingImpl;
import uno.intersoft.pphe.databinding.FragmentMobileKeyBindingImpl;
import uno.intersoft.pphe.databinding.FragmentNotificationDetailsBindingImpl;
import uno.intersoft.pphe.databinding.FragmentNotificationsBindingImpl;
import uno.intersoft.pphe.databinding.FragmentQrScannerBindingImpl;
import uno.intersoft.pphe.databinding.FragmentSettingsBindingImpl;
import uno.intersoft.pphe.databinding.FragmentSplashBindingImpl;
import uno.intersoft.pphe.databinding.FragmentStartupBindingImpl;
import uno.intersoft.pphe.databinding.FragmentWebViewBindingImpl;
import uno.intersoft.pphe.databinding.ListItemCategoryBindingImpl;
import uno.intersoft.pphe.databinding.ListItemMainMenuBindingImpl;
import uno.intersoft.pphe.databinding.ListItemMobileKeyTutorialBindingImpl;
import uno.intersoft.pphe.databinding.ListItemNotificationsBindingImpl;
import uno.intersoft.pphe.databinding.NavHeaderMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ids used only as switch labels in getDataBinder and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP. They must stay positive, because getDataBinder treats 0 as no
   * entry, and distinct, because duplicate case labels would not compile. The sequence skips 14,
   * 38 and 40, which has no effect, since only equality with these constants is ever tested.
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYWELCOME = 3;

  private static final int LAYOUT_CONTENTCATEGORIES = 4;

  private static final int LAYOUT_CONTENTENDPOINTSETUP = 5;

  private static final int LAYOUT_CONTENTLANGUAGE = 6;

  private static final int LAYOUT_CONTENTMAINMENU = 7;

  private static final int LAYOUT_CONTENTMOBILEKEY = 8;

  private static final int LAYOUT_CONTENTNOTIFICATIONDETAILS = 9;

  private static final int LAYOUT_CONTENTNOTIFICATIONS = 10;

  private static final int LAYOUT_CONTENTPROGRESS = 11;

  private static final int LAYOUT_CONTENTPROGRESSMOBILEKEY = 12;

  private static final int LAYOUT_CONTENTQRSCANNER = 13;

  private static final int LAYOUT_CONTENTSETTINGS = 15;

  private static final int LAYOUT_CONTENTSTARTUP = 16;

  private static final int LAYOUT_CONTENTWEBVIEW = 17;

  private static final int LAYOUT_CUSTOMCOLLAPSINGTOOLBAR = 18;

  private static final int LAYOUT_CUSTOMTOOLBAR = 19;

  private static final int LAYOUT_CUSTOMTOOLBARDARK = 20;

  private static final int LAYOUT_CUSTOMTOOLBARSETTINGS = 21;

  private static final int LAYOUT_CUSTOMTOOLBARWEBVIEW = 22;

  private static final int LAYOUT_CUSTOMTOOLBARWITHIMAGE = 23;

  private static final int LAYOUT_FOOTER = 24;

  private static final int LAYOUT_FRAGMENTCAMERA = 25;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 26;

  private static final int LAYOUT_FRAGMENTENDPOINTSETUP = 27;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 28;

  private static final int LAYOUT_FRAGMENTMAINMENU = 29;

  private static final int LAYOUT_FRAGMENTMOBILEKEY = 30;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 31;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 32;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 33;

  private static final int LAYOUT_FRAGMENTSETTINGS = 34;

  private static final int LAYOUT_FRAGMENTSPLASH = 35;

  private static final int LAYOUT_FRAGMENTSTARTUP = 36;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 37;

  private static final int LAYOUT_LISTITEMCATEGORY = 39;

  private static final int LAYOUT_LISTITEMMAINMENU = 41;

  private static final int LAYOUT_LISTITEMMOBILEKEYTUTORIAL = 42;

  private static final int LAYOUT_LISTITEMNOTIFICATIONS = 43;

  private static final int LAYOUT_NAVHEADERMAIN = 44;

  /**
   * The capacity of 41 equals the number of LAYOUT_ constants. Adding a layout without a put here
   * makes getDataBinder return null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call.
    // Keys are layout resource ids from R and values are LAYOUT_ constants; for example,
    // R.layout.footer maps to 24, LAYOUT_FOOTER.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_categories, LAYOUT_CONTENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_endpoint_setup, LAYOUT_CONTENTENDPOINTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_language, LAYOUT_CONTENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_menu, LAYOUT_CONTENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_mobile_key, LAYOUT_CONTENTMOBILEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notification_details, LAYOUT_CONTENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_notifications, LAYOUT_CONTENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_progress, LAYOUT_CONTENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_progress_mobile_key, LAYOUT_CONTENTPROGRESSMOBILEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_qr_scanner, LAYOUT_CONTENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_settings, LAYOUT_CONTENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_startup, LAYOUT_CONTENTSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_web_view, LAYOUT_CONTENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_collapsing_toolbar, LAYOUT_CUSTOMCOLLAPSINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_dark, LAYOUT_CUSTOMTOOLBARDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_settings, LAYOUT_CUSTOMTOOLBARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_webview, LAYOUT_CUSTOMTOOLBARWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_with_image, LAYOUT_CUSTOMTOOLBARWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer, LAYOUT_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_endpoint_setup, LAYOUT_FRAGMENTENDPOINTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_key, LAYOUT_FRAGMENTMOBILEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup, LAYOUT_FRAGMENTSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_main_menu, LAYOUT_LISTITEMMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mobile_key_tutorial, LAYOUT_LISTITEMMOBILEKEYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notifications, LAYOUT_LISTITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * These mappers are returned alongside this one so that layouts and binding ids defined
   * elsewhere can still be resolved. This mapper covers only the 41 layouts listed in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // Capacity 2 matches the two mappers added below. A new list and new mapper instances are
    // built on every call, so callers share no state through the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uno.intersoft.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is first turned into a LAYOUT_
   * constant, and then the view's tag is checked against the tag string expected for that layout
   * before the binding is constructed. It returns null for a layout id not in
   * INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when a known layout's view has no tag, and
   * throws IllegalArgumentException when the tag holds some other value. The tags checked here are
   * the same strings that InnerLayoutIdLookup maps back to resource ids in getLayoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unknown layout id comes back as 0;
    // every LAYOUT_ constant is at least 1, which keeps the two cases apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this mapper knows reach the tag check; any other id skips straight to the null
    // return at the end without reading the view.
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag counts as an error rather than a miss, because the
      // switch needs the tag to confirm which layout the view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is RuntimeException rather than IllegalArgumentException, so code that catches only
        // the tag-mismatch exception thrown in the cases below will not catch it.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: it compares the tag with the literal for that layout,
      // builds the binding on a match and otherwise throws with the received tag in the message.
      // Each case returns or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYERROR: {
          // String.equals on the literal means that a tag which is not a String, or any other
          // text, fails the test. Trace: R.layout.activity_error gives 1, so this case runs, and a
          // tag of layout/activity_error_0 yields ActivityErrorBindingImpl; a tag of
          // layout/activity_main_0 instead throws IllegalArgumentException naming that tag.
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCATEGORIES: {
          if ("layout/content_categories_0".equals(tag)) {
            return new ContentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTENDPOINTSETUP: {
          if ("layout/content_endpoint_setup_0".equals(tag)) {
            return new ContentEndpointSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_endpoint_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLANGUAGE: {
          if ("layout/content_language_0".equals(tag)) {
            return new ContentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_language is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAINMENU: {
          if ("layout/content_main_menu_0".equals(tag)) {
            return new ContentMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMOBILEKEY: {
          if ("layout/content_mobile_key_0".equals(tag)) {
            return new ContentMobileKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_mobile_key is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOTIFICATIONDETAILS: {
          if ("layout/content_notification_details_0".equals(tag)) {
            return new ContentNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNOTIFICATIONS: {
          if ("layout/content_notifications_0".equals(tag)) {
            return new ContentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROGRESS: {
          if ("layout/content_progress_0".equals(tag)) {
            return new ContentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROGRESSMOBILEKEY: {
          if ("layout/content_progress_mobile_key_0".equals(tag)) {
            return new ContentProgressMobileKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_progress_mobile_key is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTQRSCANNER: {
          if ("layout/content_qr_scanner_0".equals(tag)) {
            return new ContentQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGS: {
          if ("layout/content_settings_0".equals(tag)) {
            return new ContentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSTARTUP: {
          if ("layout/content_startup_0".equals(tag)) {
            return new ContentStartupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_startup is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWEBVIEW: {
          if ("layout/content_web_view_0".equals(tag)) {
            return new ContentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCOLLAPSINGTOOLBAR: {
          if ("layout/custom_collapsing_toolbar_0".equals(tag)) {
            return new CustomCollapsingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_collapsing_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARDARK: {
          if ("layout/custom_toolbar_dark_0".equals(tag)) {
            return new CustomToolbarDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARSETTINGS: {
          if ("layout/custom_toolbar_settings_0".equals(tag)) {
            return new CustomToolbarSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARWEBVIEW: {
          if ("layout/custom_toolbar_webview_0".equals(tag)) {
            return new CustomToolbarWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARWITHIMAGE: {
          if ("layout/custom_toolbar_with_image_0".equals(tag)) {
            return new CustomToolbarWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_with_image is invalid. Received: " + tag);
        }
        // Trace for an entry in the middle of the table: R.layout.footer gives 24 from
        // INTERNAL_LAYOUT_ID_LOOKUP, this case runs, and only the exact tag layout/footer_0
        // produces FooterBindingImpl.
        case  LAYOUT_FOOTER: {
          if ("layout/footer_0".equals(tag)) {
            return new FooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDPOINTSETUP: {
          if ("layout/fragment_endpoint_setup_0".equals(tag)) {
            return new FragmentEndpointSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_endpoint_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMENU: {
          if ("layout/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILEKEY: {
          if ("layout/fragment_mobile_key_0".equals(tag)) {
            return new FragmentMobileKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
          if ("layout/fragment_notification_details_0".equals(tag)) {
            return new FragmentNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCANNER: {
          if ("layout/fragment_qr_scanner_0".equals(tag)) {
            return new FragmentQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTUP: {
          if ("layout/fragment_startup_0".equals(tag)) {
            return new FragmentStartupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_startup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORY: {
          if ("layout/list_item_category_0".equals(tag)) {
            return new ListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAINMENU: {
          if ("layout/list_item_main_menu_0".equals(tag)) {
            return new ListItemMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMOBILEKEYTUTORIAL: {
          if ("layout/list_item_mobile_key_tutorial_0".equals(tag)) {
            return new ListItemMobileKeyTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_mobile_key_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATIONS: {
          if ("layout/list_item_notifications_0".equals(tag)) {
            return new ListItemNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notifications is invalid. Received: " + tag);
        }
        // Last case. A layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs a case here, because a
        // known id with no matching case leaves the switch and reaches the null return.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP or its constant has no case
    // above; null tells the caller that this mapper builds no binding for that layout.
    return null;
  }

  /**
   * Multi-view overload. It returns null for a null or empty array and for every layout id, known
   * or not. Its only other outcome is the RuntimeException below, thrown when the id is in
   * INTERNAL_LAYOUT_ID_LOOKUP and views[0] carries no tag; no other element of the array is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means the id is not one of the 41 listed
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here constructs a binding, so a tagged first view of a known layout ends here with
    // null as well.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag such as layout/footer_0 into
   * R.layout.footer. It returns 0 for a null tag and for any tag not in InnerLayoutIdLookup, so 0
   * is the not-found value that callers must test for.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initialises InnerLayoutIdLookup on first use, so its map is filled only when a
    // tag lookup is first made, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here; a hit is unboxed to the int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name by a direct lookup in InnerBrLookup; for example,
   * 40 gives viewModel and 0 gives _all. Any index outside 0 to 42 returns null, because
   * SparseArray.get returns null for an absent key, and unlike getLayoutId this method has no
   * default value of its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: the JVM initialises it, and so fills sKeys, on the first read of sKeys in
   * getLayoutId rather than when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 41 up to a 64-slot table whose resize threshold, at
     * the default 0.75 load factor, is 48, so the 41 entries below fit without a resize. Keys must
     * match the literals tested in getDataBinder exactly, including the _0 suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each entry is the inverse of one case in getDataBinder: the same tag string, paired with
      // the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a LAYOUT_ constant.
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/content_categories_0", R.layout.content_categories);
      sKeys.put("layout/content_endpoint_setup_0", R.layout.content_endpoint_setup);
      sKeys.put("layout/content_language_0", R.layout.content_language);
      sKeys.put("layout/content_main_menu_0", R.layout.content_main_menu);
      sKeys.put("layout/content_mobile_key_0", R.layout.content_mobile_key);
      sKeys.put("layout/content_notification_details_0", R.layout.content_notification_details);
      sKeys.put("layout/content_notifications_0", R.layout.content_notifications);
      sKeys.put("layout/content_progress_0", R.layout.content_progress);
      sKeys.put("layout/content_progress_mobile_key_0", R.layout.content_progress_mobile_key);
      sKeys.put("layout/content_qr_scanner_0", R.layout.content_qr_scanner);
      sKeys.put("layout/content_settings_0", R.layout.content_settings);
      sKeys.put("layout/content_startup_0", R.layout.content_startup);
      sKeys.put("layout/content_web_view_0", R.layout.content_web_view);
      sKeys.put("layout/custom_collapsing_toolbar_0", R.layout.custom_collapsing_toolbar);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar_dark_0", R.layout.custom_toolbar_dark);
      sKeys.put("layout/custom_toolbar_settings_0", R.layout.custom_toolbar_settings);
      sKeys.put("layout/custom_toolbar_webview_0", R.layout.custom_toolbar_webview);
      sKeys.put("layout/custom_toolbar_with_image_0", R.layout.custom_toolbar_with_image);
      sKeys.put("layout/footer_0", R.layout.footer);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_endpoint_setup_0", R.layout.fragment_endpoint_setup);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_mobile_key_0", R.layout.fragment_mobile_key);
      sKeys.put("layout/fragment_notification_details_0", R.layout.fragment_notification_details);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_startup_0", R.layout.fragment_startup);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_main_menu_0", R.layout.list_item_main_menu);
      sKeys.put("layout/list_item_mobile_key_tutorial_0", R.layout.list_item_mobile_key_tutorial);
      sKeys.put("layout/list_item_notifications_0", R.layout.list_item_notifications);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
    }
  }

  /**
   * Holder class for binding-variable names, initialised on the first convertBrIdToString call in
   * the same way as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 43 equals the number of entries put below, indices 0 through 42.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Keys are added in ascending order, so each SparseArray.put appends to the end of the
      // sorted key array instead of shifting earlier entries. The names are sorted too: _all comes
      // first, and for example 13 is hotel and 42 is vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "backClickListener");
      sKeys.put(2, "category");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "error");
      sKeys.put(5, "fragment");
      sKeys.put(6, "fragment_qr_scanner");
      sKeys.put(7, "hasAccount");
      sKeys.put(8, "hasCategories");
      sKeys.put(9, "hasKey");
      sKeys.put(10, "hasMainMenuItems");
      sKeys.put(11, "hasNotifications");
      sKeys.put(12, "hideBluetoothMissing");
      sKeys.put(13, "hotel");
      sKeys.put(14, "imageUrl");
      sKeys.put(15, "isBackButtonVisible");
      sKeys.put(16, "isBluetoothTurnedOn");
      sKeys.put(17, "isCalculatingLocation");
      sKeys.put(18, "isCollapsed");
      sKeys.put(19, "isEngChosen");
      sKeys.put(20, "isGerChosen");
      sKeys.put(21, "isGerman");
      sKeys.put(22, "isHolmes");
      sKeys.put(23, "isLoading");
      sKeys.put(24, "isLocationTurnedOn");
      sKeys.put(25, "isLockIconVisible");
      sKeys.put(26, "isLoggedIn");
      sKeys.put(27, "isNedChosen");
      sKeys.put(28, "isNotInRadius");
      sKeys.put(29, "isNotificationIconVisible");
      sKeys.put(30, "isOwner");
      sKeys.put(31, "isToggleButtonVisible");
      sKeys.put(32, "mainMenu");
      sKeys.put(33, "mobile_key_item");
      sKeys.put(34, "notification");
      sKeys.put(35, "refreshClickListener");
      sKeys.put(36, "scrollLeftListener");
      sKeys.put(37, "scrollRightListener");
      sKeys.put(38, "showNewLabel");
      sKeys.put(39, "toggleClickListener");
      sKeys.put(40, "viewModel");
      sKeys.put(41, "viewOwner");
      sKeys.put(42, "vm");
    }
  }
}
