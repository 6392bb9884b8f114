/*
 * The injection hook that the Hilt component implements to fill BaseApplication's fields.
 */
package li.yapp.sdk;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
