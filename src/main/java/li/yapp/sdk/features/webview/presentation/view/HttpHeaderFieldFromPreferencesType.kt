package li.yapp.sdk.features.webview.presentation.view

import com.google.gson.reflect.TypeToken

/**
 * データをデシリアライズするときの変換先型の情報を保持するクラス
 */
class HttpHeaderFieldFromPreferencesType : TypeToken<Map<String, String>>()
