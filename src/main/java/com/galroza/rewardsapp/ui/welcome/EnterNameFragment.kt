/*
 * Declares a fragment that adds no views or behaviour of its own.
 */
package com.galroza.rewardsapp.ui.welcome

import androidx.fragment.app.Fragment

class EnterNameFragment : Fragment()
