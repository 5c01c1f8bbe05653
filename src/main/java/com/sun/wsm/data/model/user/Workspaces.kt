/*
 * Wraps a JSON list of workspaces under the key workspaces.
 */
package com.sun.wsm.data.model.user

import com.google.gson.annotations.Expose

data class Workspaces(
    @Expose
    val workspaces: List<Workspace> = emptyList()
)
