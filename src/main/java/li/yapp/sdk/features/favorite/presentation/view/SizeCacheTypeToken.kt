/*
 * A Gson type token that keeps the String-to-YLImageUtil.Size ConcurrentHashMap type arguments
 * available at runtime for parsing.
 */
package li.yapp.sdk.features.favorite.presentation.view

import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import li.yapp.sdk.core.util.YLImageUtil

class SizeCacheTypeToken : TypeToken<ConcurrentHashMap<String, YLImageUtil.Size>>()
