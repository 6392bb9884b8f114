/*
 * Holds typed references to the views of a content screen that combines an AR scene view, text
 * labels, spacers, a recycler list, a pager, an image, a video view, a Compose host and two Lottie
 * animations, plus a ContentViewModel field. The constructor only stores the views it is given and
 * builds nothing itself. setViewModel is abstract, so how the model reaches these views is decided
 * by a concrete subclass. No inflate or bind helpers are declared here.
 */
package app.binding.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.ar.sceneform.ArSceneView;

import ar.belrorix.ContentViewModel;

public abstract class ContentScreenBinding extends ViewDataBinding {
    public final TextView badgeView;
    public final Space bottomSpace;
    public final TextView captionView;
    public final ComposeView composeView;
    public final Space footerSpace;
    public final Space headerSpace;
    public final ImageView imageView;
    public final LottieAnimationView loadingAnimation;
    public final Space middleSpace;
    public final LottieAnimationView overlayAnimation;
    public final ViewPager2 pager;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final ArSceneView sceneView;
    public final TextView subtitleView;
    public final TextView titleView;
    public ContentViewModel viewModel;
    public final VideoView videoView;

    public abstract void setViewModel(ContentViewModel contentViewModel);

    public ContentScreenBinding(Object bindingComponent, View root, ArSceneView sceneView, TextView titleView, TextView subtitleView, Space headerSpace, RecyclerView recyclerView, ImageView imageView, Space footerSpace, ComposeView composeView, TextView captionView, Space bottomSpace, LottieAnimationView loadingAnimation, LottieAnimationView overlayAnimation, TextView badgeView, ConstraintLayout rootLayout, Space middleSpace, ViewPager2 pager, VideoView videoView) {
        // The 9 tells ViewDataBinding how many observable fields this binding can track, each
        // under its own local field id from 0 to 8.
        super(bindingComponent, root, 9);
        this.sceneView = sceneView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerSpace = headerSpace;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.footerSpace = footerSpace;
        this.composeView = composeView;
        this.captionView = captionView;
        this.bottomSpace = bottomSpace;
        this.loadingAnimation = loadingAnimation;
        this.overlayAnimation = overlayAnimation;
        this.badgeView = badgeView;
        this.rootLayout = rootLayout;
        this.middleSpace = middleSpace;
        this.pager = pager;
        this.videoView = videoView;
    }
}
