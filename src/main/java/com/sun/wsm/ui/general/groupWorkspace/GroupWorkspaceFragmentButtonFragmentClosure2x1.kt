package com.sun.wsm.ui.general.groupWorkspace

/**
 * Forwards the button click to the fragment's update handler.
 */
class GroupWorkspaceFragmentButtonFragmentClosure2x1(
    private val fragment: GroupWorkspaceFragment,
) : () -> Unit {
    /**
     * Calls [GroupWorkspaceFragment.handleClickButtonUpdate] on the fragment.
     */
    override fun invoke() {
        // Runs when the button is clicked; holds the fragment strongly until released.
        fragment.handleClickButtonUpdate()
    }
}
