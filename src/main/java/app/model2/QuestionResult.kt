/*
 * Serializable record of a non-null right value plus three nullable ints, each starting at 0.
 */
package app.model2

import java.io.Serializable

class QuestionResult : Serializable {

	var right: Int = 0
	var id: Int? = 0
	var questionId: Int? = 0
	var is_xingui: Int? = 0

}
