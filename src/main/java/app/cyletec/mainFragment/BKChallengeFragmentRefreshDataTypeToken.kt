/*
 * A second Gson TypeToken for List<BKStudyTimeModel>; subclassing keeps the element type available
 * at runtime.
 */
package app.cyletec.mainFragment

import app.cyletec.mvp.model.entiry.BKStudyTimeModel
import com.google.gson.reflect.TypeToken

internal class BKChallengeFragmentRefreshDataTypeToken : TypeToken<List<BKStudyTimeModel>>()
