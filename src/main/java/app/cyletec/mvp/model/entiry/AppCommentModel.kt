/*
 * Groups nineteen AppComment lists, each held under its own short key, in one immutable value that
 * is compared and copied field by field.
 */
package app.cyletec.mvp.model.entiry

/**
 * Every list is non-null, so a caller must supply all nineteen, passing empty lists where there is
 * nothing to hold.
 */
data class AppCommentModel(val bn: List<AppComment>,
                           val de: List<AppComment>,
                           val en: List<AppComment>,
                           val es: List<AppComment>,
                           val fr: List<AppComment>,
                           val hi: List<AppComment>,
                           val `in`: List<AppComment>,
                           val it: List<AppComment>,
                           val ja: List<AppComment>,
                           val ko: List<AppComment>,
                           val pl: List<AppComment>,
                           val pt: List<AppComment>,
                           val ro: List<AppComment>,
                           val ru: List<AppComment>,
                           val th: List<AppComment>,
                           val tr: List<AppComment>,
                           val vi: List<AppComment>,
                           val zh: List<AppComment>,
                           val zhHant: List<AppComment>)
