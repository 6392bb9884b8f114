/*
 * Base for BaseAdapter lists of YLCommonEntry subtypes. It holds the items in listItems and an
 * inflater taken from the activity, and subclasses build each row in getView. Counts and items
 * always follow whatever list is currently assigned.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import li.yapp.sdk.model.gson.YLCommonEntry

abstract class YLGsonFeedAdapter<T : YLCommonEntry>(protected val activity: Activity) : BaseAdapter() {

    protected var inflater: LayoutInflater

    var listItems: List<T> = ArrayList()

    init {
        this.inflater = this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    companion object {
    }

    /**
     * An index past the end gives null instead of throwing, but a negative index still throws.
     */
    override fun getItem(position: Int): T? {
        return if (this.listItems.size > position) {
            this.listItems[position]
        } else null
    }

    /**
     * Every row reports id 0, so ids do not tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return this.listItems.size
    }

    abstract override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View?
}
