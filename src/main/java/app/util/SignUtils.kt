/*
 * Adds common request parameters to a map: version, channel, timestamp, a signature and a device
 * id. The device id is created once and then cached in UserManager's config.
 */
package app.util

import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import java.util.HashMap

object SignUtils {

    fun addCommonParams(maps: HashMap<String, Any>?): HashMap<String, Any> {
        // A non-null map is filled in place and returned as it is.
        val map = maps ?: hashMapOf()
        val time = (System.currentTimeMillis() / 1000).toString()
        val version = AppUtils.getVersionName()
        val channel = ChannelUtils.getChannel()
        val zznum = AppUtils.getVersionCode()
        // The signature hashes only the timestamp joined with a constant, so it changes once per
        // second.
        val sign = Md5Utils.getMd5(time + "YOUR_SIGN_SECRET")

        map["version_name"] = version
        map["channel"] = channel
        map["versioncode"] = zznum
        map["timestamp"] = time
        map["sign"] = sign

        if (UserManager.getConfig().deviceId.isEmpty()) {
            val id = DeviceIdUtils.getDeviceId(BaseApplication.instance)
            UserManager.getConfig().setDeviceId(id)
            map["unique_id"] = id
        } else {
            map["unique_id"] = UserManager.getConfig().deviceId
        }

        return map
    }
}
