package uno.intersoft.pphe

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle

class MobileKeyWidget : AppWidgetProvider() {

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
    }

    /**
     * Starts UpdateWidgetService with every current widget id of this provider. A null context
     * throws here.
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
     * super.onReceive also dispatches these actions, so onUpdate and onEnabled must tolerate
     * running twice for one broadcast.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // context!! throws if the broadcast arrives without a context.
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

    /**
     * The appWidgetIds passed in are not used. All ids of this provider are queried again and sent
     * to UpdateWidgetService.
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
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
