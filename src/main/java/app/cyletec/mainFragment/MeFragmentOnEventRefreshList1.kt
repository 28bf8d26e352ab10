package app.cyletec.mainFragment

import app.cyletec.mvp.model.entiry.BKStudyTimeModel

import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type List<BKStudyTimeModel> so Gson can deserialize such lists.
 */
class MeFragmentOnEventRefreshList1 : TypeToken<List<BKStudyTimeModel>>()
