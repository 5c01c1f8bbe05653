package com.sun.wsm.data.model.workingPlan

/**
 * Registration status of a working plan, as the server sends it (the app reads nothing from it;
 * values it does not name stay null).
 */
enum class RegistrationStatus
