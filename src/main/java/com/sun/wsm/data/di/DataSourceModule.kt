/*
 * Declares the Koin module for the data layer and the factory functions that the closure objects
 * in this package call to build the Room database, the ContentResolver and the Firebase root
 * reference from a Context taken out of the Koin scope.
 */
package com.sun.wsm.data.di

import android.content.ContentResolver
import android.content.Context
import androidx.room.Room
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.sun.wsm.data.repository.source.local.api.db.DatabaseManager
import com.sun.wsm.data.repository.source.local.api.db.MigrationManager
import org.koin.core.module.Module
import org.koin.dsl.module

// Definitions are registered by DataSourceModuleDataSourceModuleClosure
val dataSourceModule: Module = module(moduleDeclaration = DataSourceModuleDataSourceModuleClosure)

/**
 * Opens the Room database file "wsm-company-database" with three registered migration steps, 3→4,
 * 4→5 and 7→8, which Room applies in order when the stored schema is older.
 */
fun appDatabase(androidContext: Context): DatabaseManager =
        Room.databaseBuilder(androidContext, DatabaseManager::class.java, "wsm-company-database")
                .addMigrations(MigrationManager.MIGRATION_3_4, MigrationManager.MIGRATION_4_5, MigrationManager.MIGRATION_7_8)
                .build()

fun contentResolver(androidContext: Context): ContentResolver =
        androidContext.contentResolver

/**
 * Returns the root reference of the default FirebaseDatabase instance, so callers address child
 * paths from the root.
 */
fun firebaseDatabase(): DatabaseReference =
        FirebaseDatabase.getInstance().reference
