package app.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Build
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ScreenUtil {
    init {
        StringDecoder.decode("")
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(StringDecoder.decode("")) as WindowManager
        var outPoint = Point()
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = wm.currentWindowMetrics
            val bounds = windowMetrics.bounds
            return bounds.height()
        } else if (Build.VERSION.SDK_INT >= 17) {
            wm.defaultDisplay.getRealSize(outPoint);
        } else {
            wm.defaultDisplay.getSize(outPoint);
        }
        return outPoint.y
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(StringDecoder.decode("")) as WindowManager
        var outPoint = Point()
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = wm.currentWindowMetrics
            val bounds = windowMetrics.bounds
            return bounds.width()
        } else if (Build.VERSION.SDK_INT >= 17) {
            wm.defaultDisplay.getRealSize(outPoint);
        } else {
            wm.defaultDisplay.getSize(outPoint);
        }
        return outPoint.x
    }

    fun isNetworkConnected(context: Context): Boolean {
        try {
            val manager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
            var activeNetwork = manager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        } catch (ignored: Exception) {
        }
        return false

    }

    @JvmOverloads
    fun showToast(context: Context, @StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) {
        ToastMaker.makeText(context, res, duration).show()
    }

    @JvmOverloads
    fun showToastText(context: Context, msg: String, duration: Int = Toast.LENGTH_SHORT) {
        ToastMaker.createToast(context, msg, duration).show()
    }

    /** [dp] density-independent pixels in whole pixels. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** The image at [path] in the app's assets, or null when it cannot be read. */
    @JvmStatic
    fun loadBitmap(path: String, context: Context): Bitmap? = try {
        context.assets.open(path).use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
