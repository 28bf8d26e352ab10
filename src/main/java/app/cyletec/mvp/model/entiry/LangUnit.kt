/*
 * Carries the same nineteen String properties as LangPluralUnit, yet stays a separate type, so
 * neither converts to the other implicitly.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

/**
 * Every property is required, immutable and non-null.
 */
data class LangUnit(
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
) : Serializable
