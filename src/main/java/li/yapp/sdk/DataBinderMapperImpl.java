/*
 * Maps Android layout resources to the data-binding classes that bind them, and binding-variable
 * ids to their names, for the data binding library's lookup hooks. A layout resource id is first
 * turned into a dense local number 1..84 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the root view's tag against the one string that layout accepts, and builds
 * the matching binding object. InnerLayoutIdLookup runs the other way, from tag string to resource
 * id, and InnerBrLookup turns numeric variable ids into names. All three tables are static, are
 * filled once when their class is initialized, and are only read afterward; unknown ids give null
 * or 0 rather than an error.
 */
package li.yapp.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import li.yapp.sdk.databinding.ActionbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ActivityPrSearchBindingImpl;
import li.yapp.sdk.databinding.CardShopDetailBindingImpl;
import li.yapp.sdk.databinding.CardShopListBindingImpl;
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.CellBioCarouselBindingImpl;
import li.yapp.sdk.databinding.CellBioDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioLikeBindingImpl;
import li.yapp.sdk.databinding.CellBioNormalBindingImpl;
import li.yapp.sdk.databinding.CellBioPrDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioSearchBarBindingImpl;
import li.yapp.sdk.databinding.CellBookBindingImpl;
import li.yapp.sdk.databinding.CellCouponDetailInformationBindingImpl;
import li.yapp.sdk.databinding.CellCouponListBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaListGridBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellNotificationBindingImpl;
import li.yapp.sdk.databinding.CellPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.CellPointCardBindingImpl;
import li.yapp.sdk.databinding.CellPrHistoryBindingImpl;
import li.yapp.sdk.databinding.CellPrSearchBindingImpl;
import li.yapp.sdk.databinding.CellProductDetailToolbarBindingImpl;
import li.yapp.sdk.databinding.CellShareMenuBindingImpl;
import li.yapp.sdk.databinding.CellShopBindingImpl;
import li.yapp.sdk.databinding.CellShopSectionBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailImageBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailStockBindingImpl;
import li.yapp.sdk.databinding.DialogImagePagerBindingImpl;
import li.yapp.sdk.databinding.DialogNotificationBindingImpl;
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBindingImpl;
import li.yapp.sdk.databinding.FragmentAuthBindingImpl;
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaListBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2BindingImpl;
import li.yapp.sdk.databinding.FragmentForm2CompleteBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2ListBindingImpl;
import li.yapp.sdk.databinding.FragmentPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBindingImpl;
import li.yapp.sdk.databinding.FragmentProductDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentShopListBindingImpl;
import li.yapp.sdk.databinding.FragmentShopMapBindingImpl;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBindingImpl;
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ImageComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListFooterBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl;
import li.yapp.sdk.databinding.ItemForm2TextComponentBindingImpl;
import li.yapp.sdk.databinding.PagerPhotoBindingImpl;
import li.yapp.sdk.databinding.ToolbarPhotoFrameBindingImpl;
import li.yapp.sdk.databinding.ToolbarProductDetailBindingImpl;

