/*
 * Lists address entries, each shown as two text lines with a chevron, and reports a tap anywhere
 * on a row through the onItemClicked callback given to the adapter. Each view holder installs its
 * click listeners once, when created, and they forward to a mutable callback. onBindViewHolder
 * replaces that callback with one that captures the item at the bound position, so a recycled row
 * reports its current item and not an earlier one. setItems swaps the whole list and redraws every
 * row.
 */
package com.obvovik.customer.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvovik.customer.R
import com.obvovik.customer.exts.setSafeClickListener
import com.obvovik.customer.ui.map.search.AddressContainer

class SearchAdapter(
    /**
     * the data the adapter will display
     * each view holder will be bound to one item from the data set
     */
    private val dataSet: MutableList<AddressContainer>,

    private val onItemClicked: (item: AddressContainer) -> Unit,
) : RecyclerView.Adapter<SearchAdapter.PreviousSearchViewHolder>() {

    class PreviousSearchViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        val textViewAddressLine1: TextView = rootView.findViewById(R.id.txtAddressLine1)
        val textViewAddressLine2: TextView = rootView.findViewById(R.id.txtAddressLine2)
        val imageViewChevron: ImageView = rootView.findViewById(R.id.imgChevron)

        /**
         * This is null until the holder is first bound, so a click before binding does nothing.
         */
        var onItemClicked: (() -> Unit)? = null

        init {
            // The same forwarding callback is wired to the row and to each child view, so a tap on
            // any of them has the same effect.
            rootView.setSafeClickListener { onItemClicked?.invoke() }

            imageViewChevron.setSafeClickListener { onItemClicked?.invoke() }
            textViewAddressLine1.setSafeClickListener { onItemClicked?.invoke() }
            textViewAddressLine2.setSafeClickListener { onItemClicked?.invoke() }
        }
    }

    override fun getItemCount() = dataSet.size

    /**
     * replaces the data set
     */
    fun setItems(newItems: List<AddressContainer>) {
        // The list passed at construction is emptied and refilled in place rather than replaced,
        // and notifyDataSetChanged redraws every row because no per-position changes are reported.
        dataSet.clear()
        dataSet.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousSearchViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_item_search, parent, false)
        return PreviousSearchViewHolder(itemView)
    }

    override fun onBindViewHolder(previousSearchViewHolder: PreviousSearchViewHolder, position: Int) {
        val item = dataSet[position]
        previousSearchViewHolder.onItemClicked = { onItemClicked(item) }
        previousSearchViewHolder.textViewAddressLine1.text = item.addressLine1
        previousSearchViewHolder.textViewAddressLine2.text = item.addressLine2
    }
}
