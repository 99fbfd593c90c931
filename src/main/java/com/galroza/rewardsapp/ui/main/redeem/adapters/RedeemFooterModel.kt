/*
 * Holds the winners list shown in the redeem tab's footer row.
 */
package com.galroza.rewardsapp.ui.main.redeem.adapters

import com.galroza.rewardsapp.uimodels.content.WinnersCircleUIModel

class RedeemFooterModel(val winnersCirlce: List<WinnersCircleUIModel>)
