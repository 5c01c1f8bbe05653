/*
 * Lists the entries of a general settings screen, each pairing a string resource for its title
 * with a drawable resource for its icon.
 */
package com.sun.wsm.util.type;

import com.sun.wsm.R;

public enum GeneralSettingType {
    USER_INFORMATION(R.string.user_information, R.drawable.ic_user_information),
    GROUP_WORKSPACE(R.string.group_or_workspace, R.drawable.ic_group_workspace),
    FEEDBACK(R.string.feedback, R.drawable.ic_feedback),
    /**
     * Both language entries share one title resource, so they differ only by icon.
     */
    LANGUAGE_VIETNAMESE(R.string.language, R.drawable.ic_vietnamese),
    LANGUAGE_ENGLISH(R.string.language, R.drawable.ic_usa),
    LOGOUT(R.string.logout, R.drawable.ic_logout);

    public final int title;
    public final int drawable;

    GeneralSettingType(int title, int drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public final int getDrawable() {
        return drawable;
    }

    public final int getTitle() {
        return title;
    }
}
