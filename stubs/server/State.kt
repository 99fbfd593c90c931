package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.roundToLong

/**
 * The members, catalog, passes and content of the stand-in server, loaded from data.json, with the
 * rules that change them. Callers hold the server's lock.
 */
class State(val data: JsonObject) {
    val members: List<JsonObject> get() = data.arr("members").objs()
    private val products: Map<String, JsonObject> = data.arr("products").objs().associateBy { it.str("id")!! }
    private val passes: List<JsonObject> = data.arr("passes").objs()
    private val discCodes: JsonObject = data.obj("discs").obj("codes")
    /** Disc code -> customer_no of the member who registered it. */
    private val registeredCodes = HashMap<String, String>()
    private var nextId = 1000L

    init {
        members.forEach { m -> m.arr("registered_discs").strs().forEach { registeredCodes[it.uppercase()] = m.str("customer_no")!! } }
    }

    fun newId(prefix: String = ""): String = prefix + (++nextId)

    /** The app sends customerNo under customer_id in places, so either identifier finds a member. */
    fun member(id: String?): JsonObject = members.firstOrNull { id != null && (it.str("customer_id") == id || it.str("customer_no") == id) }
        ?: throw ApiError(404, "Unknown customer", "CUSTOMER_NOT_FOUND")

    fun memberByEmail(email: String?): JsonObject? = members.firstOrNull { it.str("email").equals(email, ignoreCase = true) }

    // ---- points

    fun addActivity(m: JsonObject, name: String, points: Double, type: String, details: String? = null,
                    status: String = "Approved", channel: String = "mobile") {
        m.arr("activity").add(json("id" to newId().toDouble(), "name" to name, "details" to details, "time" to apiDate(),
            "points" to points, "status" to status, "channel" to channel, "event_type" to type))
    }

    fun credit(m: JsonObject, points: Double, name: String, type: String, details: String? = null) {
        m.addProperty("points", m.num("points") + points)
        addActivity(m, name, points, type, details)
    }

    fun activity(m: JsonObject, type: String?, before: String?, after: String?, take: Int?, order: String?): JsonObject {
        val types = type?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        var items = m.arr("activity").objs().filter { a ->
            val day = a.str("time")!!.take(10)
            (types.isNullOrEmpty() || a.str("event_type") in types) &&
                (before == null || day <= before) && (after == null || day >= after)
        }.sortedBy { it.str("time") }
        if (order != "asc") items = items.reversed()
        if (take != null) items = items.take(take)
        return json("points_activity" to items.toJsonArray())
    }

    // ---- catalog

    fun product(id: String): JsonObject? = products[id]

    fun preview(p: JsonObject): JsonObject =
        p.copyWithout("images", "colors", "additional_info", "similar_products", "subcategory")

    fun catalog(category: String, page: Int, pageSize: Int, sale: Boolean?, from: Long?, to: Long?, orderBy: String?,
                subcategory: String?, colors: String?, search: String?): JsonObject {
        val wanted = colors?.split(',')?.map { it.trim().lowercase() }?.filter { it.isNotEmpty() }.orEmpty()
        var list = products.values.filter { p ->
            p.str("category_id") == category && (sale != true || p.bool("is_sale")) &&
                (from == null || p.num("actual_price") >= from) && (to == null || p.num("actual_price") <= to) &&
                (subcategory == null || p.str("subcategory") == subcategory) &&
                (wanted.isEmpty() || p.arr("colors").objs().any { it.str("color")!!.lowercase() in wanted }) &&
                (search == null || listOf("name", "subname", "SKU").any { p.str(it)?.contains(search, ignoreCase = true) == true })
        }
        list = when (orderBy) {
            "new-arrivals" -> list.sortedByDescending { it.bool("is_new") }
            "price-low-to-high" -> list.sortedBy { it.num("actual_price") }
            "price-high-to-low" -> list.sortedByDescending { it.num("actual_price") }
            "category-best-sellers" -> list.sortedByDescending { it.int("redeemed_users_count") }
            "product-name-ascending" -> list.sortedBy { it.str("name") }
            "product-name-descending" -> list.sortedByDescending { it.str("name") }
            else -> list.sortedByDescending { it.int("stock_quantity") > 0 } // Availability: in stock first
        }
        return json("items" to list.drop(page * pageSize).take(pageSize).map(::preview).toJsonArray())
    }

