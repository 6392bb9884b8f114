/*
 * Maps the three AR layout resources to the binding classes that serve them, checks that a view's
 * root tag names the expected layout before building a binding, and converts between layout tags,
 * layout ids and bindable property names. The static tables are filled once in static
 * initialisers: layoutIds gives each layout a local index for the switch in getDataBinder,
 * LayoutIds does the reverse lookup from tag to resource id, and BrNames mirrors the numbering in
 * li.yapp.sdk.BR. collectDependencies hands back two further mappers.
 */
package li.yapp.ar;

import util.MessageFormatter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.items.ArViewBinding;
import app.binding.items.ArticleItemBindingImpl;
import app.binding.items.ImageCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import li.yapp.appA9D11E07.R;

/**
 * Adding a layout takes four matching edits: an entry in layoutIds, a case in getDataBinder, a tag
 * in LayoutIds, and the same tag string in that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index used below
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder treats 0 as a layout it does not handle.
        layoutIds.put(R.layout.cell_ar_belrorix_category, 1);

        layoutIds.put(R.layout.cell_ar_belrorix_content, 2);

        layoutIds.put(R.layout.fragment_ar_belrorix, 3);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_ar_belrorix gives 3 and reaches the ArViewBinding case,
        // while any other layout id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout inflated without its root tag is an error, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly, including the _0 suffix; any other non-null tag
                    // throws below.
                    if ("layout/cell_ar_belrorix_category_0".equals(tag)) {
                        return new ArticleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for cell_ar_belrorix_category is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/cell_ar_belrorix_content_0".equals(tag)) {
                        return new ImageCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for cell_ar_belrorix_content is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/fragment_ar_belrorix_0".equals(tag)) {
                        return new ArViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_ar_belrorix is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for layout ids missing from layoutIds, since every index stored there has a
        // case that either returns or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout the first view must still carry a tag, but no binding is built from
        // several root views: every path through this method returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Order and count are fixed: the base adapters mapper first, then the li.yapp.sdk mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new li.yapp.sdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 36.
        return BrNames.namesById.get(localId);
    }

    @Override
    public final int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, which is never a valid layout resource id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class BrNames {
        /**
         * Each id holds the name of the li.yapp.sdk.BR constant with the same value, e.g. 34 maps
         * to "title"; the two lists must change together.
         */
        public static final SparseArray<String> namesById;

        static {
            namesById = new SparseArray<>(37);
            namesById.put(0,"_all");
            namesById.put(1,"appearance");
            namesById.put(2,"bottomSheetAppearance");
            namesById.put(3,"bottomSheetExpanded");
            namesById.put(4,"category");
            namesById.put(5,"cell");
            namesById.put(6,"component");
            namesById.put(7,"componentInfo");
            namesById.put(8,"content");
            namesById.put(9,"fieldInfo");
            namesById.put(10,"fromListOrConfirm");
            namesById.put(11,"groupName");
            namesById.put(12,"imageLabelsMargin");
            namesById.put(13,"info");
            namesById.put(14,"isLoading");
            namesById.put(15,"isSelected");
            namesById.put(16,"isSent");
            namesById.put(17,"isSubComponent");
            namesById.put(18,"item");
            namesById.put(19,"labelsBottomMargin");
            namesById.put(20,"labelsSideMargin");
            namesById.put(21,"onClickListener");
            namesById.put(22,"priceAndStockMargin");
            namesById.put(23,"priceInfo");
            namesById.put(24,"priceItem");
            namesById.put(25,"priceItemsGap");
            namesById.put(26,"readonly");
            namesById.put(27,"showDay");
            namesById.put(28,"showDivider");
            namesById.put(29,"showMonth");
            namesById.put(30,"showYear");
            namesById.put(31,"starCount");
            namesById.put(32,"subTitleAndTitleMargin");
            namesById.put(33,"text");
            namesById.put(34,"title");
            namesById.put(35,"titleAndPriceMargin");
            namesById.put(36,"viewModel");
        }
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> idsByTag;

        static {
            // Keys are the same tag strings getDataBinder checks, so
            // getLayoutId("layout/cell_ar_belrorix_content_0") returns
            // R.layout.cell_ar_belrorix_content.
            idsByTag = new HashMap<>(3);
            idsByTag.put("layout/cell_ar_belrorix_category_0", R.layout.cell_ar_belrorix_category);
            idsByTag.put("layout/cell_ar_belrorix_content_0", R.layout.cell_ar_belrorix_content);
            idsByTag.put("layout/fragment_ar_belrorix_0", R.layout.fragment_ar_belrorix);
        }
    }
}
