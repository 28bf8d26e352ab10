package app.cyletec.mvp.ui.adapter.library

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * One row of the history list: a header holds the day's timestamp (Long), a content row holds that
 * day's BookRecordsSectionData.
 */
class LibraryBookeysHistorySection(override val isHeader: Boolean, val itemObject: Any) : SectionEntity
