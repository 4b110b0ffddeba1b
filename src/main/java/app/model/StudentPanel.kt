/*
 * Pairs a DistributorInfo panel with a list of UserInfo students, both null until assigned.
 */
package app.model

import java.io.Serializable

class StudentPanel : Serializable {
    var panel:DistributorInfo? = null
    var student_list:List<UserInfo>?= null
}
