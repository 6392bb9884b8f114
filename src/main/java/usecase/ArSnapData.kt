package usecase

import stamp.StampItem
import stamp.StampCategory

/** The AR face-stamp camera's content: the categories of the strip and, for each, its page of stamps. */
class ArSnapData(
    val screenName: String?,
    val category: String?,
    val states: List<StampCategory>,
    val items: List<List<StampItem>>,
)