    fun productDetails(id: String, category: String?): JsonObject {
        val p = product(id)?.takeIf { category == null || it.str("category_id") == category }
            ?: throw ApiError(404, "Product not found", "PRODUCT_NOT_FOUND")
        return p.copyWithout("subcategory").also { d ->
            d.add("similar_products", products.values.filter { it !== p && it.str("category_id") == p.str("category_id") }
                .take(3).map(::preview).toJsonArray())
        }
    }

    fun colors(category: String): JsonObject = json("colors" to products.values.filter { it.str("category_id") == category }
        .flatMap { p -> p.arr("colors").objs().map { it.str("color")!! } }.distinct())

    /** The first rule of data.json's purchase_limits whose category and price bound match. */
    fun purchaseLimit(category: String, price: Double): Int = data.arr("purchase_limits").objs().first { r ->
        (r.str("category") == "*" || r.str("category") == category) && (r.el("max_price") == null || price <= r.num("max_price"))
    }.int("limit")

    // ---- basket: adding an item redeems it (takes its points), removing it gives them back

    fun basket(m: JsonObject): JsonObject = m.el("basket")?.asJsonObject?.let { b ->
        json("basket_id" to b.str("basket_id"), "product_items" to b.arr("product_items").objs().map { it.copyWithout("points") }.toJsonArray())
    } ?: JsonObject()

    fun createBasket(m: JsonObject): JsonObject {
        if (m.el("basket") == null) m.add("basket", json("basket_id" to newId("bsk-"), "product_items" to JsonArray()))
        return basket(m)
    }

    private fun ownBasket(m: JsonObject, basketId: String): JsonObject = m.el("basket")?.asJsonObject
        ?.takeIf { it.str("basket_id") == basketId } ?: throw ApiError(404, "Basket not found", "BASKET_NOT_FOUND")

    /** What a basket line holds: a product (by its own id or a colour's id) or an event's seat tickets, with its stock and rules. */
    private class Stock(val name: String, val min: Int, val limit: Int, val holder: JsonObject, val key: String, val points: Double)

    /** A product by its own id or by the id of one of its colours, which the app sends when a colour is chosen. */
    fun productOrColour(id: String): JsonObject? =
        product(id) ?: products.values.firstOrNull { p -> p.arr("colors").objs().any { it.str("id") == id } }

    private fun stock(id: String): Stock? = data.arr("events").objs().firstNotNullOfOrNull { e ->
        e.arr("tickets").objs().firstOrNull { it.str("ticket_id") == id }?.let { t ->
            Stock("${e.str("name")}, ${t.str("section")} ${t.str("row")}".trim(), t.int("min_tickets_per_order").coerceAtLeast(1),
                t.int("max_tickets_per_order"), t, "ticket_available", t.num("points"))
        }
    } ?: productOrColour(id)?.let { p ->
        Stock(p.str("name")!!, 1, purchaseLimit(p.str("category_id")!!, p.num("actual_price")), p, "stock_quantity", p.num("actual_price"))
    }

    fun itemName(id: String): String = stock(id)?.name ?: id

