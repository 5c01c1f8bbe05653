/*
 * Exposes Mockito.doNothing as a non-null Stubber for Kotlin callers.
 */
package com.nhaarman.mockitokotlin2

import org.mockito.Mockito
import org.mockito.stubbing.Stubber

public fun doNothing(): Stubber = Mockito.doNothing()!!