/**
 * Subclass of the library's DataBinderMapper with no instance fields, so every instance answers in
 * the same way and all the work rests on the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder reads 0 as "not one of these layouts". A constant of 0 would make its layout
   * unreachable. The numbers run 1..84 without gaps, in the same order as the puts in the static
   * block.
   */
  private static final int LAYOUT_ACTIONBARPHOTOFRAME = 1;

  private static final int LAYOUT_ACTIVITYPRSEARCH = 2;

  private static final int LAYOUT_CARDSHOPDETAIL = 3;

  private static final int LAYOUT_CARDSHOPLIST = 4;

  private static final int LAYOUT_CELLBARCODEREADERHISTORY = 5;

  private static final int LAYOUT_CELLBIOCAROUSEL = 6;

  private static final int LAYOUT_CELLBIODIVIDED = 7;

  private static final int LAYOUT_CELLBIOLIKE = 8;

  private static final int LAYOUT_CELLBIONORMAL = 9;

  private static final int LAYOUT_CELLBIOPRDIVIDED = 10;

  private static final int LAYOUT_CELLBIOSEARCHBAR = 11;

  private static final int LAYOUT_CELLBOOK = 12;

  private static final int LAYOUT_CELLCOUPONDETAILINFORMATION = 13;

  private static final int LAYOUT_CELLCOUPONLIST = 14;

  private static final int LAYOUT_CELLECCONNECTCATEGORYCHILD = 15;

  private static final int LAYOUT_CELLECCONNECTCATEGORYPARENT = 16;

  private static final int LAYOUT_CELLECCONNECTCOLORVARIATIONITEM = 17;

  private static final int LAYOUT_CELLECCONNECTLISTGRID = 18;

  private static final int LAYOUT_CELLECCONNECTRELATEDITEM = 19;

  private static final int LAYOUT_CELLECCONNECTSIZEVARIATIONITEM = 20;

  private static final int LAYOUT_CELLNOTIFICATION = 21;

  private static final int LAYOUT_CELLPHOTOFRAME = 22;

  private static final int LAYOUT_CELLPOINTCARD = 23;

  private static final int LAYOUT_CELLPRHISTORY = 24;

  private static final int LAYOUT_CELLPRSEARCH = 25;

  private static final int LAYOUT_CELLPRODUCTDETAILTOOLBAR = 26;

  private static final int LAYOUT_CELLSHAREMENU = 27;

  private static final int LAYOUT_CELLSHOP = 28;

  private static final int LAYOUT_CELLSHOPSECTION = 29;

  /**
   * Numbers 30..32 are for the three detail content layouts. Like every constant here, each is
   * used once as a value in the static block and once as a switch case, and both places must
   * change together.
   */
  private static final int LAYOUT_CONTENTECCONNECTDETAILIMAGE = 30;

  private static final int LAYOUT_CONTENTECCONNECTDETAILPRICE = 31;

  private static final int LAYOUT_CONTENTECCONNECTDETAILSTOCK = 32;

  private static final int LAYOUT_DIALOGIMAGEPAGER = 33;

  private static final int LAYOUT_DIALOGNOTIFICATION = 34;

  private static final int LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE = 35;

  private static final int LAYOUT_FRAGMENTAUTH = 36;

  private static final int LAYOUT_FRAGMENTBARCODEREADERHISTORY = 37;

  private static final int LAYOUT_FRAGMENTCOUPON = 38;

  private static final int LAYOUT_FRAGMENTCOUPONDETAIL = 39;

  private static final int LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD = 40;

  private static final int LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH = 41;

  private static final int LAYOUT_FRAGMENTECCONNECTITEMDETAIL = 42;

  private static final int LAYOUT_FRAGMENTECCONNECTLIST = 43;

  private static final int LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION = 44;

  private static final int LAYOUT_FRAGMENTECCONNECTSEARCHTOP = 45;

  /**
   * The four form2 fragment layouts take 46..49. The switch only needs the numbers to be distinct
   * and above 0, so the order of declaration carries no meaning beyond keeping the list readable.
   */
  private static final int LAYOUT_FRAGMENTFORM2 = 46;

  private static final int LAYOUT_FRAGMENTFORM2COMPLETE = 47;

  private static final int LAYOUT_FRAGMENTFORM2INPUTPAGER = 48;

  private static final int LAYOUT_FRAGMENTFORM2LIST = 49;

  private static final int LAYOUT_FRAGMENTPHOTOFRAME = 50;

  private static final int LAYOUT_FRAGMENTPOINTCARD = 51;

  /**
   * Point-card numbers 51..54 belong to four separate layout resources, each with its own key, its
   * own case and its own binding class, not to variants of one resource.
   */
  private static final int LAYOUT_FRAGMENTPOINTCARDLANDSCAPE = 52;

  private static final int LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE = 53;

  private static final int LAYOUT_FRAGMENTPOINTCARDPORTRAIT = 54;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 55;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 56;

  private static final int LAYOUT_FRAGMENTSHOPMAP = 57;

  private static final int LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG = 58;

  private static final int LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY = 59;

  private static final int LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN = 60;

  private static final int LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION = 61;

  private static final int LAYOUT_ITEMECCONNECTSEARCHPRICE = 62;

  private static final int LAYOUT_ITEMECCONNECTSEARCHSALE = 63;

  private static final int LAYOUT_ITEMECCONNECTSEARCHSORT = 64;

  private static final int LAYOUT_ITEMFORM2BOTTOMSHEETGROUP = 65;

  private static final int LAYOUT_ITEMFORM2IMAGECOMPONENT = 66;

  private static final int LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT = 67;

  private static final int LAYOUT_ITEMFORM2INPUTDATECOMPONENT = 68;

  private static final int LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY = 69;

  private static final int LAYOUT_ITEMFORM2INPUTNAMECOMPONENT = 70;

  private static final int LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT = 71;

  private static final int LAYOUT_ITEMFORM2LIST = 72;

  private static final int LAYOUT_ITEMFORM2LISTFOOTER = 73;

  private static final int LAYOUT_ITEMFORM2LISTHEADER = 74;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENT = 75;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET = 76;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER = 77;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER = 78;

  private static final int LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED = 79;

  private static final int LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY = 80;

  private static final int LAYOUT_ITEMFORM2TEXTCOMPONENT = 81;

  private static final int LAYOUT_PAGERPHOTO = 82;

  private static final int LAYOUT_TOOLBARPHOTOFRAME = 83;

  /**
   * 84 is both the highest local number and the count of layouts, and it matches the capacity
   * passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. The capacities are only
   * starting sizes, so an 85th layout would still work, with each table growing on its first put
   * past that size.
   */
  private static final int LAYOUT_TOOLBARPRODUCTDETAIL = 84;

  /**
   * Resource id to local number. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so the order of the puts below has no effect on lookup. A second put with the same
   * resource id would replace the earlier number rather than add an entry. The field is public and
   * static, and getDataBinder reads it on every call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // The static block runs once, on first use of the class, after the field above has been
    // created, because static initializers run in source order. getDataBinder therefore never sees
    // an empty table. Example: R.layout.actionbar_photo_frame maps to 1, and any id never put here
    // maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_photo_frame, LAYOUT_ACTIONBARPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pr_search, LAYOUT_ACTIVITYPRSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_shop_detail, LAYOUT_CARDSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_shop_list, LAYOUT_CARDSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_barcode_reader_history, LAYOUT_CELLBARCODEREADERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_carousel, LAYOUT_CELLBIOCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_divided, LAYOUT_CELLBIODIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_like, LAYOUT_CELLBIOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_normal, LAYOUT_CELLBIONORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_pr_divided, LAYOUT_CELLBIOPRDIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bio_search_bar, LAYOUT_CELLBIOSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_book, LAYOUT_CELLBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_detail_information, LAYOUT_CELLCOUPONDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_list, LAYOUT_CELLCOUPONLIST);
    // These six keys are the cell_ec_connect resources. Their local numbers 15..20 come from the
    // constants of matching spelling, not from the names of the binding classes built in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_category_child, LAYOUT_CELLECCONNECTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_category_parent, LAYOUT_CELLECCONNECTCATEGORYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_color_variation_item, LAYOUT_CELLECCONNECTCOLORVARIATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_list_grid, LAYOUT_CELLECCONNECTLISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_related_item, LAYOUT_CELLECCONNECTRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ec_connect_size_variation_item, LAYOUT_CELLECCONNECTSIZEVARIATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification, LAYOUT_CELLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_photo_frame, LAYOUT_CELLPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_point_card, LAYOUT_CELLPOINTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pr_history, LAYOUT_CELLPRHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_pr_search, LAYOUT_CELLPRSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_toolbar, LAYOUT_CELLPRODUCTDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_share_menu, LAYOUT_CELLSHAREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shop, LAYOUT_CELLSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shop_section, LAYOUT_CELLSHOPSECTION);
    // The resource names here must stay identical to those inside the tag strings of the matching
    // switch cases. For example, content_valvilia_detail_price is paired with the tag
    // layout/content_valvilia_detail_price_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_image, LAYOUT_CONTENTECCONNECTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_price, LAYOUT_CONTENTECCONNECTDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_valvilia_detail_stock, LAYOUT_CONTENTECCONNECTDETAILSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_pager, LAYOUT_DIALOGIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arcore_augmented_image, LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_reader_history, LAYOUT_FRAGMENTBARCODEREADERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_detail, LAYOUT_FRAGMENTCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_category_child, LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_free_word_search, LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_item_detail, LAYOUT_FRAGMENTECCONNECTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_list, LAYOUT_FRAGMENTECCONNECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_search_multiple_selection, LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_connect_search_top, LAYOUT_FRAGMENTECCONNECTSEARCHTOP);
    // R.layout.fragment_form2 and R.layout.fragment_form2_list are different keys even though one
    // resource name is a prefix of the other, because the keys are resource ids, not strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2, LAYOUT_FRAGMENTFORM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2_complete, LAYOUT_FRAGMENTFORM2COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2_input_pager, LAYOUT_FRAGMENTFORM2INPUTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form2_list, LAYOUT_FRAGMENTFORM2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_frame, LAYOUT_FRAGMENTPHOTOFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card, LAYOUT_FRAGMENTPOINTCARD);
    // Landscape, landscape barcode and portrait point-card screens each get their own key here, so
    // each one resolves to its own local number and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card_landscape, LAYOUT_FRAGMENTPOINTCARDLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card_landscape_barcode, LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_card_portrait, LAYOUT_FRAGMENTPOINTCARDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_map, LAYOUT_FRAGMENTSHOPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yappli_review_dialog, LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_free_word_search_history, LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_drill_down, LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_multiple_selection, LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_price, LAYOUT_ITEMECCONNECTSEARCHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_sale, LAYOUT_ITEMECCONNECTSEARCHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ec_connect_search_sort, LAYOUT_ITEMECCONNECTSEARCHSORT);
    // The item_form2 block, 65..81, is the largest group, with 17 entries. Each entry still needs
    // its own case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_bottom_sheet_group, LAYOUT_ITEMFORM2BOTTOMSHEETGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_image_component, LAYOUT_ITEMFORM2IMAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_address_component, LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_date_component, LAYOUT_ITEMFORM2INPUTDATECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_date_component_keyboard_accessory, LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_name_component, LAYOUT_ITEMFORM2INPUTNAMECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_input_text_component, LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_list, LAYOUT_ITEMFORM2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_list_footer, LAYOUT_ITEMFORM2LISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_list_header, LAYOUT_ITEMFORM2LISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component, LAYOUT_ITEMFORM2SELECTORCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_bottom_sheet, LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_bottom_sheet_section_header, LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_placeholder, LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_selector_component_selected, LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_shop_selector_component_bottom_sheet_empty, LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form2_text_component, LAYOUT_ITEMFORM2TEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_photo, LAYOUT_PAGERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_photo_frame, LAYOUT_TOOLBARPHOTOFRAME);
    // Last of the 84 puts, one for each constant. If a constant had no put here, its switch case
    // could never be reached, because the lookup would return 0 for its layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_product_detail, LAYOUT_TOOLBARPRODUCTDETAIL);
  }

  /**
   * Builds the binding for one inflated root view. The method resolves layoutId to a local number,
   * requires a tag on the view, and in the matching case compares that tag with the single string
   * the layout accepts. It returns a new binding object on a match, throws on a missing or wrong
   * tag for a known layout, and returns null for a layout id it does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including 0, gives 0 here because SparseIntArray.get falls back to 0
    // for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from the static block pass this test. Any other layout skips the tag check entirely
    // and ends at the null return, so an untagged view from an unrelated layout raises nothing
    // here.
    if(localizedLayoutId > 0) {
      // The tag is read once, after the id is known, so the same object is used for the null
      // check, the comparison and the error message.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected here, before any case is tried. It
      // gets a RuntimeException rather than the IllegalArgumentException that the cases use for a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so none falls through and no
      // break is needed. A local number with no case would drop out of the switch to the final
      // null, so each constant needs a case.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.actionbar_photo_frame gives local number 1. The tag must then
        // equal layout/actionbar_photo_frame_0, and the binding is built on the given component
        // and view.
        case  LAYOUT_ACTIONBARPHOTOFRAME: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, compares false and reaches the throw rather than causing a
          // ClassCastException.
          if ("layout/actionbar_photo_frame_0".equals(tag)) {
            return new ActionbarPhotoFrameBindingImpl(component, view);
          }
          // A non-null tag that differs, for example layout/actionbar_photo_frame_1, throws with
          // the received tag in the message. Each case in this switch accepts only the _0 form for
          // its layout.
          throw new IllegalArgumentException("The tag for actionbar_photo_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRSEARCH: {
          if ("layout/activity_pr_search_0".equals(tag)) {
            return new ActivityPrSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pr_search is invalid. Received: " + tag);
        }
        // Card layouts 3 and 4 use the same check. A card_shop_list tag under the card_shop_detail
        // layout id still fails, because each case compares only against its own string.
        case  LAYOUT_CARDSHOPDETAIL: {
          if ("layout/card_shop_detail_0".equals(tag)) {
            return new CardShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSHOPLIST: {
          if ("layout/card_shop_list_0".equals(tag)) {
            return new CardShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBARCODEREADERHISTORY: {
          if ("layout/cell_barcode_reader_history_0".equals(tag)) {
            return new CellBarcodeReaderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_barcode_reader_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOCAROUSEL: {
          if ("layout/cell_bio_carousel_0".equals(tag)) {
            return new CellBioCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIODIVIDED: {
          if ("layout/cell_bio_divided_0".equals(tag)) {
            return new CellBioDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_divided is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOLIKE: {
          if ("layout/cell_bio_like_0".equals(tag)) {
            return new CellBioLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_like is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIONORMAL: {
          if ("layout/cell_bio_normal_0".equals(tag)) {
            return new CellBioNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOPRDIVIDED: {
          if ("layout/cell_bio_pr_divided_0".equals(tag)) {
            return new CellBioPrDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_pr_divided is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBIOSEARCHBAR: {
          if ("layout/cell_bio_search_bar_0".equals(tag)) {
            return new CellBioSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_search_bar is invalid. Received: " + tag);
        }
        // Each call constructs a fresh binding and this method keeps no cache, so binding the same
        // view twice yields two separate objects.
        case  LAYOUT_CELLBOOK: {
          if ("layout/cell_book_0".equals(tag)) {
            return new CellBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_book is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOUPONDETAILINFORMATION: {
          if ("layout/cell_coupon_detail_information_0".equals(tag)) {
            return new CellCouponDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_detail_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCOUPONLIST: {
          if ("layout/cell_coupon_list_0".equals(tag)) {
            return new CellCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_list is invalid. Received: " + tag);
        }
        // The tag string and the error text here follow the layout resource name, while the class
        // built is CellValviLiaCategoryChildBindingImpl. When a name changes, the tag literal, the
        // error text and the InnerLayoutIdLookup key follow the resource, not the class.
        case  LAYOUT_CELLECCONNECTCATEGORYCHILD: {
          if ("layout/cell_ec_connect_category_child_0".equals(tag)) {
            return new CellValviLiaCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTCATEGORYPARENT: {
          if ("layout/cell_ec_connect_category_parent_0".equals(tag)) {
            return new CellValviLiaCategoryParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTCOLORVARIATIONITEM: {
          if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) {
            return new CellValviLiaColorVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_color_variation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTLISTGRID: {
          if ("layout/cell_ec_connect_list_grid_0".equals(tag)) {
            return new CellValviLiaListGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_list_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTRELATEDITEM: {
          if ("layout/cell_ec_connect_related_item_0".equals(tag)) {
            return new CellValviLiaRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_related_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLECCONNECTSIZEVARIATIONITEM: {
          if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) {
            return new CellValviLiaSizeVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_size_variation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLNOTIFICATION: {
          if ("layout/cell_notification_0".equals(tag)) {
            return new CellNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPHOTOFRAME: {
          if ("layout/cell_photo_frame_0".equals(tag)) {
            return new CellPhotoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_photo_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPOINTCARD: {
          if ("layout/cell_point_card_0".equals(tag)) {
            return new CellPointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_point_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRHISTORY: {
          if ("layout/cell_pr_history_0".equals(tag)) {
            return new CellPrHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRSEARCH: {
          if ("layout/cell_pr_search_0".equals(tag)) {
            return new CellPrSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRODUCTDETAILTOOLBAR: {
          if ("layout/cell_product_detail_toolbar_0".equals(tag)) {
            return new CellProductDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_product_detail_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHAREMENU: {
          if ("layout/cell_share_menu_0".equals(tag)) {
            return new CellShareMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_menu is invalid. Received: " + tag);
        }
        // Example: R.layout.cell_shop gives 28. Tag layout/cell_shop_0 returns a
        // CellShopBindingImpl, while tag layout/cell_shop_section_0 on the same id throws, since
        // equals compares whole strings and a shared prefix does not count.
        case  LAYOUT_CELLSHOP: {
          if ("layout/cell_shop_0".equals(tag)) {
            return new CellShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop is invalid. Received: " + tag);
        }
        // cell_shop_section is a separate resource with local number 29, and it reaches this case
        // only through its own resource id.
        case  LAYOUT_CELLSHOPSECTION: {
          if ("layout/cell_shop_section_0".equals(tag)) {
            return new CellShopSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTECCONNECTDETAILIMAGE: {
          if ("layout/content_valvilia_detail_image_0".equals(tag)) {
            return new ContentValviliaDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTECCONNECTDETAILPRICE: {
          if ("layout/content_valvilia_detail_price_0".equals(tag)) {
            return new ContentValviliaDetailPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTECCONNECTDETAILSTOCK: {
          if ("layout/content_valvilia_detail_stock_0".equals(tag)) {
            return new ContentValviliaDetailStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPAGER: {
          if ("layout/dialog_image_pager_0".equals(tag)) {
            return new DialogImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCOREAUGMENTEDIMAGE: {
          if ("layout/fragment_arcore_augmented_image_0".equals(tag)) {
            return new FragmentArcoreAugmentedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arcore_augmented_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTH: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODEREADERHISTORY: {
          if ("layout/fragment_barcode_reader_history_0".equals(tag)) {
            return new FragmentBarcodeReaderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_reader_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONDETAIL: {
          if ("layout/fragment_coupon_detail_0".equals(tag)) {
            return new FragmentCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTCATEGORYCHILD: {
          if ("layout/fragment_ec_connect_category_child_0".equals(tag)) {
            return new FragmentValviLiaCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTFREEWORDSEARCH: {
          if ("layout/fragment_ec_connect_free_word_search_0".equals(tag)) {
            return new FragmentValviLiaFreeWordSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_free_word_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTITEMDETAIL: {
          if ("layout/fragment_ec_connect_item_detail_0".equals(tag)) {
            return new FragmentValviLiaItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTLIST: {
          if ("layout/fragment_ec_connect_list_0".equals(tag)) {
            return new FragmentValviLiaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTSEARCHMULTIPLESELECTION: {
          if ("layout/fragment_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new FragmentValviLiaSearchMultipleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTECCONNECTSEARCHTOP: {
          if ("layout/fragment_ec_connect_search_top_0".equals(tag)) {
            return new FragmentValviLiaSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_top is invalid. Received: " + tag);
        }
        // Form2 cases 46..49 share the fragment_form2 prefix. Each tag is compared whole, so
        // layout/fragment_form2_0 selects only this case.
        case  LAYOUT_FRAGMENTFORM2: {
          if ("layout/fragment_form2_0".equals(tag)) {
            return new FragmentForm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2COMPLETE: {
          if ("layout/fragment_form2_complete_0".equals(tag)) {
            return new FragmentForm2CompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2INPUTPAGER: {
          if ("layout/fragment_form2_input_pager_0".equals(tag)) {
            return new FragmentForm2InputPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_input_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM2LIST: {
          if ("layout/fragment_form2_list_0".equals(tag)) {
            return new FragmentForm2ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOFRAME: {
          if ("layout/fragment_photo_frame_0".equals(tag)) {
            return new FragmentPhotoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCARD: {
          if ("layout/fragment_point_card_0".equals(tag)) {
            return new FragmentPointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCARDLANDSCAPE: {
          if ("layout/fragment_point_card_landscape_0".equals(tag)) {
            return new FragmentPointCardLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape is invalid. Received: " + tag);
        }
        // Landscape (52) and landscape barcode (53) differ only by a name suffix. The exact-match
        // comparison keeps their tags apart.
        case  LAYOUT_FRAGMENTPOINTCARDLANDSCAPEBARCODE: {
          if ("layout/fragment_point_card_landscape_barcode_0".equals(tag)) {
            return new FragmentPointCardLandscapeBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTCARDPORTRAIT: {
          if ("layout/fragment_point_card_portrait_0".equals(tag)) {
            return new FragmentPointCardPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPMAP: {
          if ("layout/fragment_shop_map_0".equals(tag)) {
            return new FragmentShopMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYAPPLIREVIEWDIALOG: {
          if ("layout/fragment_yappli_review_dialog_0".equals(tag)) {
            return new FragmentYappliReviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yappli_review_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTFREEWORDSEARCHHISTORY: {
          if ("layout/item_ec_connect_free_word_search_history_0".equals(tag)) {
            return new ItemValviLiaFreeWordSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_free_word_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHDRILLDOWN: {
          if ("layout/item_ec_connect_search_drill_down_0".equals(tag)) {
            return new ItemValviLiaSearchDrillDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_drill_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHMULTIPLESELECTION: {
          if ("layout/item_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new ItemValviLiaSearchMultipleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHPRICE: {
          if ("layout/item_ec_connect_search_price_0".equals(tag)) {
            return new ItemValviLiaSearchPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHSALE: {
          if ("layout/item_ec_connect_search_sale_0".equals(tag)) {
            return new ItemValviLiaSearchSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMECCONNECTSEARCHSORT: {
          if ("layout/item_ec_connect_search_sort_0".equals(tag)) {
            return new ItemValviLiaSearchSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sort is invalid. Received: " + tag);
        }
        // Cases 65..81 cover the form2 item layouts, and each follows the same one-tag rule as the
        // cases above.
        case  LAYOUT_ITEMFORM2BOTTOMSHEETGROUP: {
          if ("layout/item_form2_bottom_sheet_group_0".equals(tag)) {
            return new ItemForm2BottomSheetGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_bottom_sheet_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2IMAGECOMPONENT: {
          if ("layout/item_form2_image_component_0".equals(tag)) {
            return new ItemForm2ImageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_image_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTADDRESSCOMPONENT: {
          if ("layout/item_form2_input_address_component_0".equals(tag)) {
            return new ItemForm2InputAddressComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_address_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTDATECOMPONENT: {
          if ("layout/item_form2_input_date_component_0".equals(tag)) {
            return new ItemForm2InputDateComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component is invalid. Received: " + tag);
        }
        // This case shares a prefix with the date component case before it. Only the full string
        // layout/item_form2_input_date_component_keyboard_accessory_0 selects this class.
        case  LAYOUT_ITEMFORM2INPUTDATECOMPONENTKEYBOARDACCESSORY: {
          if ("layout/item_form2_input_date_component_keyboard_accessory_0".equals(tag)) {
            return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component_keyboard_accessory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTNAMECOMPONENT: {
          if ("layout/item_form2_input_name_component_0".equals(tag)) {
            return new ItemForm2InputNameComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_name_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2INPUTTEXTCOMPONENT: {
          if ("layout/item_form2_input_text_component_0".equals(tag)) {
            return new ItemForm2InputTextComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_text_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2LIST: {
          if ("layout/item_form2_list_0".equals(tag)) {
            return new ItemForm2ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2LISTFOOTER: {
          if ("layout/item_form2_list_footer_0".equals(tag)) {
            return new ItemForm2ListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2LISTHEADER: {
          if ("layout/item_form2_list_header_0".equals(tag)) {
            return new ItemForm2ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENT: {
          if ("layout/item_form2_selector_component_0".equals(tag)) {
            return new ItemForm2SelectorComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEET: {
          if ("layout/item_form2_selector_component_bottom_sheet_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTBOTTOMSHEETSECTIONHEADER: {
          if ("layout/item_form2_selector_component_bottom_sheet_section_header_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTPLACEHOLDER: {
          if ("layout/item_form2_selector_component_placeholder_0".equals(tag)) {
            return new ItemForm2SelectorComponentPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SELECTORCOMPONENTSELECTED: {
          if ("layout/item_form2_selector_component_selected_0".equals(tag)) {
            return new ItemForm2SelectorComponentSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2SHOPSELECTORCOMPONENTBOTTOMSHEETEMPTY: {
          if ("layout/item_form2_shop_selector_component_bottom_sheet_empty_0".equals(tag)) {
            return new ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_shop_selector_component_bottom_sheet_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORM2TEXTCOMPONENT: {
          if ("layout/item_form2_text_component_0".equals(tag)) {
            return new ItemForm2TextComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_text_component is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERPHOTO: {
          if ("layout/pager_photo_0".equals(tag)) {
            return new PagerPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPHOTOFRAME: {
          if ("layout/toolbar_photo_frame_0".equals(tag)) {
            return new ToolbarPhotoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_photo_frame is invalid. Received: " + tag);
        }
        // Last case, number 84. A layout added after it needs its own case here, or the switch
        // will fall through to null for it even though the lookup knows its id.
        case  LAYOUT_TOOLBARPRODUCTDETAIL: {
          if ("layout/toolbar_product_detail_0".equals(tag)) {
            return new ToolbarProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // local number has a case that returns or throws. Null means the layout does not belong to
    // this mapper, not that an error occurred.
    return null;
  }

  /**
   * Array form of the lookup, taking several root views for one layout. After the same id and tag
   * checks as the single-view form, it returns null for every layout, so none of these layouts is
   * bound through this path; the tag check on the first view can still throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resolution as in the single-view form: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rejection as in the single-view form. A known layout with an untagged first view
        // throws, even though the method would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id, read from
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, although HashMap would also accept null as a
    // key.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match. getLayoutId("layout/pager_photo_0") finds
    // R.layout.pager_photo, while "pager_photo" or "layout/pager_photo_1" find nothing and leave
    // tmpVal null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary turns null into 0. Returning tmpVal directly would unbox null and throw a
    // NullPointerException for an unknown tag. 0 is not a valid resource id on Android, so callers
    // can read it as "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. The result is null for any id outside
   * 0..36, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: convertBrIdToString(33) gives "text" and convertBrIdToString(0) gives "_all";
    // negative ids are absent keys as well and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one other mapper, the library's base adapters DataBinderMapperImpl, for the caller to
   * consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for its single entry, so a caller that changes the
    // list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The nested mapper class has the same simple name as this class, so it is written fully
    // qualified; the bare name would resolve to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The binding-variable names, indexed by id. The ids run 0..36 with no gaps, in alphabetical
   * order after id 0, and the capacity of 37 matches the number of entries.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is "_all", which sorts ahead of the real variable names. Real variables therefore
      // start at 1, and the number of real names is 36.
      sKeys.put(0, "_all");
      // The ids must agree with the numbers the binding classes use for the same names. Inserting
      // a name in the middle shifts every later id, for example adding a name before "text" would
      // move "text" from 33 to 34.
      sKeys.put(1, "appearance");
      // Ordering check: bottomSheetAppearance sorts after appearance because 'b' follows 'a', and
      // before bottomSheetExpanded because 'A' precedes 'E'.
      sKeys.put(2, "bottomSheetAppearance");
      sKeys.put(3, "bottomSheetExpanded");
      sKeys.put(4, "category");
      sKeys.put(5, "cell");
      sKeys.put(6, "component");
      sKeys.put(7, "componentInfo");
      // The order is by String code unit, so a name sorts before any longer name it is a prefix
      // of: component (6) precedes componentInfo (7), and content (8) follows both because 't'
      // comes after 'm'.
      sKeys.put(8, "content");
      sKeys.put(9, "fieldInfo");
      sKeys.put(10, "fromListOrConfirm");
      sKeys.put(11, "groupName");
      sKeys.put(12, "imageLabelsMargin");
      sKeys.put(13, "info");
      // The names from 14 to 17 begin with "is" and sort by the letter that follows: Loading,
      // Selected, Sent, SubComponent. item (18) comes next because 't' follows 's'.
      sKeys.put(14, "isLoading");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "isSent");
      sKeys.put(17, "isSubComponent");
      sKeys.put(18, "item");
      sKeys.put(19, "labelsBottomMargin");
      sKeys.put(20, "labelsSideMargin");
      sKeys.put(21, "onClickListener");
      sKeys.put(22, "priceAndStockMargin");
      // priceAndStockMargin (22) precedes priceInfo (23) because uppercase 'A' has a lower code
      // than 'I'. priceItem (24) then precedes priceItemsGap (25), since it is a prefix of it.
      sKeys.put(23, "priceInfo");
      sKeys.put(24, "priceItem");
      sKeys.put(25, "priceItemsGap");
      sKeys.put(26, "readonly");
      sKeys.put(27, "showDay");
      sKeys.put(28, "showDivider");
      // The show names 27..30 sort as Day, Divider, Month, Year. showDay comes before showDivider
      // because 'a' precedes 'i'.
      sKeys.put(29, "showMonth");
      sKeys.put(30, "showYear");
      sKeys.put(31, "starCount");
      sKeys.put(32, "subTitleAndTitleMargin");
      sKeys.put(33, "text");
      // text (33), title (34) and titleAndPriceMargin (35) follow the prefix rule again, since
      // title is a prefix of titleAndPriceMargin.
      sKeys.put(34, "title");
      sKeys.put(35, "titleAndPriceMargin");
      // Last and highest id, 36: convertBrIdToString(36) returns "viewModel", and any larger id
      // returns null.
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Tag string to layout resource id, read by getLayoutId. Its keys are the same 84 strings that
   * the switch in getDataBinder compares against, each of the form layout/ plus the resource name
   * plus _0, so a tag change must be made in both places.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap(84) rounds its table up to 128 buckets with a resize threshold of 96 at the default
     * load factor of 0.75, so the 84 puts below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // The map is filled once during class initialization. A repeated key would overwrite its
      // earlier value, since HashMap.put replaces an existing mapping.
      sKeys.put("layout/actionbar_photo_frame_0", R.layout.actionbar_photo_frame);
      sKeys.put("layout/activity_pr_search_0", R.layout.activity_pr_search);
      sKeys.put("layout/card_shop_detail_0", R.layout.card_shop_detail);
      sKeys.put("layout/card_shop_list_0", R.layout.card_shop_list);
      sKeys.put("layout/cell_barcode_reader_history_0", R.layout.cell_barcode_reader_history);
      sKeys.put("layout/cell_bio_carousel_0", R.layout.cell_bio_carousel);
      sKeys.put("layout/cell_bio_divided_0", R.layout.cell_bio_divided);
      sKeys.put("layout/cell_bio_like_0", R.layout.cell_bio_like);
      sKeys.put("layout/cell_bio_normal_0", R.layout.cell_bio_normal);
      sKeys.put("layout/cell_bio_pr_divided_0", R.layout.cell_bio_pr_divided);
      sKeys.put("layout/cell_bio_search_bar_0", R.layout.cell_bio_search_bar);
      sKeys.put("layout/cell_book_0", R.layout.cell_book);
      sKeys.put("layout/cell_coupon_detail_information_0", R.layout.cell_coupon_detail_information);
      sKeys.put("layout/cell_coupon_list_0", R.layout.cell_coupon_list);
      // Example round trip: getLayoutId("layout/cell_ec_connect_category_child_0") returns
      // R.layout.cell_ec_connect_category_child, and INTERNAL_LAYOUT_ID_LOOKUP maps that id to 15.
      sKeys.put("layout/cell_ec_connect_category_child_0", R.layout.cell_ec_connect_category_child);
      sKeys.put("layout/cell_ec_connect_category_parent_0", R.layout.cell_ec_connect_category_parent);
      sKeys.put("layout/cell_ec_connect_color_variation_item_0", R.layout.cell_ec_connect_color_variation_item);
      sKeys.put("layout/cell_ec_connect_list_grid_0", R.layout.cell_ec_connect_list_grid);
      sKeys.put("layout/cell_ec_connect_related_item_0", R.layout.cell_ec_connect_related_item);
      sKeys.put("layout/cell_ec_connect_size_variation_item_0", R.layout.cell_ec_connect_size_variation_item);
      sKeys.put("layout/cell_notification_0", R.layout.cell_notification);
      sKeys.put("layout/cell_photo_frame_0", R.layout.cell_photo_frame);
      sKeys.put("layout/cell_point_card_0", R.layout.cell_point_card);
      sKeys.put("layout/cell_pr_history_0", R.layout.cell_pr_history);
      sKeys.put("layout/cell_pr_search_0", R.layout.cell_pr_search);
      sKeys.put("layout/cell_product_detail_toolbar_0", R.layout.cell_product_detail_toolbar);
      sKeys.put("layout/cell_share_menu_0", R.layout.cell_share_menu);
      sKeys.put("layout/cell_shop_0", R.layout.cell_shop);
      sKeys.put("layout/cell_shop_section_0", R.layout.cell_shop_section);
      sKeys.put("layout/content_valvilia_detail_image_0", R.layout.content_valvilia_detail_image);
      sKeys.put("layout/content_valvilia_detail_price_0", R.layout.content_valvilia_detail_price);
      sKeys.put("layout/content_valvilia_detail_stock_0", R.layout.content_valvilia_detail_stock);
      sKeys.put("layout/dialog_image_pager_0", R.layout.dialog_image_pager);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/fragment_arcore_augmented_image_0", R.layout.fragment_arcore_augmented_image);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_barcode_reader_history_0", R.layout.fragment_barcode_reader_history);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
      sKeys.put("layout/fragment_ec_connect_category_child_0", R.layout.fragment_ec_connect_category_child);
      sKeys.put("layout/fragment_ec_connect_free_word_search_0", R.layout.fragment_ec_connect_free_word_search);
      sKeys.put("layout/fragment_ec_connect_item_detail_0", R.layout.fragment_ec_connect_item_detail);
      sKeys.put("layout/fragment_ec_connect_list_0", R.layout.fragment_ec_connect_list);
      sKeys.put("layout/fragment_ec_connect_search_multiple_selection_0", R.layout.fragment_ec_connect_search_multiple_selection);
      sKeys.put("layout/fragment_ec_connect_search_top_0", R.layout.fragment_ec_connect_search_top);
      // getLayoutId("layout/fragment_form2_0") gives R.layout.fragment_form2, which maps to local
      // number 46. The tag from that view then selects FragmentForm2BindingImpl in the switch.
      sKeys.put("layout/fragment_form2_0", R.layout.fragment_form2);
      sKeys.put("layout/fragment_form2_complete_0", R.layout.fragment_form2_complete);
      sKeys.put("layout/fragment_form2_input_pager_0", R.layout.fragment_form2_input_pager);
      sKeys.put("layout/fragment_form2_list_0", R.layout.fragment_form2_list);
      sKeys.put("layout/fragment_photo_frame_0", R.layout.fragment_photo_frame);
      sKeys.put("layout/fragment_point_card_0", R.layout.fragment_point_card);
      sKeys.put("layout/fragment_point_card_landscape_0", R.layout.fragment_point_card_landscape);
      sKeys.put("layout/fragment_point_card_landscape_barcode_0", R.layout.fragment_point_card_landscape_barcode);
      sKeys.put("layout/fragment_point_card_portrait_0", R.layout.fragment_point_card_portrait);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_map_0", R.layout.fragment_shop_map);
      sKeys.put("layout/fragment_yappli_review_dialog_0", R.layout.fragment_yappli_review_dialog);
      sKeys.put("layout/item_ec_connect_free_word_search_history_0", R.layout.item_ec_connect_free_word_search_history);
      sKeys.put("layout/item_ec_connect_search_drill_down_0", R.layout.item_ec_connect_search_drill_down);
      sKeys.put("layout/item_ec_connect_search_multiple_selection_0", R.layout.item_ec_connect_search_multiple_selection);
      sKeys.put("layout/item_ec_connect_search_price_0", R.layout.item_ec_connect_search_price);
      sKeys.put("layout/item_ec_connect_search_sale_0", R.layout.item_ec_connect_search_sale);
      sKeys.put("layout/item_ec_connect_search_sort_0", R.layout.item_ec_connect_search_sort);
      sKeys.put("layout/item_form2_bottom_sheet_group_0", R.layout.item_form2_bottom_sheet_group);
      sKeys.put("layout/item_form2_image_component_0", R.layout.item_form2_image_component);
      sKeys.put("layout/item_form2_input_address_component_0", R.layout.item_form2_input_address_component);
      sKeys.put("layout/item_form2_input_date_component_0", R.layout.item_form2_input_date_component);
      // Longest form2 item key. Like every key here, it is matched whole, so the date component
      // key just above can never shadow it.
      sKeys.put("layout/item_form2_input_date_component_keyboard_accessory_0", R.layout.item_form2_input_date_component_keyboard_accessory);
      sKeys.put("layout/item_form2_input_name_component_0", R.layout.item_form2_input_name_component);
      sKeys.put("layout/item_form2_input_text_component_0", R.layout.item_form2_input_text_component);
      sKeys.put("layout/item_form2_list_0", R.layout.item_form2_list);
      sKeys.put("layout/item_form2_list_footer_0", R.layout.item_form2_list_footer);
      sKeys.put("layout/item_form2_list_header_0", R.layout.item_form2_list_header);
      sKeys.put("layout/item_form2_selector_component_0", R.layout.item_form2_selector_component);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_0", R.layout.item_form2_selector_component_bottom_sheet);
      sKeys.put("layout/item_form2_selector_component_bottom_sheet_section_header_0", R.layout.item_form2_selector_component_bottom_sheet_section_header);
      sKeys.put("layout/item_form2_selector_component_placeholder_0", R.layout.item_form2_selector_component_placeholder);
      sKeys.put("layout/item_form2_selector_component_selected_0", R.layout.item_form2_selector_component_selected);
      sKeys.put("layout/item_form2_shop_selector_component_bottom_sheet_empty_0", R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
      sKeys.put("layout/item_form2_text_component_0", R.layout.item_form2_text_component);
      sKeys.put("layout/pager_photo_0", R.layout.pager_photo);
      sKeys.put("layout/toolbar_photo_frame_0", R.layout.toolbar_photo_frame);
      // Last of 84 entries, matching the 84 puts in INTERNAL_LAYOUT_ID_LOOKUP. A layout present in
      // one table but not the other would bind but not resolve by tag, or resolve by tag but not
      // bind.
      sKeys.put("layout/toolbar_product_detail_0", R.layout.toolbar_product_detail);
    }
  }
}
