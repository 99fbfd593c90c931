package com.galroza.rewardsapp.ui.base

import moxy.MvpAppCompatActivity

/**
 * An AppCompatActivity whose presenters Moxy keeps across recreation.
 */
abstract class BaseActivity : MvpAppCompatActivity()
