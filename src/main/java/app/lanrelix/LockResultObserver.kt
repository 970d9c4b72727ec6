/*
 * Shows the outcome of a lock request as a toast on the given activity. A failure shows its
 * message, and a loaded result shows the message of its LockCategoryResponse. Loading, empty and
 * null results show nothing.
 */
package app.lanrelix

import android.widget.Toast
import androidx.lifecycle.Observer
import app.support.NetworkResult
import com.velvenor.app.data.model.LockCategoryResponse
import com.velvenor.app.ui.lanreLix.LanreLixActivity

class LockResultObserver (private val activity: LanreLixActivity) :
    Observer<NetworkResult?> {
    override fun onChanged(results: NetworkResult?) {
        activity.run {
            results?.let {
                when {

                    it is NetworkResult.Failed ->
                        Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()

                    it == NetworkResult.Loading.INSTANCE -> {}

                    it == NetworkResult.Empty.INSTANCE -> {}

                    it is NetworkResult.Loaded<*> -> {
                        // Every Loaded value delivered here must carry a LockCategoryResponse, or
                        // the cast throws.
                        val response = it.data as LockCategoryResponse
                        Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
                    }

                }
            }
        }
    }
}
