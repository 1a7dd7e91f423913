/*
 * Holds one batch's name, ids and percentage progress for display.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val batchId: String, val name: String, val moduleId: Int, val progress: Int)
