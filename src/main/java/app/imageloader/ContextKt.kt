/*
 * Extension helpers: a drawable resource looked up through ContextCompat, and an emptiness test
 * for edit fields.
 */
package app.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * Null or zero-length text counts as empty; whitespace-only text does not.
 */
fun EditText.isEmpty(): Boolean = text.isNullOrEmpty()