    fun addToBasket(m: JsonObject, basketId: String, body: JsonObject): JsonObject {
        val items = ownBasket(m, basketId).arr("product_items")
        val id = body.str("product_id") ?: ""
        val p = stock(id) ?: throw ApiError(400, "This product is not available", "PRODUCT_NOT_FOUND")
        val quantity = body.int("quantity").coerceAtLeast(1)
        val line = items.objs().firstOrNull { it.str("product_id") == id }
        if ((line?.int("quantity") ?: 0) + quantity > p.limit)
            throw ApiError(400, "You can redeem at most ${p.limit} of this item", "PURCHASE_LIMIT_EXCEEDED")
        if (quantity < p.min) throw ApiError(400, "Order at least ${p.min} of this item", "BELOW_MINIMUM_QUANTITY")
        if (quantity > p.holder.int(p.key)) throw ApiError(400, "This item is out of stock", "OUT_OF_STOCK")
        val cost = p.points * quantity
        if (cost > m.num("points")) throw ApiError(400, "You don't have enough points for this item", "INSUFFICIENT_POINTS")
        credit(m, -cost, "Redeemed ${p.name}", "redeem")
        p.holder.addProperty(p.key, p.holder.int(p.key) - quantity)
        if (line == null) items.add(json("item_id" to newId("itm-"), "product_id" to id, "quantity" to quantity, "points" to cost))
        else { line.addProperty("quantity", line.int("quantity") + quantity); line.addProperty("points", line.num("points") + cost) }
        return basket(m)
    }

    /** Answers an empty body when the item was removed, a message when it was not in the basket. */
    fun removeFromBasket(m: JsonObject, basketId: String, itemId: String): String {
        val items = ownBasket(m, basketId).arr("product_items")
        val line = items.objs().firstOrNull { it.str("item_id") == itemId } ?: return ApiError(404, "Item not in basket").body().toString()
        items.remove(line)
        stock(line.str("product_id")!!)?.let { p ->
            p.holder.addProperty(p.key, p.holder.int(p.key) + line.int("quantity"))
            credit(m, line.num("points"), "Returned ${p.name}", "redeem")
        }
        return ""
    }

    /** The cart page's checkout: the basket becomes an order (its points were taken when added). */
    fun checkout(m: JsonObject): JsonObject? {
        val items = m.el("basket")?.asJsonObject?.arr("product_items")?.objs().orEmpty()
        if (items.isEmpty()) return null
        m.remove("basket")
        return json("products" to items.map { itemName(it.str("product_id")!!) },
            "order_number" to newId("ORD-"), "date" to apiDate(), "points" to items.sumOf { it.num("points") })
            .also { m.arr("orders").add(it) }
    }

    fun orders(m: JsonObject, take: Int?): JsonObject =
        json("items" to m.arr("orders").objs().sortedByDescending { it.str("date") }.take(take ?: Int.MAX_VALUE).toJsonArray())

    // ---- wishlist

    fun wishlist(m: JsonObject): JsonObject = m.el("wishlist")?.asJsonObject?.deepCopy() ?: JsonObject()

    fun createWishlist(m: JsonObject): JsonObject {
        if (m.el("wishlist") == null) m.add("wishlist", json("id" to newId("wl-"), "name" to "Wishlist", "creation_date" to apiDate(),
            "description" to "", "public" to false, "products" to JsonArray()))
        return wishlist(m)
    }

    private fun ownWishlist(m: JsonObject, listId: String): JsonObject = m.el("wishlist")?.asJsonObject
        ?.takeIf { it.str("id") == listId } ?: throw ApiError(404, "Wishlist not found", "WISHLIST_NOT_FOUND")

    fun addToWishlist(m: JsonObject, listId: String, body: JsonObject): JsonObject {
        val items = ownWishlist(m, listId).arr("products")
        val id = body.str("product_id") ?: ""
        val p = productOrColour(id) ?: throw ApiError(400, "This product is not available", "PRODUCT_NOT_FOUND")
        val quantity = body.int("quantity").coerceAtLeast(1)
        val item = items.objs().firstOrNull { it.str("product_id") == id }?.also { it.addProperty("quantity", it.int("quantity") + quantity) }
            ?: json("id" to newId("wli-"), "product_id" to id, "purchased_quantity" to 0, "quantity" to quantity, "brand" to "Rewards",
                "short_description" to (p.str("subname") ?: ""), "long_description" to (p.str("subname") ?: ""), "name" to p.str("name"),
                "page_description" to "", "page_title" to p.str("name"), "price" to p.num("actual_price"), "image" to p.str("image_url"))
                .also { items.add(it) }
        return json("id" to item.str("id"), "priority" to 0, "product_id" to id, "public" to false,
            "quantity" to item.int("quantity"), "purchased_quantity" to 0)
    }

