package li.yapp.sdk.features.ebook.presentation.view;

public interface YLBookFragment_GeneratedInjector {
  void injectYLBookFragment(YLBookFragment fragment);
}
