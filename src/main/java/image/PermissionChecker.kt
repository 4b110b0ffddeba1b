/*
 * Returns true only when every listed permission is granted, by negating a search for any that is
 * not; an empty array yields true.
 */
package image

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {
        fun hasPermissions(context: Context, permsssionList: Array<String>) =
            permsssionList.any {
                (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED)
        }.not()
}
