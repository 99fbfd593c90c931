/*
 * Root Dagger graph built from AppModule. @Singleton-scoped bindings are shared for the life of
 * one AppComponent instance, and the rest of the graph hangs off it through addApiComponent.
 */
package com.galroza.rewardsapp.di.components

import com.galroza.rewardsapp.di.modules.ApiModule
import com.galroza.rewardsapp.di.modules.AppModule
import com.galroza.rewardsapp.network.TokenInterceptor
import com.galroza.rewardsapp.ui.carousel.CarouselIntroFragment
import com.galroza.rewardsapp.ui.catalog.recommended.EventsFragment
import com.galroza.rewardsapp.ui.eventdetail.EventDetailsActivity
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class)])
interface AppComponent {

    fun inject(tokenInterceptor: TokenInterceptor)

    fun inject(carouselIntroFragment: CarouselIntroFragment)

    fun addApiComponent(module: ApiModule): ApiComponent

    /**
     * These three receive only AppModule bindings. Their presenters are injected through
     * ModelsComponent, which also sees ApiModule and ModelsModule.
     */
    fun inject(eventsFragment: EventsFragment)
    fun inject(eventDetailsActivity: EventDetailsActivity)
    fun inject(newsFeedFragment: NewsFeedFragment)

}
