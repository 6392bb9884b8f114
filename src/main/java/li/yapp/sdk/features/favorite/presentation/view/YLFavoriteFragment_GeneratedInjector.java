/*
 * The hook that Hilt_YLFavoriteFragment.inject calls to fill the fragment's fields.
 */
package li.yapp.sdk.features.favorite.presentation.view;

public interface YLFavoriteFragment_GeneratedInjector {
  void injectYLFavoriteFragment(YLFavoriteFragment fragment);
}
