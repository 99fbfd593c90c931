/*
 * Lays out a horizontal carousel of overlapping items. The item at the current position is
 * centered, each neighbour overlaps the one before it by part of its width, and every item is
 * vertically centered and scaled down with distance from the center. A full layout recycles
 * everything, clamps currentPos, then lays out outwards from that anchor. A scroll clamps the
 * delta, shifts the children, adds at most one child on the leading side, recycles off-screen
 * views and re-sorts the drawing order. The shared children list is sorted farthest-first, so its
 * last entry is the centered item that currentPos and centeredViewPosition report.
 */
package com.galroza.rewardsapp.ui.passes.list.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.extensions.android.setScale
import com.galroza.rewardsapp.extensions.common.ifNull
import kotlin.math.abs

class OrbitLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Orders views by how far their center lies from the parent's center, farthest first, so the
     * closest view sorts last. For example, with width 1000, views centered at 500 and 800 have
     * distances 0 and 300, so the second one sorts first.
     */
    private inner class DistanceToCenterComparator : Comparator<View> {

        override fun compare(o1: View, o2: View): Int {
            val centerX = width / 2
            val right1 = abs(centerX - (getDecoratedLeft(o1) + getDecoratedMeasuredWidth(o1) / 2))
            val right2 = abs(centerX - (getDecoratedLeft(o2) + getDecoratedMeasuredWidth(o2) / 2))

            return -right1.compareTo(right2)
        }
    }

    /**
     * Adapter position used as the anchor for the next full layout. After every layout and scroll
     * it is set to the item nearest the center.
     */
    private var currentPos = 0
    /**
     * Views in drawing order, rebuilt by fillOnLayout and by reorderChildren.
     */
    private val children = mutableListOf<View>()
    private val childrenComparator = DistanceToCenterComparator()

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * Lets RecyclerView size itself for wrap_content by running this layout pass.
     */
    override fun isAutoMeasureEnabled() = true

    override fun canScrollHorizontally() = true

    /**
     * Position of the last view in children, which is the one nearest the center after sorting, or
     * -1 when nothing is laid out.
     */
    val centeredViewPosition: Int
        get() = if (children.isNotEmpty()) getPosition(children[children.size - 1]) else -1

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        removeAndRecycleAllViews(recycler)

        validatePendingPos()
        fillOnLayout(recycler)
        scaleViews()

        // After an empty layout this becomes -1; validatePendingPos resets it to 0 on the next
        // layout.
        currentPos = centeredViewPosition
    }

    /**
     * Only the clamped amount moves the views and is returned, which is how RecyclerView learns it
     * has reached an end. dx is passed to fillOnScroll only for its direction.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrollAmount = calcRealScrollAmount(dx)

        offsetChildrenHorizontal(-scrollAmount)
        fillOnScroll(recycler, dx)
        // Runs after views are added and removed, so the new set is sorted before the centered
        // position is read.
        reorderChildren()
        scaleViews()

        currentPos = centeredViewPosition

        return scrollAmount
    }

    /**
     * The requested layout centers this position as its anchor.
     */
    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        currentPos = position
        requestLayout()
    }

    /**
     * Clamps currentPos to a valid index, or to 0 when the adapter is empty; for example, 7 with 5
     * items becomes 4.
     */
    private fun validatePendingPos() {
        currentPos = when {
            itemCount == 0 || currentPos < 0 -> 0
            itemCount <= currentPos -> itemCount - 1
            else -> currentPos
        }
    }

    /**
     * Stops the first and last items at the center. When the edge item is laid out, the scroll is
     * capped at the signed distance from its center to the parent's center. With width 1000 and
     * the last item centered at 700, that distance is 200, so dx 300 becomes 200. With the first
     * item centered at 400, it is -100, so dx -250 becomes -100.
     */
    private fun calcRealScrollAmount(scrollAmount: Int): Int {
        if (itemCount == 0) return 0

        val validScrollAmount = when {
            scrollAmount > 0 -> {
                val rightMostChild = findRightMostChild()
                if (rightMostChild != null && getPosition(rightMostChild) == itemCount - 1) {
                    minOf(scrollAmount, distanceToCenter(rightMostChild))
                } else {
                    scrollAmount
                }
            }
            scrollAmount < 0 -> {
                val leftMostChild = findLeftMostChild()
                if (leftMostChild != null && getPosition(leftMostChild) == 0) {
                    maxOf(scrollAmount, distanceToCenter(leftMostChild))
                } else {
                    scrollAmount
                }
            }
            else -> scrollAmount
        }

        return validScrollAmount
    }

    /**
     * Lays out every item from the anchor to both ends of the adapter. The views are then added
     * farthest-first, so the anchor is attached last and drawn on top.
     */
    private fun fillOnLayout(recycler: RecyclerView.Recycler) {
        children.clear()

        if (itemCount > 0 && currentPos in 0 until itemCount) {
            val anchorView = recycler.getViewForPosition(currentPos)

            layoutChildInCenter(anchorView)
            layoutRightChildren(recycler, anchorView)
            layoutLeftChildren(recycler, anchorView)
        }

        children.sortWith(childrenComparator)

        children.forEach {
            addView(it)
        }
    }

    /**
     * Adds at most one view per call, on the side the content is moving towards, then drops views
     * that lie wholly off screen.
     */
    private fun fillOnScroll(recycler: RecyclerView.Recycler, scrollAmount: Int) {
        if (childCount == 0) return

        when {
            scrollAmount > 0 -> addRightChild(recycler)
            scrollAmount < 0 -> addLeftChild(recycler)
        }

        removeInvisibleViews(recycler)
    }

    private fun layoutChildInCenter(anchorView: View) {
        measureChildWithMargins(anchorView, 0, 0)

        val childWidth = getDecoratedMeasuredWidth(anchorView)
        val childHeight = getDecoratedMeasuredHeight(anchorView)

        // Centers the anchor on both axes.
        val childLeft = (width - childWidth) / 2
        val childTop = (height - childHeight) / 2

        val childRight = childLeft + childWidth
        val childBottom = childTop + childHeight

        layoutDecorated(anchorView, childLeft, childTop, childRight, childBottom)

        children.add(anchorView)
    }

    /**
     * Places the items before currentPos from right to left. Each right edge overlaps the previous
     * item's left edge by getChildOffset of the item's own width.
     */
    private fun layoutLeftChildren(recycler: RecyclerView.Recycler, anchorView: View) {
        var previousChild = anchorView
        for (i in currentPos - 1 downTo 0) {

            val child = recycler.getViewForPosition(i)
            measureChildWithMargins(child, 0, 0)

            val childWidth = getDecoratedMeasuredWidth(child)
            val childHeight = getDecoratedMeasuredHeight(child)

            val childRight = getDecoratedLeft(previousChild) + getChildOffset(childWidth)
            val childLeft = childRight - childWidth

            val childTop = (height - childHeight) / 2
            val childBottom = childTop + childHeight

            layoutDecorated(child, childLeft, childTop, childRight, childBottom)
            children.add(child)

            previousChild = child
        }
    }

    /**
     * Places the items after currentPos from left to right. With an item width of 300 the offset
     * is 133, so each item starts 133 px before the previous item's right edge.
     */
    private fun layoutRightChildren(recycler: RecyclerView.Recycler, anchorView: View) {
        var previousChild = anchorView
        for (i in currentPos + 1 until itemCount) {
            val child = recycler.getViewForPosition(i)
            measureChildWithMargins(child, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(child)
            val childHeight = getDecoratedMeasuredHeight(child)

            val childOffset = getChildOffset(childWidth)
            val childLeft = getDecoratedRight(previousChild) - childOffset
            val childRight = childLeft + childWidth
            val childTop = (height - childHeight) / 2
            val childBottom = childTop + childHeight

            layoutDecorated(child, childLeft, childTop, childRight, childBottom)
            children.add(child)

            previousChild = child
        }
    }

    /**
     * Adds the item before the leftmost view only when that view is not position 0 and still
     * reaches into the parent, that is, its right edge is past 0.
     */
    private fun addLeftChild(recycler: RecyclerView.Recycler) {
        val leftMostChild = findLeftMostChild()
        leftMostChild?.let { outerChild ->
            val leftMostPosition = getPosition(outerChild)
            if (leftMostPosition > 0 && getDecoratedRight(outerChild) > 0) {
                val nextLeftMostItem = recycler.getViewForPosition(leftMostPosition - 1)
                // A view added before layout lands at the end of the child list; reorderChildren
                // then puts it in drawing order.
                addView(nextLeftMostItem)
                measureChildWithMargins(nextLeftMostItem, 0, 0)

                val itemWidth = getDecoratedMeasuredWidth(nextLeftMostItem)
                val itemHeight = getDecoratedMeasuredHeight(nextLeftMostItem)

                // Gives the same overlap as layoutLeftChildren: the new right edge equals the
                // outer view's left edge plus the offset.
                val childLeft = getDecoratedLeft(outerChild) - itemWidth + getChildOffset(itemWidth)

                val childTop = (height - itemHeight) / 2
                val childRight = childLeft + itemWidth
                val childBottom = childTop + itemHeight

                layoutDecorated(nextLeftMostItem, childLeft, childTop, childRight, childBottom)
            }
        }
    }

    /**
     * Mirrors addLeftChild for the item after the rightmost view. It adds one only while that
     * view's left edge is still inside the width.
     */
    private fun addRightChild(recycler: RecyclerView.Recycler) {
        val rightmostChild = findRightMostChild()
        rightmostChild?.let { outerChild ->
            val lastChildPosition = getPosition(outerChild)
            if (lastChildPosition < itemCount - 1 && getDecoratedLeft(outerChild) < width) {
                val nextRightmostItem = recycler.getViewForPosition(lastChildPosition + 1)
                addView(nextRightmostItem)
                measureChildWithMargins(nextRightmostItem, 0, 0)

                val itemWidth = getDecoratedMeasuredWidth(nextRightmostItem)
                val itemOffset = getChildOffset(itemWidth)
                val itemHeight = getDecoratedMeasuredHeight(nextRightmostItem)

                val childLeft = getDecoratedRight(outerChild) - itemOffset
                val childTop = (height - itemHeight) / 2
                val childRight = childLeft + itemWidth
                val childBottom = childTop + itemHeight

                layoutDecorated(nextRightmostItem, childLeft, childTop, childRight, childBottom)
            }
        }
    }

    /**
     * These compare the views' raw left and right, not the decorated edges.
     */
    private fun findLeftMostChild(): View? = findMostEdgeChild { v1, v2 -> v1?.left.ifNull(0) < v2?.left.ifNull(0) }

    private fun findRightMostChild(): View? = findMostEdgeChild { v1, v2 -> v1?.right.ifNull(0) > v2?.right.ifNull(0) }

    /**
     * Scans all attached children and keeps whichever one the predicate prefers over the current
     * best. Returns null when there are no children.
     */
    private fun findMostEdgeChild(predicate: (View?, View?) -> Boolean): View? {
        var edgeChild = getChildAt(0)

        forEachChild { view ->
            if (predicate(view, edgeChild)) {
                edgeChild = view
            }
        }

        return edgeChild
    }

    /**
     * Recycles every view that lies wholly outside 0..width.
     */
    private fun removeInvisibleViews(recycler: RecyclerView.Recycler) {
        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            if (child != null) {
                if (getDecoratedRight(child) < 0 || getDecoratedLeft(child) > width) {
                    removeAndRecycleView(child, recycler)
                    // Removing a view shifts later children down one index, so the index steps
                    // back to check the view that moved into this slot.
                    i--
                }
            }
            i++
        }
    }

    /**
     * Detaching and reattaching each view in sorted order appends it to the end of the child list.
     * Child indices, and with them the drawing order, then run from farthest to nearest the
     * center.
     */
    private fun reorderChildren() {
        children.clear()

        forEachChild {
            children.add(it)
        }

        children.sortWith(childrenComparator)

        children.forEach {
            detachView(it)
            attachView(it)
        }
    }

    private fun scaleViews() {
        // Before the first measure the width is 0, and the scale below would be NaN.
        if (width == 0) return
        // Scale is 1 at the center and falls linearly: 1 - distance / (SCALE_COEF * center). With
        // width 1000 and a child centered at 800, (500 - 300 / 2.5) / 500 = 0.76.
        val center = width / 2f

        forEachChild {
            val childCenter = getDecoratedLeft(it) + getDecoratedMeasuredWidth(it) / 2
            val distanceToCenter = abs(center - childCenter)
            val scale = (center - distanceToCenter / SCALE_COEF) / center
            it.setScale(scale, scale)
        }
    }

    private fun forEachChild(action: (View) -> Unit) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child?.let { action(it) }
        }
    }

    /**
     * Truncates toward zero; for example, a width of 300 gives 133.
     */
    private fun getChildOffset(childWidth: Int) = (childWidth / CHILD_COEF).toInt()

    /**
     * Signed result: positive when the child's center is right of the parent's center, negative
     * when it is left of it.
     */
    private fun distanceToCenter(child: View): Int {
        return getDecoratedLeft(child) + getDecoratedMeasuredWidth(child) / 2 - width / 2
    }

    private companion object {
        // Neighbouring children overlap by their width divided by this value
        private const val CHILD_COEF = 2.25f
        // Damps how fast children shrink with distance from the center
        private const val SCALE_COEF = 2.5f
    }
}
