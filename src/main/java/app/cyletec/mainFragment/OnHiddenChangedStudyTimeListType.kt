/*
 * A Gson type token that keeps List<BKStudyTimeModel>'s element type despite erasure.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.model.entiry.BKStudyTimeModel

import com.google.gson.reflect.TypeToken

internal class OnHiddenChangedStudyTimeListType : TypeToken<List<BKStudyTimeModel>>()
