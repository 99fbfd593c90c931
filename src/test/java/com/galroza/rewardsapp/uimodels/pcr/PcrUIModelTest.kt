/*
 * Parses two receipts from JSON with Gson into ApiPcrItemsModel, maps them through PcrUIModel.from
 * and checks the status, points, error and resubmission flags of a rejected receipt and of one
 * whose status is not recognised.
 */
package com.galroza.rewardsapp.uimodels.pcr

import com.galroza.rewardsapp.network.models.pcr.ApiPcrItemsModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PcrUIModelTest {

    private val json = """{"items":[
        {"case_id":"1","ref_number":"R1","submission_date":"2024-03-01T10:00:00Z","retailer_name":"Shop",
         "purchase_date":"2024-02-28T00:00:00Z","status":"Rejected","status_details":"see products",
         "total_charge":99.5,"points_earned":12.9,"credit":true,
         "products":[{"item_id":"p","item_price":99.5,"item_name":"TV","item_status":"Rejected",
                      "item_status_details":"Document unreadable"}]},
        {"case_id":"2","ref_number":"R2","submission_date":"2024-03-02T10:00:00Z","retailer_name":"Shop",
         "purchase_date":"2024-03-01T00:00:00Z","status":"Lost in mail","status_details":"",
         "total_charge":5.0,"credit":false}]}"""

    @Test
    fun receiptsMapStatusPointsAndResubmission() {
        // The destructuring expects the results in input order: case 1 first, then case 2.
        val (rejected, unknown) = PcrUIModel.from(Gson().fromJson(json, ApiPcrItemsModel::class.java).items)

        assertEquals(PcrStatus.REJECTED, rejected.status)
        // points_earned 12.9 gives 12, so the fraction is dropped, not rounded.
        assertEquals(12, rejected.pointsEarned)
        assertTrue(rejected.hasError && rejected.canResubmit)
        // The reason comes from the product's item_status_details, not from the receipt's
        // status_details "see products".
        assertEquals("Document unreadable", rejected.errorReason)

        // "Lost in mail" matches no known status and so maps to OTHER.
        assertEquals(PcrStatus.OTHER, unknown.status)
        // Case 2 has no points_earned, which gives 0.
        assertEquals(0, unknown.pointsEarned)
        assertFalse(unknown.hasError || unknown.canResubmit)
    }
}
