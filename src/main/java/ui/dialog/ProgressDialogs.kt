/*
 * Declares an empty class with no members, state or behaviour.
 */
package ui.dialog

class ProgressDialogs {

}
