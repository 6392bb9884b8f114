package ar.belrorix.view;

import s1.a_2;

public final class SnapComposables {
    /**
     * ThemedPreviewContent reads loadingScreenContent only when invoked, not during class
     * initialisation.
     */
    public static final a_2 loadingScreenContent = new a_2(-1077243394, LoadingScreenContent.INSTANCE, false);
    public static final a_2 themedPreviewContent = new a_2(31513286, ThemedPreviewContent.INSTANCE, false);
}
