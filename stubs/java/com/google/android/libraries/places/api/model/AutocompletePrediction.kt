// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction and
// AutocompleteSessionToken (Google Places SDK): one suggestion for typed text, and the token that
// groups the requests of one search.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import java.util.UUID

class AutocompletePrediction internal constructor(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
    /** Lower-case words of the query; their occurrences get the style passed to the getters. */
    private val queryWords: List<String>
) {
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = styled(primaryText, matchStyle)

    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString = styled(secondaryText, matchStyle)

    private fun styled(text: String, matchStyle: CharacterStyle?): SpannableString {
        val spannable = SpannableString(text)
        if (matchStyle == null) return spannable
        val lower = text.lowercase()
        for (word in queryWords) {
            var start = lower.indexOf(word)
            while (start >= 0) {
                spannable.setSpan(
                    CharacterStyle.wrap(matchStyle),
                    start,
                    start + word.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = lower.indexOf(word, start + word.length)
            }
        }
        return spannable
    }

    override fun toString(): String = "AutocompletePrediction($placeId: $primaryText, $secondaryText)"
}

class AutocompleteSessionToken private constructor(private val token: String) {
    override fun toString(): String = token

    companion object {
        @JvmStatic
        fun newInstance(): AutocompleteSessionToken = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
