/*
 * Abstract data binding for card_shop_detail. It exposes the card's views as final fields and
 * holds one YLShopDetailCardViewModel variable. The concrete class, chosen by the data binding
 * runtime from the layout id, passes every view in through the protected constructor and
 * implements setViewModel. getViewModel returns whatever mViewModel holds, so it is null until
 * something assigns it. Callers get an instance through inflate, which builds a new tree, or bind,
 * which wraps one that already exists.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

/**
 * Binding of layout card_shop_detail: a shop's detail card, its progress while loading, then its images (a strip
 * the owner fills), name, summary, address, distance, route button, description and cells (rows the owner adds).
 */
public abstract class CardShopDetailBinding extends ViewDataBinding {
    /**
     * The progress bar and the detail scroll view are separate fields, so the owner can show
     * either one on its own.
     */
    public final ProgressBar progress;
    public final ScrollView detail;
    public final HorizontalScrollView imageList;
    /**
     * A HorizontalScrollView takes only one direct child, so image views go into images, not into
     * imageList.
     */
    public final LinearLayout images;
    public final TextView name;
    public final TextView summary;
    public final TextView address;
    public final TextView distance;
    /**
     * The container and the route button are separate fields, so each can be reached on its own.
     */
    public final LinearLayout buttonContainer;
    public final Button routeButton;
    public final TextView description;
    /**
     * Starts as the layout defines it; the owner adds rows here.
     */
    public final LinearLayout cells;
    /**
     * Protected so the concrete subclass can assign it; getViewModel only reads it.
     */
    protected YLShopDetailCardViewModel mViewModel;

    /**
     * The views arrive in field order. localFieldCount is the number of observable fields that the
     * concrete class tracks.
     */
    protected CardShopDetailBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progress, ScrollView detail,
            HorizontalScrollView imageList, LinearLayout images, TextView name, TextView summary, TextView address, TextView distance,
            LinearLayout buttonContainer, Button routeButton, TextView description, LinearLayout cells) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.detail = detail;
        this.imageList = imageList;
        this.images = images;
        this.name = name;
        this.summary = summary;
        this.address = address;
        this.distance = distance;
        this.buttonContainer = buttonContainer;
        this.routeButton = routeButton;
        this.description = description;
        this.cells = cells;
    }

    /**
     * Implemented by the concrete binding class for this layout.
     */
    public abstract void setViewModel(YLShopDetailCardViewModel viewModel);

    public YLShopDetailCardViewModel getViewModel() {
        return mViewModel;
    }

    public static CardShopDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding that the data binding mapper has for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_shop_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardShopDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, layout params on the XML root are not applied until the caller adds the
        // view somewhere.
        return inflate(inflater, null, false);
    }

    public static CardShopDetailBinding bind(View view) {
        // The cast assumes the view was inflated from card_shop_detail.
        return (CardShopDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_shop_detail);
    }
}
