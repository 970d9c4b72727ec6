/*
 * Reacts to active-code lookup results on the activation screen. A loaded response writes its code
 * into the input field and submits it at once. The Empty result releases the player and shows a
 * connection-error toast. Every other state, null included, is ignored.
 */
package app.ui.auth.active.listeners

import android.widget.TextView
import androidx.lifecycle.Observer
import app.support.NetworkResult
import app.support.AppUtilsKt.showToast
import com.velvenor.app.data.model.ActiveCodeResponse
import com.velvenor.app.ui.auth.active.AuthActiveActivity
import com.touro55vods.xtreme.R

class AuthActiveObserver(private val activity: AuthActiveActivity) :
    Observer<NetworkResult?> {

    override fun onChanged(networkResult: NetworkResult?) {
        when (networkResult) {
            is NetworkResult.Loaded<*> -> {
                // Precondition: every Loaded payload arriving here must be an ActiveCodeResponse,
                // or this cast throws.
                val activeCodeResponse: ActiveCodeResponse = networkResult.data as ActiveCodeResponse

                activity.findViewById<TextView>(R.id.activeEt).text =
                    activeCodeResponse.activecode

                activity.submitActiveCode()
            }

            NetworkResult.Empty.INSTANCE -> {
                activity.releasePlayer()

                showToast(activity, activity.resources.getString(R.string.connection_error))
            }


            else -> {

            }
        }
    }
}
