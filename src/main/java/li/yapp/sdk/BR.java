/*
 * Assigns integer ids to the bindable property names used in data-binding expressions, numbered 0
 * to 36 in alphabetical order of name. li.yapp.ar.DataBinderMapperImpl.BrNames holds the same
 * pairs in reverse, so convertBrIdToString(BR.title) returns "title"; changing a value here
 * without changing that table breaks the lookup.
 */
package li.yapp.sdk;

public class BR {
  /**
   * Id 0 is the data-binding id that stands for all properties at once, not for a single field.
   */
  public static final int _all = 0;

  public static final int appearance = 1;

  public static final int bottomSheetAppearance = 2;

  public static final int bottomSheetExpanded = 3;

  public static final int category = 4;

  public static final int cell = 5;

  public static final int component = 6;

  public static final int componentInfo = 7;

  public static final int content = 8;

  public static final int fieldInfo = 9;

  public static final int fromListOrConfirm = 10;

  public static final int groupName = 11;

  public static final int imageLabelsMargin = 12;

  public static final int info = 13;

  public static final int isLoading = 14;

  public static final int isSelected = 15;

  public static final int isSent = 16;

  public static final int isSubComponent = 17;

  public static final int item = 18;

  public static final int labelsBottomMargin = 19;

  public static final int labelsSideMargin = 20;

  public static final int onClickListener = 21;

  public static final int priceAndStockMargin = 22;

  public static final int priceInfo = 23;

  public static final int priceItem = 24;

  public static final int priceItemsGap = 25;

  public static final int readonly = 26;

  public static final int showDay = 27;

  public static final int showDivider = 28;

  public static final int showMonth = 29;

  public static final int showYear = 30;

  public static final int starCount = 31;

  public static final int subTitleAndTitleMargin = 32;

  public static final int text = 33;

  public static final int title = 34;

  public static final int titleAndPriceMargin = 35;

  public static final int viewModel = 36;
}