    fun removeFromWishlist(m: JsonObject, listId: String, itemId: String): String {
        val items = ownWishlist(m, listId).arr("products")
        val item = items.objs().firstOrNull { it.str("id") == itemId } ?: return ApiError(404, "Item not in wishlist").body().toString()
        items.remove(item)
        return ""
    }

    // ---- reviews: one review per member and product; a product's rating is the average of its reviews

    private val reviews: JsonArray = data.arr("reviews")
    /** User authentication strings the reviews service gave out, to the member whose token asked for them. */
    private val uasTokens = HashMap<String, JsonObject>()

    fun uas(token: String): JsonObject {
        val m = members.firstOrNull { token.isNotEmpty() && it.str("bazaar_voice_token") == token }
            ?: throw ApiError(404, "Unknown user token", "ERROR_PARAM_INVALID_USER_TOKEN")
        return json("uas" to "uas-" + java.util.UUID.randomUUID()).also { uasTokens[it.str("uas")!!] = m }
    }

    fun reviews(productId: String, limit: Int, offset: Int): JsonObject {
        val list = reviews.objs().filter { it.str("product_id") == productId }.reversed().sortedByDescending { it.str("submission_time") }
        return json("total" to list.size,
            "reviews" to list.drop(offset).take(limit).map { it.copyWithout("product_id", "customer_no", "user_location") }.toJsonArray())
    }

    fun ratings(productIds: String): JsonObject = json("ratings" to productIds.split(',').map { it.trim() }.associateWith { id ->
        reviews.objs().filter { it.str("product_id") == id }.map { it.num("rating") }.takeIf { it.isNotEmpty() }?.average()
    }.filterValues { it != null })

    /** Answers the refusal codes in `errors` (the app's BazaarErrors); a member reviews a product once. */
    fun submitReview(body: JsonObject): JsonObject {
        val uas = body.str("uas")
        val m = if (uas.isNullOrEmpty()) memberByEmail(body.str("user_email")) else uasTokens[uas]
        val p = productOrColour(body.str("product_id") ?: "")
        if (m == null || p == null || body.int("rating") !in 1..5 || listOf("title", "review_text", "user_nickname").any { body.str(it).isNullOrBlank() })
            return json("errors" to listOf("ERROR_BAD_REQUEST"))
        if (reviews.objs().any { it.str("product_id") == p.str("id") && it.str("customer_no") == m.str("customer_no") })
            return json("errors" to listOf("ERROR_DUPLICATE_SUBMISSION"))
        reviews.add(json("id" to newId("rev-"), "product_id" to p.str("id"), "customer_no" to m.str("customer_no"),
            "user_nickname" to body.str("user_nickname"), "user_location" to body.str("user_location"), "rating" to body.int("rating"),
            "product_name" to p.str("name"), "submission_time" to apiDate(), "title" to body.str("title"), "review_text" to body.str("review_text")))
        return json("errors" to listOf<String>())
    }

    // ---- passes: progress comes from the member's activities; opt-in passes count only once joined

    private fun pass(id: Int) = passes.firstOrNull { it.int("id") == id } ?: throw ApiError(404, "Pass not found", "PASS_NOT_FOUND")
    private fun optedIn(m: JsonObject, p: JsonObject) = !p.bool("opt_in_required") || m.arr("opted_in_passes").any { it.asInt == p.int("id") }
    private fun recorded(m: JsonObject, p: JsonObject, c: JsonObject) = m.obj("challenge_progress").let { it.el("${p.int("id")}:${c.int("id")}")?.asInt ?: 0 }

