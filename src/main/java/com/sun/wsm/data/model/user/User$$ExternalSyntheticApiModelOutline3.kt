/*
 * Declares an empty public final class with no fields or methods.
 */
package com.sun.wsm.data.model.user

public final class `User$$ExternalSyntheticApiModelOutline3` {
}
