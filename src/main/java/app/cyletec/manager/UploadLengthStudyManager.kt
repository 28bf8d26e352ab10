/*
 * Sends the study time kept on the device (UserManager.lengthOfStudy) once something was listened
 * to (liPlay); the flag is cleared when the server took it.
 */
package app.cyletec.manager

import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import com.google.gson.reflect.TypeToken

object UploadLengthStudyManager {
    fun uploadLengthStudy() {
        val json = UserManager.lengthOfStudy
        if (json.isEmpty()) return
        val list: List<BKStudyTimeModel> = try {
            GsonManager.gson.fromJson(json, object : TypeToken<List<BKStudyTimeModel>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        AppLogManager.putStudyTime(list, object : BaseReqCallback {
            override fun onRedSuccess() { UserManager.liPlay = false }
            override fun onRedFail() {}
        })
    }
}
