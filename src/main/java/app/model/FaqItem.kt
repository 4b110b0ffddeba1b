/*
 * Serializable question-and-answer entry holding a problem title, answer text, an id and a cid.
 */
package app.model

import java.io.Serializable

class FaqItem : Serializable {
    var answer_content = ""
    var cid = 0
    var id = 0
    var problem_title = ""
}
