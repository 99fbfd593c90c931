/*
 * Thrown by the adapter when no section matches a list index or reference.
 */
package com.galroza.rewardsapp.ui.faqdetails.adapters

@Suppress("unused")
class NoSectionInAdapterException : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
}
