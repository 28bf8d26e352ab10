/*
 * Gson type token that keeps the List<BKStudyTimeModel> element type for JSON deserialization.
 */
package app.cyletec.mvp.ui.activity

import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import com.google.gson.reflect.TypeToken

class StudyTimeListToken : TypeToken<List<BKStudyTimeModel>>()
