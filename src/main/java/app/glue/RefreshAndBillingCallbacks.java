/*
 * One object serving three listener roles, with the single target field cast to whatever the
 * called method needs: a billing mapper for purchase updates, a list view model for
 * pull-to-refresh, or an event array for the SDK ready hook. Purchase updates are reduced from
 * Play Billing response codes to the mapper's coarser result types and forwarded with the purchase
 * list to the mapper's updates listener, if one is set. Calling a method whose type does not match
 * the target fails with ClassCastException.
 */
package app.glue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

public final class RefreshAndBillingCallbacks implements PurchasesUpdatedListener, SFMCSdkReadyListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public RefreshAndBillingCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        BillingClientMapper.BillingClientResultType billingClientResultType;
        BillingClientMapper mapper = (BillingClientMapper) this.target;
        BillingClientMapper.Companion companion = BillingClientMapper.Companion;
        // Throws at once if the target is null, before any mapping happens.
        Intrinsics.checkNotNullParameter(mapper, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        result.toString();
        Objects.toString(list);
        // Only 0, 1, 7 and 8 map to distinct results; every other code, negatives and unlisted
        // values included, becomes ERROR. Example: code 7 gives ITEM_ALREADY_OWNED, code 4 gives
        // ERROR.
        switch (result.getResponseCode()) {
            case -3:
            case -2:
            case -1:
            default:
                billingClientResultType = BillingClientMapper.BillingClientResultType.ERROR;
                break;
            case 0:
                billingClientResultType = BillingClientMapper.BillingClientResultType.OK;
                break;
            case 1:
                billingClientResultType = BillingClientMapper.BillingClientResultType.USER_CANCELED;
                break;
            case 2:
                billingClientResultType = BillingClientMapper.BillingClientResultType.ERROR;
                break;
            case 3:
                billingClientResultType = BillingClientMapper.BillingClientResultType.ERROR;
                break;
            case 4:
                billingClientResultType = BillingClientMapper.BillingClientResultType.ERROR;
                break;
            case 5:
                billingClientResultType = BillingClientMapper.BillingClientResultType.ERROR;
                break;
            case 6:
                billingClientResultType = BillingClientMapper.BillingClientResultType.ERROR;
                break;
            case 7:
                billingClientResultType = BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED;
                break;
            case 8:
                billingClientResultType = BillingClientMapper.BillingClientResultType.ITEM_NOT_OWNED;
                break;
        }
        // With no listener registered, the mapped result is dropped without notice.
        BillingClientMapper.BillingUpdatesListener billingUpdatesListener = mapper.updatesListener;
        if (billingUpdatesListener != null) {
            billingUpdatesListener.onPurchaseUpdated(billingClientResultType, list);
        }
    }

    @Override
    public void onRefresh() {
        YLValviLiaListViewModel viewModel = (YLValviLiaListViewModel) this.target;
        YLValviLiaListViewModel.Companion companion = YLValviLiaListViewModel.Companion;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Pull-to-refresh triggers a full reload of the view model.
        viewModel.reload();
    }

    @Override
    public void ready(SFMCSdk sfmcSdk) {
        // Here the target must be an Event array; the events are tracked once the SDK reports
        // ready.
        sfmcSdk.track((Event[]) this.target);
    }
}
