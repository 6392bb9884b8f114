/*
 * Wraps content in MaterialTheme and supplies the app design settings through three composition
 * locals. In inspection mode it uses fixed black-on-white list settings. Otherwise it collects the
 * settings flow from a use case reached through a Hilt entry point on the application context.
 * Colors and typography are derived from the current settings with derivedStateOf, so they are
 * rebuilt only when the settings value changes. They are provided outside MaterialTheme, so
 * content sees both.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import dagger.hilt.EntryPoints
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.di.ApplicationEntryPoint

// プレビュー表示用のデザイン設定
private val previewDesignSettings = ApplicationDesignSettings.default.let { settings ->
    settings.copy(
        list = settings.list.copy(
            titleColor = android.graphics.Color.BLACK,
            bodyTextColor = android.graphics.Color.BLACK,
            backgroundColor = android.graphics.Color.WHITE
        )
    )
}

/**
 * The default colors copy the ambient Material colors and replace only primary, which comes from
 * the primary_color resource.
 */
@Composable
fun YappliTheme(
    colors: Colors = MaterialTheme.colors.copy(
        primary = Color(
            LocalContext.current.getColor(/* id = */ R.color.primary_color)
        )
    ),
    content: @Composable () -> Unit
) {
    // Preview rendering takes the remembered previewDesignSettings and never reaches the entry
    // point below.
    val designSettings: State<ApplicationDesignSettings> = if (LocalInspectionMode.current) {
        remember { mutableStateOf(previewDesignSettings) }
    } else {
        // Until the flow first emits, collectAsState reports ApplicationDesignSettings.default, so
        // the first frames use the default colors.
        EntryPoints.get(
            LocalContext.current.applicationContext,
            ApplicationEntryPoint::class.java
        ).applicationDesignSettingsUseCase.observe().collectAsState(
            ApplicationDesignSettings.default
        )
    }

    /**
     * アプリ固有のテキストスタイルをカスタムで追加
     */
    val defaultTextStyle = LocalTextStyle.current
    // remember has no keys, so defaultTextStyle is captured from the first composition; only a
    // change to designSettings.value triggers a new derivation.
    val yappliTypography = remember {
        derivedStateOf { YappliTypography(designSettings.value, defaultTextStyle) }
    }

    /**
     * Foundationで用いるコンポーネント向けのカラーコード
     * MaterialTheme.colorsの色ではなく
     * カスタムの色として追加
     */
    val yappliColors = remember {
        derivedStateOf { YappliColors(designSettings.value) }
    }

    // designSettings.value is read here, so this scope recomposes on each new settings emission.
    CompositionLocalProvider(
        // コンポーザブル内でのデザイン設定取得用
        LocalApplicationDesignSettings provides designSettings.value,
        LocalYappliColors provides yappliColors.value,
        LocalYappliTypography provides yappliTypography.value
    ) {
        // The locals are provided outside MaterialTheme, so they are visible to everything inside
        // content.
        MaterialTheme(
            colors = colors,
            content = content
        )
    }
}
