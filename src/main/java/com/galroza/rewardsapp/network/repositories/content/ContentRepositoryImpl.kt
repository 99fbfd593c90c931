/*
 * Serves the app's content screens by building ContentApi calls, passing each one through one of
 * two request helpers, and mapping the response into UI models. Most calls go through authHelper,
 * but the AEM popup, the newsfeed and the newsfeed hero use sfccAuthHelper. Customer-scoped
 * endpoints read customerId from AccountPreferences, and customerNo as well for the newsfeed.
 * Card-list endpoints share one mapping. Background, winners and legal-text endpoints return the
 * raw API model or just its html string.
 */
package com.galroza.rewardsapp.network.repositories.content

import com.galroza.rewardsapp.network.api.ContentApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper
import com.galroza.rewardsapp.network.models.ApiSimpleMediaModel
import com.galroza.rewardsapp.network.models.content.ApiCardsListModel
import com.galroza.rewardsapp.network.models.content.ApiWinnersCircleListModel
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.main.home.newsfeed.AEMCardUIModel
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedUIModel
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.EarnUIModel
import com.galroza.rewardsapp.uimodels.content.ExploreUIModel
import com.galroza.rewardsapp.uimodels.content.HeroUIModel
import com.galroza.rewardsapp.uimodels.content.RedeemUIModel
import com.galroza.rewardsapp.uimodels.content.UploadMovieTicketsUIModel
import com.galroza.rewardsapp.uimodels.faq.ContactUsUIModel
import com.galroza.rewardsapp.uimodels.faq.FaqUIModel

import io.reactivex.Single

/**
 * The four dependencies are held for the repository's lifetime. AccountPreferences is read lazily
 * through the customerId and customerNo getters at the bottom, not copied at construction.
 */
