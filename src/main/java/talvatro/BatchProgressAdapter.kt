/*
 * Shows batch progress rows in a RecyclerView, one text line each with the name and percentage.
 * The adapter keeps its own copy of the items and an optional listener, and hands both to the view
 * holder on each bind. When the adapter is built selectable, the holder wires a click that reports
 * the row to the listener.
 */
package talvatro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.stan.ijlab.R

class BatchProgressAdapter(val selectable:Boolean) : RecyclerView.Adapter<BatchViewHolder>() {
    // Plain public fields, so no property setters clash with setItems/setListener
    @JvmField var items: ArrayList<BatchProgressModel> = arrayListOf()
    /**
     * Read at bind time and captured per row, so rows bound before a listener is set keep a null
     * listener until they are rebound.
     */
    @JvmField var listener: BatchActionListener? = null

    override fun getItemCount() = items.size
    /**
     * Copies into the adapter's own list, so later edits to the caller's list never show. Passing
     * this adapter's own items keeps them. Every row is redrawn.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items = ArrayList(items)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item,listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        // The layout's root must be a TextView, because bind casts itemView to one.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item,parent,false)
        return BatchViewHolder(view,selectable)
    }

    fun setListener(callback: BatchActionListener) {
        this.listener = callback
    }

    interface BatchActionListener {
        fun onItemAction(action: Int, extraInfo:String, moduleId:Int, batchId:String)
        fun onResult(result: Boolean, message: String)
    }

}

class BatchViewHolder(view: View, val selectable: Boolean) : RecyclerView.ViewHolder(view) {
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchActionListener?) {
        (itemView as TextView).text = "${item.name} ${item.progress}%"
        // Clicks always report action 0, with the item's name passed as extraInfo.
        if (selectable) itemView.setOnClickListener { listener?.onItemAction(0, item.name, item.moduleId, item.batchId) }
    }
}
