package com.galroza.rewardsapp.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Custom app glide module
 */
@GlideModule
class GalroZaGlideModule : AppGlideModule()