class ContentRepositoryImpl(private val contentApi: ContentApi,
                            private val authHelper: AuthHelper,
                            private val sfccAuthHelper: SFCCAuthHelper,
                            private val accountPreferences: AccountPreferences
) : ContentRepository {

    /**
     * Only cards.items reaches CardUIModel.from, so any other field of the list response is
     * dropped for every card-list endpoint that uses this helper.
     */
    private fun mapCardResponse(cards: ApiCardsListModel): List<CardUIModel> {
        return CardUIModel.from(cards.items)
    }

    /**
     * The constructor arguments are positional, so their order must match AEMCardUIModel's
     * parameter order. Reordering either side would silently swap same-typed fields.
     */
    override fun callAEMPopupInfo(): Single<AEMCardUIModel> =
            sfccAuthHelper.request(contentApi.callAEMPopupInfo())
                    .map { it.run { AEMCardUIModel(heroType, eyebrow, eyebrowColor, text, link, promoContent,
                            contentName, youtubeId, label, imagePath)} }

    override fun getContactUsPage() : Single<ContactUsUIModel> = authHelper.request(contentApi.getContactUsPage()).map { ContactUsUIModel.map(it) }

    /**
     * customerId is evaluated when getEarn is invoked, not when the Single is subscribed. A Single
     * built before the account changes keeps the old id.
     */
    override fun getEarn(): Single<EarnUIModel> = authHelper.request(contentApi.getEarn(customerId)).map { EarnUIModel.from(it) }
    /**
     * Background endpoints return the API media model unmapped, so callers depend on the network
     * model directly.
     */
    override fun getEarnBackground() : Single<ApiSimpleMediaModel> = authHelper.request(contentApi.getEarnBackground())
    override fun getEarnDiscs() : Single<List<CardUIModel>> = authHelper.request(contentApi.getEarnDiscs(customerId)).map { mapCardResponse(it) }
    override fun getEarnGaming(): Single<List<CardUIModel>>  = authHelper.request(contentApi.getEarnGaming(customerId)).map { mapCardResponse(it) }
    override fun getEarnMarketplace(): Single<List<CardUIModel>>  = authHelper.request(contentApi.getEarnMarketplace(customerId)).map { mapCardResponse(it) }
    override fun getEarnMovieTickets(): Single<UploadMovieTicketsUIModel> = authHelper.request(contentApi.getEarnMovieTickets()).map { UploadMovieTicketsUIModel.map(it) }
    override fun getEarnOther() : Single<List<CardUIModel>> = authHelper.request(contentApi.getEarnOther(customerId)).map { mapCardResponse(it) }
    /**
     * The overload without paging arguments calls the unpaged endpoint variant. The paged version
     * below forwards page and pageSize unchanged.
     */
    override fun getEarnTickets(): Single<List<CardUIModel>> {
        return authHelper.request(contentApi.getEarnTickets(customerId))
                .map { mapCardResponse(it) }
    }
    override fun getEarnTickets(page: Int, pageSize: Int): Single<List<CardUIModel>> {
        return authHelper.request(contentApi.getEarnTickets(customerId, page, pageSize)).map { mapCardResponse(it) }
    }

    /**
     * Unlike its neighbours, the ExploreUIModel mapping is applied to the API Single before it is
     * handed to authHelper.request. The helper therefore receives an already-mapped stream.
     */
    override fun getExplore() : Single<ExploreUIModel> = authHelper.request(contentApi.getExplore(customerId).map { ExploreUIModel.map(it) })
    override fun getExploreBackground() : Single<ApiSimpleMediaModel> = authHelper.request(contentApi.getExploreBackground())
    override fun getExploreElectronics(): Single<List<CardUIModel>> = authHelper.request(contentApi.getExploreElectronics(customerId)).map { mapCardResponse(it) }
    override fun getExploreGaming(): Single<List<CardUIModel>> = authHelper.request(contentApi.getExploreGaming(customerId)).map { mapCardResponse(it) }
    override fun getExploreMovies(): Single<List<CardUIModel>> = authHelper.request(contentApi.getExploreMovies(customerId)).map { mapCardResponse(it) }
    override fun getExploreMusic(): Single<List<CardUIModel>>  = authHelper.request(contentApi.getExploreMusic(customerId)).map { mapCardResponse(it) }
    override fun getExploreTv() : Single<List<CardUIModel>> = authHelper.request(contentApi.getExploreTv(customerId)).map { mapCardResponse(it) }

    /**
     * Only the faqs field of the response is mapped. The rest of the wrapper is discarded.
     */
    override fun getFaqPages() : Single<List<FaqUIModel>> = authHelper.request(contentApi.getFaqPages()).map { FaqUIModel.map(it.faqs) }

    /**
     * This is getRedeemDeals with the category fixed to SPECIALS. The category's string value is
     * sent, not the enum name.
     */
    override fun getInsiderSpecials() : Single<List<CardUIModel>>  = authHelper.request(contentApi.getRedeemDeals(DealsCategory.SPECIALS.string, customerId)).map { mapCardResponse(it) }

    override fun getNewsFeed(): Single<NewsFeedUIModel> {
        return sfccAuthHelper.request(contentApi.getNewsfeed(customerId, customerNo))
            .map {
                // A null cards title becomes an empty string, so NewsFeedUIModel never receives a
                // null title. The hero and the cards are mapped independently from the same
                // response.
                NewsFeedUIModel(HeroUIModel.map(it.hero), CardUIModel.from(it.cards.items), it.cards.title ?: "")
            }
    }

    override fun getNewsfeedHero(): Single<HeroUIModel> {
        return sfccAuthHelper.request(contentApi.getNewsfeedHero(customerId)).map { HeroUIModel.map(it)}
    }

    /**
     * This is the same endpoint as getInsiderSpecials, with the POWER category's string instead.
     */
    override fun getPowerSales() : Single<List<CardUIModel>>  = authHelper.request(contentApi.getRedeemDeals(DealsCategory.POWER.string, customerId)).map { mapCardResponse(it) }
    /**
     * Only the html string is kept. Terms and conditions below follow the same pattern, using the
     * passes endpoint.
     */
    override fun getPrivacyPolicy() : Single<String> = authHelper.request(contentApi.getPrivacyPolicy())
            .map { it.html }

    override fun getRedeem(): Single<RedeemUIModel> = authHelper.request(contentApi.getRedeem(customerId)).map { RedeemUIModel.map(it)}
    override fun getRedeemBackground() : Single<ApiSimpleMediaModel> = authHelper.request(contentApi.getRedeemBackground())
    override fun getRedeemCatalog() : Single<List<CardUIModel>> = authHelper.request(contentApi.getRedeemCatalog(customerId)).map { mapCardResponse(it) }
    override fun getRedeemDeals(category: DealsCategory) : Single<List<CardUIModel>> = authHelper.request(contentApi.getRedeemDeals(category.string, customerId)).map { mapCardResponse(it) }

    /**
     * Winners are returned as the raw API list model, with no UI mapping.
     */
    override fun getRedeemWinners() : Single<ApiWinnersCircleListModel> = authHelper.request(contentApi.getRedeemWinners(customerId))

    override fun getTermsAndCondtions(): Single<String> = authHelper.request(contentApi.getPassesTermsAndConditions()).map { it.html }

    /**
     * A getter without a backing field, so each access rereads AccountPreferences and reflects the
     * current stored account.
     */
    private val customerId get() = accountPreferences.customerId
    /**
     * Read only by getNewsFeed, alongside customerId.
     */
    private val customerNo get() = accountPreferences.customerNo
}
