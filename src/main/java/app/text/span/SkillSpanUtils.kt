package app.text.span

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Extension utilities for A–D letter combination flags and skill highlighting.
 */

/** Convert a combination of the letters A, B, C, D into its int flag (A = 1 shl 4 … D = 1 shl 7); 0 otherwise. */
fun String.skillStringToFlag(): Int = when (this) {
    "A" -> 1 shl 4
    "B" -> 1 shl 5
    "C" -> 1 shl 6
    "D" -> 1 shl 7
    "AB" -> (1 shl 4) or (1 shl 5)
    "AC" -> (1 shl 4) or (1 shl 6)
    "AD" -> (1 shl 4) or (1 shl 7)
    "BC" -> (1 shl 5) or (1 shl 6)
    "BD" -> (1 shl 5) or (1 shl 7)
    "CD" -> (1 shl 6) or (1 shl 7)
    "ABC" -> (1 shl 4) or (1 shl 5) or (1 shl 6)
    "ABD" -> (1 shl 4) or (1 shl 5) or (1 shl 7)
    "ACD" -> (1 shl 4) or (1 shl 6) or (1 shl 7)
    "BCD" -> (1 shl 5) or (1 shl 6) or (1 shl 7)
    "ABCD" -> (1 shl 4) or (1 shl 5) or (1 shl 6) or (1 shl 7)
    else -> 0
}

/** Highlight every case-insensitive occurrence of each skill in the list, optionally in bold; returns SpannableString. */
fun String.highlightSkills(list: ArrayList<String>?, fl: Boolean, color: String, fait: Boolean = false): SpannableString {
    // Spans are set on a copy of this text, so match offsets in this string line up with the
    // result.
    val sp = SpannableString(this)
    // With fl false or the list null or empty, the text comes back with no styling.
    if (fl && !list.isNullOrEmpty()) {
        list.forEach { skill ->
            var start = indexOf(skill, 0, true)
            while (start != -1) {
                val end = start + skill.length
                // Color.parseColor throws IllegalArgumentException for an unparseable color. Each
                // match needs new span objects, because setting one span again moves it instead of
                // adding a range.
                sp.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (fait) sp.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Resuming at start + 1 rather than end also styles overlapping matches; for "aa"
                // in "aaa", ranges 0–2 and 1–3.
                start = indexOf(skill, start + 1, true)
            }
        }
    }
    return sp
}

/** Inverse mapping of skillStringToFlag; returns combination string for flag, "" if unknown. */
fun flagToSkillString(flag: Int): String = when (flag) {
    // Only these exact combinations, in A-B-C-D order, map back to a string. Any other flag,
    // including 0, gives "". For example, 48 (16 or 32) gives "AB".
    1 shl 4 -> "A"
    1 shl 5 -> "B"
    1 shl 6 -> "C"
    1 shl 7 -> "D"
    (1 shl 4) or (1 shl 5) -> "AB"
    (1 shl 4) or (1 shl 6) -> "AC"
    (1 shl 4) or (1 shl 7) -> "AD"
    (1 shl 5) or (1 shl 6) -> "BC"
    (1 shl 5) or (1 shl 7) -> "BD"
    (1 shl 6) or (1 shl 7) -> "CD"
    (1 shl 4) or (1 shl 5) or (1 shl 6) -> "ABC"
    (1 shl 4) or (1 shl 5) or (1 shl 7) -> "ABD"
    (1 shl 4) or (1 shl 6) or (1 shl 7) -> "ACD"
    (1 shl 5) or (1 shl 6) or (1 shl 7) -> "BCD"
    (1 shl 4) or (1 shl 5) or (1 shl 6) or (1 shl 7) -> "ABCD"
    else -> ""
}
