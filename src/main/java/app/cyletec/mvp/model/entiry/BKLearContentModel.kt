/*
 * Holds one learning-content record as a Java-serializable value: its books and collections,
 * display colours and image paths, join, finish and book counts, language code, free flag and
 * library status.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * Only bookPathLibrary is var and nullable, so it can be set or cleared after construction;
 * serializing succeeds only if the list elements and that field are serializable too.
 */
data class BKLearContentModel(
    val _id: String,
    val bookList: List<BKLearBook>,
    var bookPathLibrary: BookPathLibrary?,
    val cardBackgroundColor: String,
    val cardBackgroundPath: String,
    val collectionList: List<BKLearCollection>,
    val coverBackgroundColor: String,
    val coverBackgroundPath: String,
    val finishCount: Int,
    val free: Boolean,
    val iconPath: String,
    val joinCount: Int,
    val langCode: String,
    val name: String,
    val discoverBackgroundPath: String,
    val discoverBackgroundColor: String,
    val bookCount: Int,
    val discoverDesc: String,
    val libraryStatus: Int,
) : Serializable
