/*
 * Supplies the YLTangerine object from ApplicationModule, which takes no arguments for it.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import li.yapp.sdk.support.YLTangerine;

/**
 * Needs only the module. get() returns provideTangerine's result after Preconditions.checkNotNullFromProvides, with no caching in
 * this class.
 */
public final class ApplicationModule_ProvideTangerineFactory implements Factory {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public YLTangerine get() {
    return provideTangerine(module);
  }

  /**
   * create stores the module without calling it; the module is first used when get() runs.
   */
  public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTangerineFactory(module);
  }

  /**
   * A null from provideTangerine causes a NullPointerException here instead of being passed on to
   * callers.
   */
  public static YLTangerine provideTangerine(ApplicationModule instance) {
    YLTangerine tangerine = instance.provideTangerine();
    Preconditions.checkNotNullFromProvides(tangerine);
    return tangerine;
  }
}
