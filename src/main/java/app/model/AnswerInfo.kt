/*
 * Serializable holder for a single answer string, empty until assigned.
 */
package app.model

import java.io.Serializable

class AnswerInfo : Serializable {
    var answer: String = ""

}
