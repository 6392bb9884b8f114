package li.yapp.sdk.features.news.presentation.view;

public interface YLPrSearchActivity_GeneratedInjector {
  void injectYLPrSearchActivity(YLPrSearchActivity activity);
}
