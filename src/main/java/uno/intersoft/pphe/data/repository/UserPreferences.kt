/*
 * Declares typed properties for user, reservation, mobile key, location, language and widget
 * state, each read and written through a delegate from the inherited Preferences helpers. Callers
 * simply get or set a property, and how the value is kept is decided by those delegates.
 */
package uno.intersoft.pphe.data.repository

class UserPreferences : Preferences() {
    var isSplashScreenShown: Boolean by booleanPref()
    var deviceId: String? by stringPref()
    var userFirstName: String? by stringPref()
    var userLastName: String? by stringPref()
    var resId: String? by stringPref()
    var codeServices: String? by stringPref()
    var mobileKeySupport: String? by stringPref()
    var comparableResId: String? by stringPref()
    var companyId: String? by stringPref()
    var propertyName: String? by stringPref()
    var country: String? by stringPref()
    /**
     * isOwner and ownerKeyShare are nullable strings, not Booleans, so callers compare text rather
     * than test a flag.
     */
    var isOwner: String? by stringPref()
    var ownerKeyShare: String? by stringPref()

    var gpsX: String? by stringPref()
    var gpsY: String? by stringPref()
    var wasNewIdReceived: Boolean by booleanPref()

    var lastMobileKeyResponseCode: String? by stringPref()
    var wasNotInRadiusShown: Boolean by booleanPref()
    var wasActivateKeyClicked: Boolean by booleanPref()
    var activateKeyDateClicked: String? by stringPref()
    /**
     * This timestamp is a Long, while the related grace and checkout times below are nullable
     * strings, so each needs its own conversion.
     */
    var accountLastDateTimeCheck: Long by longPref()
    var accountLastGraceDateTimeCheck: String? by stringPref()
    var graceDateTime: String? by stringPref()
    var checkoutDateTime: String? by stringPref()
    var wasDenyLocationClicked: Int by intPref()

    var wasDoorOpened: String? by stringPref()

    var endpointResId: String? by stringPref()
    var hasUserEnteredMobileKey: Boolean by booleanPref()
    /**
     * This is the only delegate given explicit arguments, here null and 0; the rest use the
     * no-argument form.
     */
    var endPointDeleteProcess: Int by intPref(null, 0)
    var isNotificationIconVisible: Boolean by booleanPref()
    var visibleFragment: String? by stringPref()

    var endPointId: String? by stringPref()

    var invitationCode: String? by stringPref()

    var notificationNumber: Int by intPref()
    var selectedLanguageLocale: String? by stringPref()
    var selectedLanguageServerLocale: String? by stringPref()

    //WIDGET ENTRIES
    var roomNumberWidget: String? by stringPref()
    /**
     * Widget dates are plain strings, and nothing here parses or validates them.
     */
    var dateFromWidget: String? by stringPref()
    var dateUntilWidget: String? by stringPref()

    var uniqueWidgetEntry: Boolean by booleanPref()

    var uniqueRoomOpened: Boolean by booleanPref()

}
