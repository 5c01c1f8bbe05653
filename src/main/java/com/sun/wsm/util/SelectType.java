package com.sun.wsm.util;

/**
 * Declaration order sets ordinal(): CONTENT is 0 and CLOSE is 1.
 */
public enum SelectType {

    /**
     * Select by content
     */
    CONTENT,

    /**
     * Select by close
     */
    CLOSE
}
