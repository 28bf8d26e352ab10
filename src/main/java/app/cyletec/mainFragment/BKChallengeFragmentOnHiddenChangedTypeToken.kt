/*
 * Gson TypeToken that keeps the List<BKStudyTimeModel> element type for deserializing JSON lists.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import com.google.gson.reflect.TypeToken

internal class BKChallengeFragmentOnHiddenChangedTypeToken : TypeToken<List<BKStudyTimeModel>>()
