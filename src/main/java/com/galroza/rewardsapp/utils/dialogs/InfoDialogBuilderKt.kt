/*
 * Lets an activity configure an InfoDialogBuilder in a block and show the result under an optional
 * tag.
 */
@file:JvmName("InfoDialogBuilderKt")

package com.galroza.rewardsapp.utils.dialogs

import androidx.appcompat.app.AppCompatActivity

inline fun AppCompatActivity.showInfoDialog(
    tag: String? = null,
    block: InfoDialogBuilder.() -> (Unit)
) {

    InfoDialogBuilder(this).apply(block).build().show(supportFragmentManager, tag)
}
