package uno.intersoft.pphe

import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.IBinder
import uno.intersoft.pphe.data.repository.UserPreferences

class UpdateWidgetService : Service() {

    /**
     * Returning null makes this a started-only service, so binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        // Callers must supply EXTRA_APPWIDGET_IDS. Both branches below dereference it with !!, so
        // a missing extra throws. The service is not sticky, so the system never restarts it with
        // a null intent.
        val appWidgetIds = intent?.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
        val userPreferences = UserPreferences()

        val roomNumber: String? = userPreferences.roomNumberWidget
        val dateFrom: String? = userPreferences.dateFromWidget
        val dateUntil: String? = userPreferences.dateUntilWidget

        // Show the key data only when all widget fields are stored, otherwise reset the widget
        if (!roomNumber.isNullOrEmpty() && !dateFrom.isNullOrEmpty() && !dateUntil.isNullOrEmpty()) {
            updateAppWidget(
                this.applicationContext,
                appWidgetManager,
                appWidgetIds!!,
                roomNumber,
                dateFrom,
                dateUntil
            )
        } else {
            resetWidget(
                this.applicationContext,
                appWidgetManager,
                appWidgetIds!!
            )
        }
        // One update per start: the service stops once the widgets are updated.
        stopSelf(startId)
        return START_NOT_STICKY
    }

}
