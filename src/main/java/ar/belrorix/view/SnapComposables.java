/*
 * Holds two shared composable lambda instances, and the themed one draws the loading screen one
 * inside the app theme.
 */
package ar.belrorix.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SnapComposables {
    public static final ComposableLambda loadingScreenContent = ComposableLambdaKt.composableLambdaInstance(-1077243394, false, LoadingScreenContent.INSTANCE);
    public static final ComposableLambda themedPreviewContent = ComposableLambdaKt.composableLambdaInstance(31513286, false, ThemedPreviewContent.INSTANCE);
}
