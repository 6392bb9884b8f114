/*
 * Declares the call that fills YLCouponFragment's injected members, made from its Hilt_ base.
 */
package li.yapp.sdk.features.coupon.presentation.view;

public interface YLCouponFragment_GeneratedInjector {
  void injectYLCouponFragment(YLCouponFragment fragment);
}
