/*
 * Lets the injection component fill a YLPhotoDetailFragment's injected fields.
 */
package li.yapp.sdk.features.photo.presentation.view;

public interface YLPhotoDetailFragment_GeneratedInjector {
  void injectYLPhotoDetailFragment(YLPhotoDetailFragment fragment);
}
