/*
 * Gives TextWatcher's three callbacks empty defaults, so implementers override only the ones they
 * need, for example afterTextChanged alone.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher

interface TextChangeListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