    fun passView(m: JsonObject, id: Int, details: Boolean): JsonObject {
        val p = pass(id)
        val completedAt = m.obj("completed_passes").str(id.toString())
        val challenges = p.arr("challenges").objs().map { c ->
            val done = completedAt != null || recorded(m, p, c) >= c.int("required")
            c.copyWithout("event_type").also {
                it.addProperty("recorded", if (done) c.int("required") else recorded(m, p, c))
                it.addProperty("is_completed", done)
            }
        }
        val started = challenges.any { it.int("recorded") > 0 } || (p.bool("opt_in_required") && optedIn(m, p))
        return p.copyWithout("reward", "steps", "challenges", "eligibility").also { v ->
            v.addProperty("status", if (completedAt != null) "completed" else if (started) "in_progress" else "available")
            v.addProperty("completed_at", completedAt)
            v.addProperty("challenges_count", challenges.size)
            v.addProperty("completed_challenges_count", challenges.count { it.bool("is_completed") })
            v.addProperty("opt_in_required", !optedIn(m, p))
            if (details) { v.add("challenges", challenges.toJsonArray()); v.add("eligibility", p.obj("eligibility")) }
        }
    }

    fun passList(m: JsonObject, vararg statuses: String): JsonObject =
        json("items" to passes.map { passView(m, it.int("id"), false) }.filter { it.str("status") in statuses }.toJsonArray())

    fun optIn(m: JsonObject, passName: String): JsonObject {
        val p = passes.firstOrNull { it.str("name").equals(passName, true) || it.int("id").toString() == passName }
            ?: throw ApiError(404, "Pass not found", "PASS_NOT_FOUND")
        if (!optedIn(m, p)) m.arr("opted_in_passes").add(p.int("id"))
        return json("status" to "opted_in", "pass_name" to p.str("name"))
    }

    fun passReward(m: JsonObject, id: Int): JsonObject {
        val p = pass(id)
        if (m.obj("completed_passes").str(id.toString()) == null) throw ApiError(404, "The pass is not completed yet", "PASS_NOT_COMPLETED")
        return p.obj("reward")
    }

    fun passSteps(id: Int): JsonObject = pass(id).obj("steps")

    /** Counts one activity of this type towards every joined pass; a pass whose steps are all done pays its reward. */
    fun progress(m: JsonObject, eventType: String): Int? {
        var touched: Int? = null
        for (p in passes) {
            val id = p.int("id")
            if (!optedIn(m, p) || m.obj("completed_passes").el(id.toString()) != null) continue
            for (c in p.arr("challenges").objs()) {
                if (c.str("event_type") == eventType && recorded(m, p, c) < c.int("required")) {
                    m.obj("challenge_progress").addProperty("$id:${c.int("id")}", recorded(m, p, c) + 1)
                    touched = touched ?: id
                }
            }
            if (p.arr("challenges").objs().all { recorded(m, p, it) >= it.int("required") }) {
                m.obj("completed_passes").addProperty(id.toString(), apiDate())
                val points = p.obj("reward").num("points")
                if (points > 0) credit(m, points, "Completed ${p.str("name")}", "pass")
            }
        }
        return touched
    }

    fun earnEvent(m: JsonObject, body: JsonObject): JsonObject {
        val type = body.str("type") ?: ""
        val rule = data.obj("earn_events").el(type)?.asJsonObject ?: throw ApiError(400, "Unknown activity $type", "UNKNOWN_ACTIVITY")
        val earnedBefore = m.arr("activity").objs().any { it.str("event_type") == "earn_event" && it.str("details") == type }
        val points = if (rule.bool("once") && earnedBefore) 0.0 else rule.num("points")
        if (points > 0) credit(m, points, rule.str("name")!!, "earn_event", type)
        progress(m, type)
        return json("success" to true, "points" to points)
    }

    // ---- disc registration and ticket upload

    fun lookUpDisc(code: String): JsonObject {
        val c = discCodes.el(code.trim().uppercase())?.asJsonObject ?: throw ApiError(404, "Invalid code", "INVALID_CODE")
        return json("items" to listOf(json("description" to c.str("title"), "type" to "movie", "territories" to listOf("US"),
            "contents" to listOf(json("custom" to false, "title" to c.str("title"), "alid" to c.str("alid"), "profile" to "HD", "subchannel" to "disc")))))
    }

