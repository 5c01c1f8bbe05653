/*
 * Concrete BaseViewModel adding no state or behaviour of its own.
 */
package com.sun.wsm.base

class EmptyViewModel : BaseViewModel()
