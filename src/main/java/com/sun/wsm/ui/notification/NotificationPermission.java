package com.sun.wsm.ui.notification;

/**
 * Setting Roll Notification
 */
public enum NotificationPermission {

    /**
     * Permission of personal user
     */
    PERSONAL(0),

    /**
     * Permission of program's member
     */
    MEMBER(1),

    /**
     * Permission of other user in system
     */
    OTHER(-1);

    /**
     * Codes do not follow ordinal(): OTHER is -1, so map codes by this field, not by position.
     */
    public final int permission;

    /**
     * Constructor
     */
    NotificationPermission(int permission) {
        this.permission = permission;
    }

    /**
     * Getter permission
     */
    public final int getPermission() {
        return permission;
    }

}