    fun registerDisc(m: JsonObject, body: JsonObject): JsonObject {
        val code = (body.str("uv_code") ?: "").trim().uppercase()
        val c = discCodes.el(code)?.asJsonObject ?: throw ApiError(404, "Invalid code", "INVALID_CODE")
        if (registeredCodes.containsKey(code)) throw ApiError(409, "This code has already been registered", "ALREADY_REGISTERED")
        val limit = data.obj("discs").int("limit")
        if (m.arr("registered_discs").size() >= limit) throw ApiError(400, "You have reached the limit of $limit disc registrations", "REGISTRATION_LIMIT")
        registeredCodes[code] = m.str("customer_no")!!
        m.arr("registered_discs").add(code)
        val points = c.num("points") * body.int("quantity").coerceAtLeast(1)
        credit(m, points, "Disc registration", "register_disc", c.str("title"))
        val passId = progress(m, "register_disc")
        return json("points" to points, "id" to nextId, "pass" to passId?.let { passView(m, it, true) })
    }

    fun uploadTickets(m: JsonObject, body: JsonObject): JsonObject {
        val title = body.str("title") ?: ""
        val movie = data.obj("content").obj("movie_list").arr("movies").objs().firstOrNull { it.str("movie_title") == title }
            ?: throw ApiError(400, "$title is not open for ticket upload", "UNKNOWN_TITLE")
        if (body.arr("photos").size() == 0) throw ApiError(400, "Add a photo of your tickets", "NO_PHOTOS")
        val quantity = body.int("quantity").coerceAtLeast(1)
        val max = data.obj("tickets").int("max_per_title")
        val used = m.obj("tickets").el(title)?.asInt ?: 0
        if (used >= max) throw ApiError(409, "You have already uploaded the maximum of $max tickets for $title", "QTY_EXCEEDED")
        if (used + quantity > max) throw ApiError(409, "You can upload only ${max - used} more ticket(s) for $title", "QTY_REMAINING")
        m.obj("tickets").addProperty(title, used + quantity)
        addActivity(m, "Movie ticket upload", movie.num("movie_points") * quantity, "upload_movie_ticket", title, status = "Pending")
        progress(m, "upload_movie_ticket")
        return json("success" to true, "caseId" to newId("TKT-"), "description" to "Your tickets will be reviewed within 5 business days.")
    }

    // ---- purchase credit receipts

    private val pcr get() = data.obj("pcr")

    fun pcrSummary(m: JsonObject, total: Double, retailer: String?, cardHolder: String?, products: List<Pair<String, Double>>): JsonObject {
        val multiplier = if (cardHolder?.lowercase() in setOf("true", "yes", "y", "1")) m.obj("pcr").num("multiplier") else 1.0
        val perDollar = pcr.num("points_per_dollar")
        val promos = products.mapNotNull { (model, amount) ->
            pcr.arr("promotions").objs().firstOrNull { it.str("model").equals(model, true) }?.let { pr ->
                json("retailer" to retailer, "ProductCategory" to "", "productbonus" to pr.num("absolutePoints"), "modelNumber" to model,
                    "itemPrice" to amount, "promoList" to listOf(json("summaryPromoText" to pr.str("text"), "promoSummaryText" to pr.str("text"),
                        "promoName" to pr.str("promoName"), "productCategory" to "", "pointTypeBonus" to pr.num("absolutePoints"),
                        "pointType" to "absolute", "pointMultiplier" to 1.0, "absolutePoints" to pr.num("absolutePoints"))))
            }
        }
        val retailerBonus = pcr.arr("retailers").objs().firstOrNull { it.str("name").equals(retailer, true) }?.num("bonus") ?: 0.0
        return json("total_bonus_points" to promos.sumOf { it.num("productbonus") } + retailerBonus, "points_balance" to m.num("points"),
            "points_per_dollar" to perDollar * multiplier, "purchase_request_points_amount" to (total * perDollar * multiplier).roundToLong().toDouble(),
            "purchase_request_currency_amount" to total, "card_multiplier" to multiplier,
            "summaryPromoTextList" to promos.map { it.arr("promoList")[0].asJsonObject.str("summaryPromoText") },
            "retailer_bonus" to retailerBonus, "ProductsPromotionList" to promos)
    }

