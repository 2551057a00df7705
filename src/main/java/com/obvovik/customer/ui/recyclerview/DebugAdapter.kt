/*
 * Shows a growing list of text lines in a RecyclerView and copies a line to the clipboard when its
 * row is long-pressed. Lines are appended through insert, which adds to the backing list and
 * announces the new last position, and binding reads the same list by position.
 */
package com.obvovik.customer.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvovik.customer.R
import com.obvovik.customer.services.clipboard.ClipboardService

class DebugAdapter(
    private val dataSet: MutableList<String> = mutableListOf(),
    private val clipboardService: ClipboardService
) : RecyclerView.Adapter<DebugAdapter.DebugViewHolder>() {

    class DebugViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val debugTextView: TextView = rootView.findViewById(R.id.debugText)
    }

    private fun longClickToCopy(text: String) {
        clipboardService.clip("web logging", text)
    }

    override fun getItemCount() = dataSet.size

    fun insert(text: String) {
        // The item is added first so that lastIndex is its position, e.g. size 3 becomes 4 and
        // position 3 is announced as inserted.
        dataSet.add(text)
        notifyItemInserted(dataSet.lastIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_item_debug, parent, false)
        return DebugViewHolder(itemView)
    }

    override fun onBindViewHolder(debugViewHolder: DebugViewHolder, position: Int) {
        val text = dataSet[position]
        debugViewHolder.debugTextView.text = text
        debugViewHolder.itemView.setOnLongClickListener {
            longClickToCopy(text)
            // Returning true consumes the long press.
            true
        }
    }
}
