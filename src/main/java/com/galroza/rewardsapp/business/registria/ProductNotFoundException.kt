/*
 * An exception whose message reports the model number that matched no product.
 */
package com.galroza.rewardsapp.business.registria

class ProductNotFoundException(modelNumber: String) : Exception("Couldn't find product with model number = $modelNumber")
