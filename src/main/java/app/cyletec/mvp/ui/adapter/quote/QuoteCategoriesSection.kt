package app.cyletec.mvp.ui.adapter.quote

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * One row of the quote category/theme lists: the header and the content row of a group both carry
 * the group's object (QuoteCategories or QuoteThemeData).
 */
class QuoteCategoriesSection(override val isHeader: Boolean, val itemObject: Any) : SectionEntity
