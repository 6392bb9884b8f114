/*
 * Declares the call that fills YLCouponDetailFragment's injected members, made from its Hilt_
 * base.
 */
package li.yapp.sdk.features.coupon.presentation.view;

public interface YLCouponDetailFragment_GeneratedInjector {
  void injectYLCouponDetailFragment(YLCouponDetailFragment fragment);
}
