/*
 * User profile whose nullable fields start as empty strings or zero, not null.
 */
package app.model

import java.io.Serializable

class UserProfile : Serializable {
    var nickname :String? = ""
    var action_type :Int? = 0
    var fill_params :String? = ""
    var avatar :String? = ""

}
