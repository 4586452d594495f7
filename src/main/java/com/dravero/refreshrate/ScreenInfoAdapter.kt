/*
 * Binds a list of title/value pairs to RecyclerView rows inflated from item_screen_info. Each
 * holder looks up its two TextViews once when it is created. onBindViewHolder then copies the item
 * at that position into them. The item count is the list size, and each list index maps to one
 * row.
 */
package com.dravero.refreshrate

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ScreenInfoAdapter(private val screenInfoList: List<ScreenInfoFragment.ScreenInfoItem>) :
    RecyclerView.Adapter<ScreenInfoAdapter.ScreenInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_screen_info, parent, false)
        return ScreenInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: ScreenInfoViewHolder, position: Int) {
        val item = screenInfoList[position]

        holder.titleTextView.text = item.title
        holder.valueTextView.text = item.value
    }

    override fun getItemCount(): Int {
        return screenInfoList.size
    }

    private fun isDarkModeEnabled(context: Context): Boolean {
        // Masking uiMode keeps only the night bits; only UI_MODE_NIGHT_YES returns true, and both
        // NIGHT_NO and NIGHT_UNDEFINED return false.
        return when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> false
        }
    }

    /**
     * Because the class is inner, each holder also keeps a reference to its adapter.
     */
    inner class ScreenInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        val valueTextView: TextView = itemView.findViewById(R.id.valueTextView)
    }
}
