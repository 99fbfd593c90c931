/*
 * Filters recognizer text down to 16-character codes and passes them to the view unless
 * recognition is paused.
 */
package com.galroza.rewardsapp.ui.scanmoviecode

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class ScanMovieCodePresenter : MvpPresenter<ScanMovieCodeView>() {

    private var ignoreRecognition: Boolean = false

    /**
     * The whole text must be four groups of any four characters, each optionally followed by one
     * space, such as "ABCD EFGH IJKL MNOP".
     */
    private val codeRegex = Regex("(.{4} ?){4}")

    fun onTextRecognized(text: String) {

        if (ignoreRecognition || !codeRegex.matches(text)) {
            return
        }

        val code = text.trim().replace(" ", "")
        // A dot also matches a space, so "AB D EFGH IJKL MNOP" passes the regex but leaves 15
        // characters and is dropped.
        if (code.length != 16) {
            return
        }

        viewState.onCodeRecognized(code)
    }

    fun ignoreRecognition() {
        ignoreRecognition = true
    }

    fun stopIgnoringRecognition(){
        ignoreRecognition = false
    }
}
