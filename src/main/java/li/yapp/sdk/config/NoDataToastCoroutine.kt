/*
 * Shows the no-data toast for a long duration in the given context.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import li.yapp.sdk.R

internal suspend fun noDataToastCoroutine(context: Context) {
    Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
}
