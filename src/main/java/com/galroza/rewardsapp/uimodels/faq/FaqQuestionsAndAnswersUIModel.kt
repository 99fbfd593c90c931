/*
 * Holds one FAQ question and answer, built from the API model by the companion's map functions,
 * and lets it pass through a Parcel together with its expanded flag. The Parcel constructor reads
 * in the order writeToParcel writes: question, answer, then the flag as one byte.
 */
package com.galroza.rewardsapp.uimodels.faq

import android.os.Parcel
import android.os.Parcelable

import com.galroza.rewardsapp.network.models.faq.ApiFaqQuestionsAndAnswersModel

import kotlin.jvm.JvmField

data class FaqQuestionsAndAnswersUIModel(
    val question: String,
    val answer: String
): Parcelable {
    // UI state only; kept out of equals/hashCode/copy but written to the parcel
    var isExpanded: Boolean = false

    /**
     * If a string reads back as null it becomes empty, so question and answer are never null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "") {
        isExpanded = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
        // Writes 1 when expanded and 0 otherwise. The Parcel constructor reads any nonzero byte as
        // true.
        parcel.writeByte(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqQuestionsAndAnswersUIModel> =
            object : Parcelable.Creator<FaqQuestionsAndAnswersUIModel> {
                override fun createFromParcel(parcel: Parcel): FaqQuestionsAndAnswersUIModel {
                    return FaqQuestionsAndAnswersUIModel(parcel)
                }

                override fun newArray(size: Int): Array<FaqQuestionsAndAnswersUIModel?> {
                    return arrayOfNulls(size)
                }
            }

        fun map(models: List<ApiFaqQuestionsAndAnswersModel>): List<FaqQuestionsAndAnswersUIModel> {
            return models.map { map(it) }
        }

        fun map(model: ApiFaqQuestionsAndAnswersModel): FaqQuestionsAndAnswersUIModel {
            return FaqQuestionsAndAnswersUIModel(model.question, model.answer)
        }
    }
}
