package app.cyletec.mvp.model.entiry

// 引荐书
data class ForYouDiscover(
  val _id: String,
  val author: String,
  val coverPath: String? = null,
  val squareCoverPath: String? = null,
  val title: String
)
