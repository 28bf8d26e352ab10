/*
 * Holds nineteen non-null String values in one immutable record that Java serialization can write.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * Has the same property list as LangDesc but is a separate type, so a LangName never equals a
 * LangDesc.
 */
data class LangName(
    val bn: String,
    val de: String,
    val en: String,
    val es: String,
    val fr: String,
    val hi: String,
    val ind: String,
    val it: String,
    val ja: String,
    val ko: String,
    val pl: String,
    val pt: String,
    val ro: String,
    val ru: String,
    val th: String,
    val tr: String,
    val vi: String,
    val zh: String,
    val zhHant: String
):Serializable