    private fun receiptProducts(body: JsonObject) = body.arr("products").objs().map { (it.str("model") ?: "") to it.num("amount") }

    fun submitReceipt(m: JsonObject, body: JsonObject): JsonObject {
        val retailer = body.arr("products").objs().firstOrNull()?.str("retailer") ?: ""
        val date = (body.str("date") ?: "").take(10)
        if (body.arr("photos").size() == 0) return receiptAnswer(null, "NO_PHOTOS", "Add a photo of your receipt.")
        if (m.arr("pcr_cases").objs().any { it.str("purchase_date")!!.take(10) == date && it.num("total_charge") == body.num("total_charge") && it.str("retailer_name") == retailer })
            return receiptAnswer(null, "DUPLICATE_RECEIPT", "This receipt has already been submitted.")
        val summary = pcrSummary(m, body.num("total_charge"), retailer, body.str("card_holder"), receiptProducts(body))
        val caseId = newId("PCR-")
        m.arr("pcr_cases").add(json("case_id" to caseId, "ref_number" to caseId.replace("PCR", "REF"), "submission_date" to apiDate(),
            "retailer_name" to retailer, "purchase_date" to "${date}T00:00:00.000Z", "purchase_location" to body.str("purchase_location"),
            "status" to "Pending", "status_details" to "We are reviewing your receipt", "total_charge" to body.num("total_charge"),
            "points_earned" to summary.num("purchase_request_points_amount") + summary.num("total_bonus_points"), "credit" to body.bool("credit"),
            "products" to receiptItems(body)))
        return receiptAnswer(caseId, null, "Your receipt was submitted.")
    }

    private fun receiptItems(body: JsonObject) = body.arr("products").objs().mapIndexed { i, p ->
        json("item_id" to (i + 1).toString(), "item_price" to p.num("amount"), "item_name" to p.str("model"), "item_status" to "Pending", "item_status_details" to "")
    }

    private fun receiptAnswer(caseId: String?, error: String?, description: String) = json("success" to (error == null),
        "case_id" to (caseId ?: ""), "error" to error, "description" to description, "confirmation_banner" to pcr.obj("confirmation_banner"))

    /** Resubmits a case that has a product rejected for one of the reasons the app lets the member resubmit for. */
    fun resubmitReceipt(body: JsonObject, full: Boolean): JsonObject {
        val caseId = body.str("case_id")
        val case = members.flatMap { it.arr("pcr_cases").objs() }.firstOrNull { it.str("case_id") == caseId }
            ?: throw ApiError(404, "Unknown case $caseId", "CASE_NOT_FOUND")
        val reasons = setOf("Receipt not received (Bonus and Credit)", "Document unreadable (Bonus and Credit)")
        if (case.arr("products").objs().none { it.str("item_status") == "Rejected" && it.str("item_status_details") in reasons })
            return receiptAnswer(caseId, "NOT_RESUBMITTABLE", "This receipt can't be resubmitted.")
        if (body.arr("photos").size() == 0) return receiptAnswer(caseId, "NO_PHOTOS", "Add a photo of your receipt.")
        if (full) {
            case.addProperty("total_charge", body.num("total_charge"))
            body.str("date")?.let { case.addProperty("purchase_date", "${it.take(10)}T00:00:00.000Z") }
            case.add("products", receiptItems(body).toJsonArray())
        } else case.arr("products").objs().filter { it.str("item_status") == "Rejected" }.forEach {
            it.addProperty("item_status", "Pending"); it.addProperty("item_status_details", "")
        }
        case.addProperty("status", "Processing")
        case.addProperty("status_details", "Resubmitted")
        return receiptAnswer(caseId, null, "Your receipt was resubmitted.")
    }

