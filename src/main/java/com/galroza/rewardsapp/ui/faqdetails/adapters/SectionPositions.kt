package com.galroza.rewardsapp.ui.faqdetails.adapters

/**
 * Position of a section among the adapter's sections.
 */
typealias SectionPositionAdapter = Int

/**
 * Position of an item inside its section.
 */
typealias SectionPositionInAdapter = Int
