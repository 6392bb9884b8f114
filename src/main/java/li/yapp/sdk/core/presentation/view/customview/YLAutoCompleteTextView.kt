/*
 * An autocomplete field that shows suggestions even for empty input, because threshold is 0 and
 * enoughToFilter always returns true. It sizes its dropdown to the filtered results, capped at
 * three rows. Callers set defaultDropDownHeight for empty text, and a positive value also makes a
 * touch down open the dropdown.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import li.yapp.sdk.R

class YLAutoCompleteTextView : AppCompatAutoCompleteTextView {
    val cellHeight: Float =
        context.resources.getDimension(R.dimen.search_bar_history_cell_height)

    var defaultDropDownHeight = 0

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        threshold = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        threshold = 0
    }

    constructor(context: Context) : super(context) {
        threshold = 0
    }

    override fun enoughToFilter() = true

    /**
     * filterの結果によってheightを設定
     */
    override fun onFilterComplete(count: Int) {
        super.onFilterComplete(count)
        // For example, with a cellHeight of 48px, 2 results give 96px, 5 results give 144px and 0
        // results give 0. Empty text ignores count and uses defaultDropDownHeight.
        dropDownHeight = if (text.isEmpty()) {
            defaultDropDownHeight
        } else {
            if (count < MAX_ROW_NUMBER) {
                (count * cellHeight).toInt()
            } else {
                (MAX_ROW_NUMBER * cellHeight).toInt()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // With the default of 0, a touch does not open the dropdown; super still handles the
            // event in every case.
            MotionEvent.ACTION_DOWN ->
                if (defaultDropDownHeight > 0) {
                    showDropDown()
                }
            else -> {
                //Nothing
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        const val MAX_ROW_NUMBER = 3
    }
}
