/*
 * Returns the text from the last '.' to the end, dot included: "img/photo.jpg" gives ".jpg".
 */
package com.galroza.rewardsapp.utils

fun getFileExtension(path: String) = path.substring(path.lastIndexOf('.'))
