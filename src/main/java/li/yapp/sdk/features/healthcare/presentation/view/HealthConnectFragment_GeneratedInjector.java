/*
 * The component implements it; Hilt_HealthConnectFragment casts its component to it to inject the
 * fragment.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

public interface HealthConnectFragment_GeneratedInjector {
  void injectHealthConnectFragment(HealthConnectFragment fragment);
}
