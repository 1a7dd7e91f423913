/*
 * Robolectric test that checks a bound row's text and the callback its tap sends through the
 * adapter's listener.
 */
package talvatro

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {
    @Test
    fun showsRowAndReportsTap() {
        var tap = ""
        val adapter = BatchProgressAdapter(true)
        adapter.setListener(object : BatchProgressAdapter.BatchActionListener {
            // Joins the callback arguments with spaces so the whole tap can be compared as one
            // string.
            override fun onItemAction(action: Int, extraInfo: String, moduleId: Int, batchId: String) { tap = "$action $extraInfo $moduleId $batchId" }
            override fun onResult(result: Boolean, message: String) {}
        })
        adapter.setItems(arrayListOf(BatchProgressModel("a", "Art", 1, 10), BatchProgressModel("b", "Maths", 2, 75)))
        // Setting the adapter's own list again must keep both rows, or position 1 would not be
        // Maths.
        adapter.setItems(adapter.items)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.performClick()
        // Row text is name plus percent; the tap reports action 0, name, module 2 and batch b.
        assertEquals("Maths 75%, 0 Maths 2 b", "${(holder.itemView as TextView).text}, $tap")
    }
}
