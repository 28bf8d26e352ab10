package app.cyletec.mvp.model.entiry

data class BranchTrendsDataModel(

    val content: String,
    val htmlContent: String,
    val number: Int,
    val recommendBook: RecommendBook,
    val title: String

) {
    // htmlContent is left out of the string form
    override fun toString(): String {
        // This replaces the generated toString, so any new field must be added here by hand.
        return "BranchTrendsDataModel(content='$content', number=$number, recommendBook=$recommendBook, title='$title')"
    }
}
