package com.galroza.rewardsapp.ui.profile

import android.app.Activity

/**
 * Declares no members, so it shows only what the base Activity class provides.
 */
class ProfileActivity : Activity()
