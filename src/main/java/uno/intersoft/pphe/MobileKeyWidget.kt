/*
 * Home-screen widget provider for the mobile key, plus two helpers that redraw the widget. Update
 * and enable broadcasts start UpdateWidgetService with the IDs of every placed widget. Separately,
 * the helpers either show a key's room number and validity (updateAppWidget) or revert to a prompt
 * to connect a key (resetWidget). Both helpers attach the same tap action, which opens
 * MainActivity with an openMobileKeyFromWidget flag, and both use partial updates so only the
 * fields they set change.
 */
package uno.intersoft.pphe

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import uno.intersoft.pphe.presentation.main.MainActivity

class MobileKeyWidget : AppWidgetProvider() {

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
    }

    /**
     * Collects the IDs of all widgets of this provider and hands them to UpdateWidgetService;
     * context must be non-null, or the !! throws.
     */
    override fun onEnabled(context: Context?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context!!, MobileKeyWidget::class.java)
        val appWidgetIds = appWidgetManager?.getAppWidgetIds(componentName)
        val intent = Intent(context.applicationContext, UpdateWidgetService::class.java)

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        context.startService(intent)
        super.onEnabled(context)
    }

    /**
     * Update broadcasts are routed to onUpdate with the IDs of every instance of this provider,
     * while enable broadcasts go to onEnabled, which looks the IDs up again.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(context!!, MobileKeyWidget::class.java))

        when (intent?.action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> onUpdate(
                context,
                appWidgetManager,
                appWidgetIds
            )
            AppWidgetManager.ACTION_APPWIDGET_ENABLED -> onEnabled(context)
        }
        super.onReceive(context, intent)
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // The appWidgetIds parameter is not used; the IDs are queried again from the manager, so
        // the service receives every placed instance, or a null extra if appWidgetManager is null.
        val intent = Intent(context!!.applicationContext, UpdateWidgetService::class.java)
        intent.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_IDS,
            appWidgetManager?.getAppWidgetIds(
                ComponentName(
                    context,
                    MobileKeyWidget::class.java
                )
            )
        )

        context.startService(intent)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }
}

@SuppressLint("UnspecifiedImmutableFlag")
internal fun resetWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
) {
    // Hides the key details and shows the empty-room state, with a connect prompt in the validity
    // text.
    val views = RemoteViews(context.packageName, R.layout.mobile_key_widget).apply {
        setViewVisibility(R.id.valid_from_widget, View.INVISIBLE)
        setViewVisibility(R.id.line_widget_from, View.INVISIBLE)
        setViewVisibility(R.id.room_number_widget, View.INVISIBLE)
        setViewVisibility(R.id.room_widget, View.VISIBLE)
        setViewVisibility(R.id.room_empty, View.VISIBLE)
        setViewVisibility(R.id.click_to_use, View.GONE)
        setTextViewText(R.id.valid_until_widget, "Connect your digital key.")
    }

    val intent: Intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("openMobileKeyFromWidget", true)
    // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
    val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Request code 0 and the same intent as in updateAppWidget mean both helpers share one
        // PendingIntent, whose extras FLAG_UPDATE_CURRENT replaces.
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    } else {
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
    views.setOnClickPendingIntent(R.id.mobile_key_widget_layout, pendingIntent)

    // A partial update merges these changes into the widget's current views instead of replacing
    // its whole layout.
    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, views)
}

/**
 * Takes the nullable texts as given, so a null room number or date leaves that field empty while
 * the key layout is shown.
 */
internal fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray,
    roomNumber: String?,
    validFrom: String?,
    validUntil: String?
) {
    // Construct the RemoteViews object
    val views: RemoteViews = RemoteViews(context.packageName, R.layout.mobile_key_widget).apply {
        // Room number widget
        setTextViewText(R.id.room_number_widget, roomNumber)

        // Valid from widget
        setTextViewText(R.id.valid_from_widget, validFrom)

        // Valid until widget
        setTextViewText(R.id.valid_until_widget, validUntil)

        // The reverse of the visibility set in resetWidget: key details become visible and the
        // empty-room placeholders are hidden.
        setViewVisibility(R.id.valid_from_widget, View.VISIBLE)
        setViewVisibility(R.id.line_widget_from, View.VISIBLE)
        setViewVisibility(R.id.room_number_widget, View.VISIBLE)
        setViewVisibility(R.id.room_widget, View.INVISIBLE)
        setViewVisibility(R.id.room_empty, View.INVISIBLE)
        setViewVisibility(R.id.click_to_use, View.VISIBLE)
    }

    val intent: Intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("openMobileKeyFromWidget", true)
    // Same API-level choice as in resetWidget, computed here as a flag before a single getActivity
    // call.
    val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, intent, flag)
    views.setOnClickPendingIntent(R.id.mobile_key_widget_layout, pendingIntent)

    // Instruct the widget manager to update the widget
    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, views)
}
