/*
 * Puts spaceSize pixels of gap on the left and right of every item and none above or below, so
 * neighbouring items end up 2 × spaceSize apart.
 */
package com.obvovik.customer.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(private val spaceSize: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        with(outRect) {
            top = 0
            left = spaceSize
            right = spaceSize
            bottom = 0
        }
    }
}
