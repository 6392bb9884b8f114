package li.yapp.sdk.features.webview.presentation.view

import com.google.gson.reflect.TypeToken

/**
 * データをシリアライズするときの変換元型の情報を保持するクラス
 */
class HttpHeaderFieldToPreferencesType : TypeToken<Map<String, String>>()
