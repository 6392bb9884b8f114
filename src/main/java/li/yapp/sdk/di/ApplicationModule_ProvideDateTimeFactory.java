/*
 * Supplies a DateTime from ApplicationModule with no inputs. get() defers to the static
 * provideDateTime, which null-checks the module's result. No DateTime is stored, so each get()
 * asks the module again.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.domain.entity.DateTime;

public final class ApplicationModule_ProvideDateTimeFactory implements Factory {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDateTimeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateTime get() {
    return provideDateTime(module);
  }

  public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeFactory(module);
  }

  public static DateTime provideDateTime(ApplicationModule instance) {
    DateTime time = instance.provideDateTime();
    Preconditions.checkNotNullFromProvides(time);
    return time;
  }
}
