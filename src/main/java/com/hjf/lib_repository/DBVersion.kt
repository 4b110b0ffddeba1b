package com.hjf.lib_repository

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema version of AppDataBase, used by its @Database annotation and by AppDataBase_Impl.
 */
object DBVersion {
    const val VERSION = 2

    /**
     * Migration into VERSION from the version before it. No database was ever created at version 1,
     * so there is nothing to change; Room still validates the schema after it runs.
     */
    fun migration(): Migration = object : Migration(VERSION - 1, VERSION) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }
}
