/*
 * Binds a merge layout whose children become children of the given parent, so that parent serves
 * as the root. inflate adds the layout's views straight into the parent, and then bind finds the
 * two icons by id inside it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;

/** View binding of layout view_lottie_switch (a merge): the "on" and "off" icons of a Lottie switch. */
public final class ViewLottieSwitchBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final LottieAnimationView switchOnIcon;

  @NonNull
  public final LottieAnimationView switchOffIcon;

  private ViewLottieSwitchBinding(@NonNull ViewGroup rootView, @NonNull LottieAnimationView switchOnIcon,
      @NonNull LottieAnimationView switchOffIcon) {
    this.rootView = rootView;
    this.switchOnIcon = switchOnIcon;
    this.switchOffIcon = switchOffIcon;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLottieSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, and passing one attaches the views there,
    // so this overload has no attach choice.
    inflater.inflate(R.layout.view_lottie_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLottieSwitchBinding bind(@NonNull ViewGroup rootView) {
    // The icons are searched for among rootView's descendants, so bind works on any group that
    // already holds this layout's views.
    return new ViewLottieSwitchBinding(rootView, rootView.findViewById(R.id.switch_on_icon),
        rootView.findViewById(R.id.switch_off_icon));
  }
}
