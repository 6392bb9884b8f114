/*
 * Composable body of the coupon detail screen, written as a two-argument function that takes the
 * Composer and a change mask. It emits one top-start Box layout node and then reads the fragment's
 * view model inside it. The coupon cell from LiveData decides whether a close button is drawn at
 * the top end, and the isLoading state decides whether a loading screen is drawn over the content.
 * Each startReplaceableGroup is closed by an endReplaceableGroup in reverse order, and
 * startReusableNode is closed by endNode. Compose's group bookkeeping depends on that nesting, so
 * any branch added here must keep it balanced.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ComposeJavaCalls;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;

public final class CouponDetailContent extends Lambda implements Function2 {
    /**
     * Fragment whose view model supplies the coupon data and the loading state, and which also
     * receives close clicks through CloseClickAction.
     */
    public final YLCouponDetailFragment fragment;

    public CouponDetailContent(YLCouponDetailFragment yLCouponDetailFragment) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.fragment = yLCouponDetailFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument is the Composer and the second is an Integer change mask.
        Composer composer = (Composer) composerArg;
        // Recompose unless the composer may skip this group
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            composer.startReplaceableGroup(733328855);
            Modifier.Companion modifier = Modifier.Companion;
            // Top-start alignment with propagateMinConstraints false. The policy is remembered, so
            // recompositions reuse it instead of rebuilding it.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the current composition locals are captured before the node exists,
            // so they can be written into it once it is created or reused.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The plain Modifier becomes content that applies the materialized modifier to the
            // node; it is invoked after the node's properties are set.
            Function3 skippableContent = LayoutKt.modifierMaterializerOf(modifier);
            // If the composer's applier is not an Applier, invalidApplier() is called and throw null
            // ends the method. No content is drawn in that case.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory. On recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and the resolved composition locals are each passed together with
            // the node setter that receives them.
            ComposeJavaCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJavaCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when the stored value differs
            // from compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the materialized modifier, then opens the group that holds the Box's
            // children.
            skippableContent.invoke(ComposeJavaCalls.skippableUpdater(composer), composer, 0); composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            YLCouponDetailFragment yLCouponDetailFragment = this.fragment;
            // observeAsState subscribes to the couponData LiveData while this composition is
            // active. The value is null while the LiveData holds nothing, and then the close
            // button is skipped.
            YLCouponDetailCell yLCouponDetailCell = (YLCouponDetailCell) LiveDataAdapterKt.observeAsState(yLCouponDetailFragment.getViewModel().getCouponData(), composer, 8).getValue();
            composer.startReplaceableGroup(-1748874813);
            // isCloseVisible is collected with FALSE as its starting value, so the button stays
            // hidden until the source reports true.
            if (yLCouponDetailCell != null && (Boolean) SnapshotStateKt.collectAsState(yLCouponDetailCell.isCloseVisible(), Boolean.FALSE, null, composer, 56, 2).getValue()) {
                // 22 is passed as the second and third padding values, with zero for the first and
                // last.
                float closePadding = 22;
                // Modifiers are layered as padding, then alignment to the Box's top end, then a
                // click handler running CloseClickAction. A tap therefore reaches the view model's
                // onCloseClick.
                CloseButtonKt.FullscreenCloseButton(ComposeJavaCalls.clickable(boxScope.align(ComposeJavaCalls.padding(modifier, 0.0f, closePadding, closePadding, 0.0f), Alignment.Companion.getTopEnd()), new CloseClickAction(yLCouponDetailFragment)), null, composer, 0, 2);
            }
            composer.endReplaceableGroup();
            // isLoading is a Compose State, so reading its value here makes this content recompose
            // whenever loading changes.
            State loading = yLCouponDetailFragment.getViewModel().isLoading();
            composer.startReplaceableGroup(573910471);
            if ((Boolean) loading.getValue()) {
                // It is emitted after the close button in the same Box, so it is drawn above the
                // button while loading is true.
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        // Nothing relevant changed and the composer allows skipping, so the previous output is
        // kept.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
