/*
 * Lists the sections of user information, each pairing a string resource title with a drawable
 * icon resource.
 */
package com.sun.wsm.util.type;

import com.sun.wsm.R;

public enum InformationType {
    GENERAL(R.string.general_information, R.drawable.ic_user_avatar),
    WORKING(R.string.working_information, R.drawable.ic_working_info),
    OTHER(R.string.other_information, R.drawable.ic_other_info),
    PROFILE(R.string.profile_information, R.drawable.ic_profile_info);

    /**
     * Both fields hold Android resource ids, not text or images, so callers resolve them through
     * resources.
     */
    public final int title;
    public final int drawable;

    InformationType(int title, int drawable) {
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
