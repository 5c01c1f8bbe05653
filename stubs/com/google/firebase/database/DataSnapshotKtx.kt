// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry serves.
// The Kotlin extension the app imports as com.google.firebase.database.getValue.
package com.google.firebase.database

inline fun <reified T> DataSnapshot.getValue(): T? = getValue(T::class.java)
