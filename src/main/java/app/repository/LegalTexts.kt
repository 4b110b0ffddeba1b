/*
 * Computes the privacy policy and terms texts once, when the object is first used, via loadText;
 * the getters return those cached strings.
 */
package app.repository

object LegalTexts {

    private val PRIVACY_POLICY = loadText("privacyPolicy")

    private val TERM_OF_USER = loadText("termOfUser")

    val privacyPolicy: String
        get() = PRIVACY_POLICY

    val termOfUser: String
        get() = TERM_OF_USER

    private fun loadText(fileName: String): String {
        return "" + fileName
    }

    val emptyText: String
        get() = ""
}
