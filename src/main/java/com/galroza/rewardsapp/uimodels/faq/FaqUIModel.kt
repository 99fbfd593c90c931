/*
 * Carries an FAQ section title, its question-and-answer entries and a mutable expanded flag. It is
 * created from API models through the companion map functions and passed between Android
 * components as a Parcelable.
 */
package com.galroza.rewardsapp.uimodels.faq

import android.os.Parcel
import android.os.Parcelable

import com.galroza.rewardsapp.network.models.faq.ApiFaqModel

class FaqUIModel(val title: String, val questionsAndAnswers: List<FaqQuestionsAndAnswersUIModel>) : Parcelable {

  constructor(parcel: Parcel) : this(
      parcel.readString() ?: "",
      parcel.createTypedArrayList(FaqQuestionsAndAnswersUIModel.CREATOR) ?: listOf()) {
    // This runs after the primary constructor, so the byte read last overrides the false default.
    // The parcel must hold the fields in the order writeToParcel writes them: title, list, then
    // this byte.
    isExpanded = parcel.readByte() != 0.toByte()
  }

  /**
   * Entries are copied through their copy(), but isExpanded is not carried over, so the new
   * instance starts collapsed.
   */
  constructor(copy: FaqUIModel) : this(copy.title, copy.questionsAndAnswers.map { it.copy() })

  var isExpanded = false

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeTypedList(questionsAndAnswers)
    parcel.writeByte(if (isExpanded) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR = object : Parcelable.Creator<FaqUIModel> {
      override fun createFromParcel(parcel: Parcel): FaqUIModel {
        return FaqUIModel(parcel)
      }

      override fun newArray(size: Int): Array<FaqUIModel?> {
        return arrayOfNulls(size)
      }
    }

    fun map(models: List<ApiFaqModel>): List<FaqUIModel> {
      return models.map(FaqUIModel.Companion::map)
    }

    fun map(model: ApiFaqModel) =
      FaqUIModel(model.title, FaqQuestionsAndAnswersUIModel.map(model.faqs))
  }
}
