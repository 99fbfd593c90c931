/*
 * Declares the welcome activity, which adds nothing to its base class.
 */
package com.galroza.rewardsapp.ui.welcome

import androidx.appcompat.app.AppCompatActivity

class WelcomeActivity : AppCompatActivity()
