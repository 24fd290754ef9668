/*
 * Pairs an article's optional HTML with its optional external-source settings.
 */
package hr.dalnobex.indexme.models.articles

data class ArticleContent(
    val htmlString: String?,
    val androidExternalSource: AndroidExternalSource?
)
