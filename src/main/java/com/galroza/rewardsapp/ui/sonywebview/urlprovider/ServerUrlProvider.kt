/*
 * Resolves a page address by asking UtilsRepository for the WebViewScreen's url. The repository is
 * injected in init, so it is set before provideUrl can run.
 */
package com.galroza.rewardsapp.ui.sonywebview.urlprovider

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * A site page whose address the server's url list gives.
 */
class ServerUrlProvider(private val screen: WebViewScreen) : WebViewUrlProvider {

    @Inject
    lateinit var utilsRepository: UtilsRepository

    init {
        App.modelsComponent.inject(this)
    }

    override fun provideUrl(): Single<String> = utilsRepository.getWebViewsUrl(screen)
}
