@file:JvmName("ActivityExtensions")

package app.anime.core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import me.prirara.animeindo.AnimeIndoAPP

fun log(message: String) {
    Log.d("AnimeIndo", message)
}

fun showMessage(message: String) {
    // This uses the application context, so it works without an Activity.
    Toast.makeText(AnimeIndoAPP.getAppContext(), message, Toast.LENGTH_SHORT).show()
}

fun currentTimeMillis(): Long = System.currentTimeMillis()

/**
 * Starts cls with an Intent that block fills; finish also ends this context when it is an Activity.
 */
fun Context.launch(cls: Class<*>, finish: Boolean, block: ((Intent) -> Unit)? = null) {
    val intent = Intent(this, cls)
    // block runs before startActivity so its extras go with the launch.
    block?.invoke(intent)
    startActivity(intent)
    if (finish && this is Activity) finish()
}
