package com.sun.shared;

/**
 * Animate View type
 */
public enum AnimateType {
    /**
     * Declaration order fixes each constant's ordinal(), so reordering shifts them.
     */
    FADE,
    SLIDE_TO_RIGHT,
    SLIDE_TO_LEFT
}