    // ---- product registration (its own users, keyed by email and numeric id)

    private val registria get() = data.obj("registria")

    fun registriaUser(email: String): JsonObject = registria.arr("users").objs().firstOrNull { it.str("email").equals(email, true) }
        ?: throw ApiError(404, "User not found", "USER_NOT_FOUND")

    fun registerRegistriaUser(email: String?): JsonObject {
        if (email.isNullOrBlank() || '@' !in email) throw ApiError(400, "A valid email is required", "INVALID_EMAIL")
        registria.arr("users").objs().firstOrNull { it.str("email").equals(email, true) }?.let { return it }
        return json("email" to email, "id" to 5000 + registria.arr("users").size() + 1, "username" to email.substringBefore('@'))
            .also { registria.arr("users").add(it) }
    }

    private fun registrations(userId: Long): JsonArray {
        if (registria.arr("users").objs().none { it.num("id").toLong() == userId }) throw ApiError(404, "User not found", "USER_NOT_FOUND")
        return registria.obj("registered").arr(userId.toString())
    }

    fun registeredProducts(userId: Long) = json("items" to registrations(userId))

    fun registerProduct(userId: Long, body: JsonObject): JsonObject {
        val list = registrations(userId)
        val p = registria.arr("products").objs().firstOrNull { it.num("id").toLong() == body.num("product_id").toLong() }
            ?: throw ApiError(400, "Unknown product", "PRODUCT_NOT_FOUND")
        return json("registration_id" to newId().toLong(), "registration_date" to apiDate(), "product_id" to p.num("id").toLong(),
            "purchase_date" to body.str("purchase_date"), "purchase_location" to body.str("purchase_location"),
            "product_name" to p.str("name"), "model_number" to p.str("model_number")).also { list.add(it) }
    }

    fun skuSuggestions(text: String) = json("response" to registria.arr("products").objs()
        .filter { it.str("model_number")!!.contains(text, true) || it.str("name")!!.contains(text, true) })

    // ---- profile

    fun profile(m: JsonObject): JsonObject = json("name" to "${m.str("first_name")} ${m.str("last_name")}", "image_url" to m.str("image_url"),
        "authorized_points_balance" to m.num("points"), "points_goal" to m.num("points_goal").toLong()).also { p ->
        listOf("points_expiration_schedule", "card", "ps_id", "ps_linked_date", "twitter", "facebook", "bazaar_voice_token",
            "sna_link_status", "sna_link_date").forEach { k -> m.el(k)?.let { p.add(k, it) } }
    }

    fun linkedAccountBanners(m: JsonObject): JsonObject = data.obj("content").obj("linked_account").deepCopy().also { c ->
        c.add("items", c.arr("items").objs().filterNot {
            (it.str("eyebrow") == "PlayStation" && m.str("ps_linked_date") != null) || (it.str("eyebrow") == "Movies Anywhere" && m.bool("ma_linked"))
        }.toJsonArray())
    }

    fun userInterest(m: JsonObject): JsonObject = m.obj("user_interest").also { u ->
        listOf("customer_id", "customer_no", "email", "first_name", "last_name").forEach { u.addProperty(it, m.str(it)) }
    }

    /** A member enrolled through the legacy join form: no points, nothing registered yet. */
    fun enroll(form: JsonObject): JsonObject {
        val m = json("customer_id" to newId("legacy"), "customer_no" to "000" + (30000 + nextId), "email" to form.str("email"),
            "password" to form.str("password"), "first_name" to form.str("first_name"), "last_name" to form.str("last_name"),
            "login" to form.str("email"), "auth_type" to "email", "points" to 0, "points_goal" to 0)
        listOf("activity", "orders", "pcr_cases", "registered_discs", "tickets", "opted_in_passes", "completed_passes", "messages")
            .forEach { m.add(it, com.google.gson.JsonArray()) }
        m.add("challenge_progress", JsonObject())
        data.arr("members").add(m)
        return m
    }
}
