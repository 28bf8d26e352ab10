/*
 * Captures List<BKStudyTimeModel> as a full generic type for Gson deserialisation.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.model.entiry.BKStudyTimeModel

import com.google.gson.reflect.TypeToken

internal class RefreshDataStudyTimeListType : TypeToken<List<BKStudyTimeModel>>()
