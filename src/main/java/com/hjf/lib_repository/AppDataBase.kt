package com.hjf.lib_repository

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.CategoryRecordDao
import app.db.DifficultRecordDao
import app.db.DynamicAbDao
import app.db.ExamRecordDao
import app.db.NewRecordDao
import app.db.PhoneNumDao
import app.db.SkillRecordDao
import app.db.SuChengRecordDao
import com.hjf.lib_repository.po.CategoryRecordPO
import com.hjf.lib_repository.po.DifficultRecordPO
import com.hjf.lib_repository.po.DynamicAbPO
import com.hjf.lib_repository.po.ExamRecordPO
import com.hjf.lib_repository.po.NewRecordPO
import com.hjf.lib_repository.po.PhoneNumPO
import com.hjf.lib_repository.po.SkillRecordPO
import com.hjf.lib_repository.po.SuChengRecordPO

/**
 * One database file per user (see DefaultAppGraph). Room's annotation processor does not run, so
 * the implementation Room.databaseBuilder loads by name is the hand-written AppDataBase_Impl, and
 * the DAOs are the hand-written implementations in app.db.
 */
@Database(
    entities = [
        CategoryRecordPO::class,
        DifficultRecordPO::class,
        NewRecordPO::class,
        PhoneNumPO::class,
        SkillRecordPO::class,
        DynamicAbPO::class,
        ExamRecordPO::class,
        SuChengRecordPO::class,
    ],
    version = DBVersion.VERSION,
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun categoryRecordDao(): CategoryRecordDao

    abstract fun difficultRecordDao(): DifficultRecordDao

    abstract fun newRecordDao(): NewRecordDao

    abstract fun phoneNumDao(): PhoneNumDao

    abstract fun skillRecordDao(): SkillRecordDao

    abstract fun dynamicAbDao(): DynamicAbDao

    abstract fun examRecordDao(): ExamRecordDao

    abstract fun suChengRecordDao(): SuChengRecordDao
}
