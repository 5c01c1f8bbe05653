/*
 * Runs when the user confirms submission: it logs a select_content analytics event carrying the
 * content name and screen, then hands the captured request to the fragment's view model.
 */
package com.sun.wsm.ui.workingPlan

import com.google.firebase.analytics.ParametersBuilder
import com.sun.wsm.data.model.workingPlan.WorkingPlanRequest

class WorkingPlanFragmentShowPopupConfirmSubmitClosure1x1(
    private val fragment: WorkingPlanFragment,
    private val request: WorkingPlanRequest
) : () -> Unit {
    override fun invoke() {
        fragment.firebaseAnalytics.run {
            logEvent("select_content", ParametersBuilder().apply {
                param("CONTENT_NAME", "Submit working plan")
                param("SELECT_AT_SCREEN", "Working plan")
            }.bundle)
        }
        // Logging comes first, so the event is recorded even if submitRequest throws.
        fragment.viewModel.submitRequest(request)
    }
}
