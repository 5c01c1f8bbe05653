/*
 * Declares the contract for a parsed error body that yields one message.
 */
package com.sun.wsm.data.repository.source.remote.api.error

interface ErrorMessage{
    val errorMessage :String
}
