/*
 * Gson type token for reading a nullable list of nullable BKStudyTimeModel values.
 */
package app.cyletec

import app.cyletec.mvp.model.entiry.BKStudyTimeModel

import com.google.gson.reflect.TypeToken

class MainActivityOnResumeList : TypeToken<List<BKStudyTimeModel?>?>()
