package li.yapp.sdk.features.favorite.presentation.view

import hh.a_2
import java.util.concurrent.ConcurrentHashMap
import li.yapp.sdk.core.util.YLImageUtil

/**
 * Fixes the supertype argument as a map from string key to image size.
 */
class SizeCacheTypeToken : a_2<ConcurrentHashMap<String, YLImageUtil.Size>>()
