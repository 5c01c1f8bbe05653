/*
 * A no-argument callback whose invoke does nothing.
 */
package com.sun.wsm.ui.createRequest.adapter

object FormPickTimeRequestAdapterClosure5 : () -> Unit {
    override fun invoke() {
    }
}
