/*
 * Declares a welcome fragment whose body is empty, so it has only Fragment behaviour.
 */
package com.galroza.rewardsapp.ui.welcome

import androidx.fragment.app.Fragment

class WelcomeFragment : Fragment() {
}
