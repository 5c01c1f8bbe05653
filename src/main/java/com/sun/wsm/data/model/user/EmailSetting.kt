package com.sun.wsm.data.model.user

/**
 * The e-mail notification settings of a user (kept with the user setting, not read by the app).
 */
class EmailSetting
