/*
 * Declares the content source for the app's screens: newsfeed, FAQ, contact, legal texts, the
 * earn, redeem and explore tabs, and the AEM popup. Each call returns an RxJava Single, so a
 * subscriber gets one value or one error. Section lists all use CardUIModel, while the tab
 * backgrounds and the winners list come back as raw API models instead of UI models.
 */
package com.galroza.rewardsapp.network.repositories.content

import com.galroza.rewardsapp.network.models.ApiSimpleMediaModel
import com.galroza.rewardsapp.network.models.content.ApiWinnersCircleListModel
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

interface ContentRepository {

    //newsfeed
    fun getNewsFeed(): Single<NewsFeedUIModel>

    //faq
    fun getFaqPages(): Single<List<FaqUIModel>>

    //contact us
    fun getContactUsPage(): Single<ContactUsUIModel>

    //tc
    fun getTermsAndCondtions(): Single<String>

    //privacy
    fun getPrivacyPolicy(): Single<String>

    //newsfeed
    fun getNewsfeedHero(): Single<HeroUIModel>

    //earn
    fun getEarnBackground(): Single<ApiSimpleMediaModel>

    fun getEarn(): Single<EarnUIModel>

    fun getEarnMovieTickets(): Single<UploadMovieTicketsUIModel>

    /**
     * Unpaged form; the overload below takes page and pageSize.
     */
    fun getEarnTickets(): Single<List<CardUIModel>>

    fun getEarnMarketplace(): Single<List<CardUIModel>>

    fun getEarnDiscs(): Single<List<CardUIModel>>

    /**
     * The interface does not fix whether page starts at zero or one, or what an out-of-range page
     * returns.
     */
    fun getEarnTickets(page: Int, pageSize: Int): Single<List<CardUIModel>>

    fun getEarnOther(): Single<List<CardUIModel>>

    fun getEarnGaming(): Single<List<CardUIModel>>

    //redeem
    fun getRedeemBackground(): Single<ApiSimpleMediaModel>

    fun getRedeem(): Single<RedeemUIModel>

    /**
     * The category selects the specials or the power deals list; getPowerSales is a separate call.
     */
    fun getRedeemDeals(category: DealsCategory): Single<List<CardUIModel>>

    fun getRedeemCatalog(): Single<List<CardUIModel>>

    /**
     * Returns the API model directly, not a UI model like the other redeem calls.
     */
    fun getRedeemWinners(): Single<ApiWinnersCircleListModel>

    //explore
    fun getExploreBackground(): Single<ApiSimpleMediaModel>

    fun getExplore(): Single<ExploreUIModel>

    fun getExploreMovies(): Single<List<CardUIModel>>

    fun getExploreElectronics(): Single<List<CardUIModel>>

    fun getExploreGaming(): Single<List<CardUIModel>>

    fun getExploreMusic(): Single<List<CardUIModel>>

    fun getExploreTv(): Single<List<CardUIModel>>

    //powersales
    fun getPowerSales(): Single<List<CardUIModel>>

    //insider exclusives
    fun getInsiderSpecials(): Single<List<CardUIModel>>

    //AEM popup
    fun callAEMPopupInfo(): Single<AEMCardUIModel>

}
