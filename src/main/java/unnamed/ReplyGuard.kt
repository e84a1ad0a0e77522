package unnamed

import android.content.Context
import android.os.PowerManager
import android.util.Log

/**
 * Keeps the device awake while a reply streams (ReplyGuardJob): the first holder starts the guard,
 * a partial wake lock, and the last release lets it go.
 */
class ReplyGuard(app: Context) {
    private val wakeLock = (app.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "welneren:reply")

    /** How many replies hold the guard; changed under the guard's lock. */
    var holders = 0

    fun onStart() {
        wakeLock.acquire()
    }

    fun log(message: String, error: Throwable) {
        Log.w("ReplyGuard", message, error)
    }

    fun release() {
        synchronized(this) {
            if (--holders == 0 && wakeLock.isHeld) {
                wakeLock.release()
            }
        }
    }
}
