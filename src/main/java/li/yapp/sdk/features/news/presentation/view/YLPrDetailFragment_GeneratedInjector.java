package li.yapp.sdk.features.news.presentation.view;

public interface YLPrDetailFragment_GeneratedInjector {
  void injectYLPrDetailFragment(YLPrDetailFragment fragment);
}
