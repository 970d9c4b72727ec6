package app.support

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * If building the handler throws, mainDispatcher stays null instead of failing file initialization.
 */
private val mainDispatcher: HandlerDispatcher? = runCatching {
    // Messages from an async handler skip sync barriers, so coroutines dispatched here are not
    // held back behind pending layout passes.
    createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher()
}.getOrNull()

/**
 * create new handler base on looper
 * this function use to support multi sdk version for creating handler
 */
fun createHandler(looper: Looper, async: Boolean): Handler = when {
    // With async false the plain constructor is used and no reflection runs; on API 28 and up, a
    // failed reflective lookup throws instead of falling back.
    !async -> Handler(looper)
    // On API 28 and up, createAsync is looked up by reflection and called statically.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
        //this will run only in android 9 or newer
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    else -> {
        //this is for android version 8 or older
        try {
            // Only NoSuchMethodException falls back to a plain, non-async Handler; other
            // reflection errors propagate.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        }catch (t : NoSuchMethodException){
            //in case of above constructor does not exists
            Handler(looper)
        }
    }
}
