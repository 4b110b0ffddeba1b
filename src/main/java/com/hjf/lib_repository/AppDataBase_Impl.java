/*
 * Gives Room the concrete database behind AppDataBase. Room calls createOpenHelper during init,
 * and the callbacks of its delegate run later, when the file is first opened, created or migrated;
 * they create, drop and validate the eight record tables. The same table names and column shapes
 * appear again in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so a schema change has to touch each of them, together with IDENTITY_HASH and
 * DBVersion.VERSION. DAO getters build one implementation per interface on first use, cache it in
 * a volatile field, and all lock on this same instance.
 */
package com.hjf.lib_repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.CategoryRecordDao;
import app.db.CategoryRecordDao2;
import app.db.DifficultRecordDao;
import app.db.DifficultRecordDao2;
import app.db.DriverNewRecordDaoImpl;
import app.db.DynamicAbDao;
import app.db.DynamicAbDaoImpl;
import app.db.ExamRecordDao;
import app.db.ExamRecordDaoImpl;
import app.db.NewRecordDao;
import app.db.PhoneNumDao;
import app.db.PhoneNumDaoImpl;
import app.db.SkillRecordDao;
import app.db.SkillRecordDaoImpl;
import app.db.SuChengRecordDao;
import app.db.SuChengRecordDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hand-written in the shape of the class Room 2.6.1's processor generates for AppDataBase (the
 * processor does not run in this build). Room.databaseBuilder(..).build() loads it by name. The
 * CREATE TABLE statements and the schema check below must follow the entities in
 * com.hjf.lib_repository.po and the SQL of the DAO implementations in app.db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Stored in room_master_table and checked on every open. It is the MD5 of the eight CREATE
     * TABLE statements below, joined by newlines; change it together with the schema and VERSION.
     */
    private static final String IDENTITY_HASH = "0ee4d2a858ba130064d2103b60bc201b";

    // Each DAO field starts null and its getter sets it at most once. Because the field is
    // volatile, the unlocked first check in the getter sees a fully constructed instance even when
    // another thread published it.
    private volatile CategoryRecordDao _categoryRecordDao;

    private volatile DifficultRecordDao _difficultRecordDao;

    private volatile NewRecordDao _newRecordDao;

    private volatile PhoneNumDao _phoneNumDao;

    private volatile SkillRecordDao _skillRecordDao;

    private volatile DynamicAbDao _dynamicAbDao;

    private volatile ExamRecordDao _examRecordDao;

    private volatile SuChengRecordDao _suChengRecordDao;

    // Room calls this once during database init with the builder's configuration. The helper it
    // returns does not open the file yet; the delegate below runs when a readable or writable
    // database is first requested.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // RoomOpenHelper compares DBVersion.VERSION with the file's stored version to choose
        // between create, migrate and plain open. It accepts a stored identity hash only if that
        // hash equals one of the two hash arguments, and both arguments are IDENTITY_HASH, so no
        // older hash still passes.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DBVersion.VERSION) {
            // Runs for a file that has no tables yet, and again after dropAllTables during a
            // destructive migration.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Each record table keys its rows on a TEXT id, so no two rows share an id. IF NOT
                // EXISTS makes the statement harmless when the table is already there. The column
                // list and its NOT NULL flags have to equal this table's map in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `driver_category_record` (`id` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `right` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `kemu` INTEGER NOT NULL, `driverType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `driver_diff_record` (`id` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `right` INTEGER NOT NULL, `kemu` INTEGER NOT NULL, `driverType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `driver_new_record` (`id` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `right` INTEGER NOT NULL, `kemu` INTEGER NOT NULL, `driverType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // phone is the one nullable column outside dynamic_ab; onValidateSchema expects
                // notNull false for it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `phone_num` (`id` TEXT NOT NULL, `phone` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `driver_skill_record` (`id` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `right` INTEGER NOT NULL, `kemu` INTEGER NOT NULL, `driverType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The four URL columns may be NULL, while type, kemu, car_type and both margin
                // columns may not. The validation map for dynamic_ab repeats the same split.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_ab` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `kemu` INTEGER NOT NULL, `car_type` INTEGER NOT NULL, `bg_url` TEXT, `bt_url` TEXT, `local_bg_url` TEXT, `local_bt_url` TEXT, `btn_margin_bottom` INTEGER NOT NULL, `text_margin_top` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `driver_exam_record` (`id` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `right` INTEGER NOT NULL, `kemu` INTEGER NOT NULL, `driverType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same columns as driver_category_record, cid included; the other four record
                // tables have no cid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `driver_sucheng_record` (`id` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `right` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `kemu` INTEGER NOT NULL, `driverType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table is not part of the drop, tracker or clear steps, so its row
                // survives destructive migrations and clearAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so recreating the tables
                // overwrites the stored hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The drop order mirrors the create order, and IF EXISTS tolerates tables that are
                // missing from the file. RoomOpenHelper calls createAllTables next, so the result
                // is the current schema with empty tables.
                db.execSQL("DROP TABLE IF EXISTS `driver_category_record`");
                db.execSQL("DROP TABLE IF EXISTS `driver_diff_record`");
                db.execSQL("DROP TABLE IF EXISTS `driver_new_record`");
                db.execSQL("DROP TABLE IF EXISTS `phone_num`");
                db.execSQL("DROP TABLE IF EXISTS `driver_skill_record`");
                db.execSQL("DROP TABLE IF EXISTS `dynamic_ab`");
                db.execSQL("DROP TABLE IF EXISTS `driver_exam_record`");
                db.execSQL("DROP TABLE IF EXISTS `driver_sucheng_record`");
                // mCallbacks holds the callbacks registered on the builder and is null when none
                // were added. Reading it once into a local means the null check and the loop use
                // the same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Tells each callback that all rows were discarded.
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Called after createAllTables on a brand-new file, so callbacks can insert seed rows
            // into tables that already exist.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is stored first, change tracking is set up next, and user callbacks
                // run last, so a callback that queries finds both the handle and tracking in
                // place.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Drops Room's FTS synchronisation triggers before any Migration runs; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty: there are no FTS tables or views whose state needs rebuilding after a
            // migration.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            /**
             * Runs after a migration and when a database without room_master_table is opened: each
             * table must have exactly the columns of its entity (name, type, NOT NULL, primary key).
             */
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // The expected shape of driver_category_record. Every table is checked the same
                // way: a map from column name to Column, sized to the column count (6 here).
                final HashMap<String, TableInfo.Column> _columnsDriverCategoryRecord = new HashMap<String, TableInfo.Column>(6);
                // The Column arguments are name, type affinity, notNull, primary-key position,
                // default value and origin. id has position 1 as the only key column; every other
                // column has 0, which means it is not part of the key.
                _columnsDriverCategoryRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverCategoryRecord.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverCategoryRecord.put("right", new TableInfo.Column("right", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverCategoryRecord.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverCategoryRecord.put("kemu", new TableInfo.Column("kemu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverCategoryRecord.put("driverType", new TableInfo.Column("driverType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // These sets are empty: the table may carry no foreign keys and no indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDriverCategoryRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDriverCategoryRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDriverCategoryRecord = new TableInfo("driver_category_record", _columnsDriverCategoryRecord, _foreignKeysDriverCategoryRecord, _indicesDriverCategoryRecord);
                // TableInfo.read loads the table's current columns, foreign keys and indices from
                // the file. A table that does not exist reads back with no columns, so it fails
                // the comparison.
                final TableInfo _existingDriverCategoryRecord = TableInfo.read(db, "driver_category_record");
                // The two are unequal when a column is missing or extra, or when a column differs
                // in type affinity, nullability or key position.
                if (!_infoDriverCategoryRecord.equals(_existingDriverCategoryRecord)) {
                    // The first mismatching table ends validation. RoomOpenHelper raises an
                    // IllegalStateException carrying this message, which names the entity class
                    // and prints the expected shape, then the found one.
                    return new RoomOpenHelper.ValidationResult(false, "driver_category_record(com.hjf.lib_repository.po.CategoryRecordPO).\n"
                            + " Expected:\n" + _infoDriverCategoryRecord + "\n"
                            + " Found:\n" + _existingDriverCategoryRecord);
                }
                // driver_diff_record, driver_new_record, driver_skill_record and
                // driver_exam_record all use this five-column shape, which is the category shape
                // without cid.
                final HashMap<String, TableInfo.Column> _columnsDriverDiffRecord = new HashMap<String, TableInfo.Column>(5);
                _columnsDriverDiffRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverDiffRecord.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverDiffRecord.put("right", new TableInfo.Column("right", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverDiffRecord.put("kemu", new TableInfo.Column("kemu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverDiffRecord.put("driverType", new TableInfo.Column("driverType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDriverDiffRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDriverDiffRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDriverDiffRecord = new TableInfo("driver_diff_record", _columnsDriverDiffRecord, _foreignKeysDriverDiffRecord, _indicesDriverDiffRecord);
                final TableInfo _existingDriverDiffRecord = TableInfo.read(db, "driver_diff_record");
                if (!_infoDriverDiffRecord.equals(_existingDriverDiffRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "driver_diff_record(com.hjf.lib_repository.po.DifficultRecordPO).\n"
                            + " Expected:\n" + _infoDriverDiffRecord + "\n"
                            + " Found:\n" + _existingDriverDiffRecord);
                }
                final HashMap<String, TableInfo.Column> _columnsDriverNewRecord = new HashMap<String, TableInfo.Column>(5);
                _columnsDriverNewRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverNewRecord.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverNewRecord.put("right", new TableInfo.Column("right", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverNewRecord.put("kemu", new TableInfo.Column("kemu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverNewRecord.put("driverType", new TableInfo.Column("driverType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDriverNewRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDriverNewRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDriverNewRecord = new TableInfo("driver_new_record", _columnsDriverNewRecord, _foreignKeysDriverNewRecord, _indicesDriverNewRecord);
                final TableInfo _existingDriverNewRecord = TableInfo.read(db, "driver_new_record");
                if (!_infoDriverNewRecord.equals(_existingDriverNewRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "driver_new_record(com.hjf.lib_repository.po.NewRecordPO).\n"
                            + " Expected:\n" + _infoDriverNewRecord + "\n"
                            + " Found:\n" + _existingDriverNewRecord);
                }
                // Two columns: phone is checked with notNull false to match its CREATE statement,
                // while id stays NOT NULL as the key.
                final HashMap<String, TableInfo.Column> _columnsPhoneNum = new HashMap<String, TableInfo.Column>(2);
                _columnsPhoneNum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoneNum.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneNum = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPhoneNum = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPhoneNum = new TableInfo("phone_num", _columnsPhoneNum, _foreignKeysPhoneNum, _indicesPhoneNum);
                final TableInfo _existingPhoneNum = TableInfo.read(db, "phone_num");
                if (!_infoPhoneNum.equals(_existingPhoneNum)) {
                    return new RoomOpenHelper.ValidationResult(false, "phone_num(com.hjf.lib_repository.po.PhoneNumPO).\n"
                            + " Expected:\n" + _infoPhoneNum + "\n"
                            + " Found:\n" + _existingPhoneNum);
                }
                final HashMap<String, TableInfo.Column> _columnsDriverSkillRecord = new HashMap<String, TableInfo.Column>(5);
                _columnsDriverSkillRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverSkillRecord.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverSkillRecord.put("right", new TableInfo.Column("right", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverSkillRecord.put("kemu", new TableInfo.Column("kemu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverSkillRecord.put("driverType", new TableInfo.Column("driverType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDriverSkillRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDriverSkillRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDriverSkillRecord = new TableInfo("driver_skill_record", _columnsDriverSkillRecord, _foreignKeysDriverSkillRecord, _indicesDriverSkillRecord);
                final TableInfo _existingDriverSkillRecord = TableInfo.read(db, "driver_skill_record");
                if (!_infoDriverSkillRecord.equals(_existingDriverSkillRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "driver_skill_record(com.hjf.lib_repository.po.SkillRecordPO).\n"
                            + " Expected:\n" + _infoDriverSkillRecord + "\n"
                            + " Found:\n" + _existingDriverSkillRecord);
                }
                // Ten columns, so ten entries. Tables are checked in creation order, so this check
                // runs only after the first five tables have passed.
                final HashMap<String, TableInfo.Column> _columnsDynamicAb = new HashMap<String, TableInfo.Column>(10);
                _columnsDynamicAb.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDynamicAb.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDynamicAb.put("kemu", new TableInfo.Column("kemu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDynamicAb.put("car_type", new TableInfo.Column("car_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The four URL columns are checked as nullable TEXT.
                _columnsDynamicAb.put("bg_url", new TableInfo.Column("bg_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDynamicAb.put("bt_url", new TableInfo.Column("bt_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDynamicAb.put("local_bg_url", new TableInfo.Column("local_bg_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDynamicAb.put("local_bt_url", new TableInfo.Column("local_bt_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // btn_margin_bottom and text_margin_top are NOT NULL INTEGER, like type, kemu and
                // car_type.
                _columnsDynamicAb.put("btn_margin_bottom", new TableInfo.Column("btn_margin_bottom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDynamicAb.put("text_margin_top", new TableInfo.Column("text_margin_top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicAb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDynamicAb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDynamicAb = new TableInfo("dynamic_ab", _columnsDynamicAb, _foreignKeysDynamicAb, _indicesDynamicAb);
                final TableInfo _existingDynamicAb = TableInfo.read(db, "dynamic_ab");
                if (!_infoDynamicAb.equals(_existingDynamicAb)) {
                    return new RoomOpenHelper.ValidationResult(false, "dynamic_ab(com.hjf.lib_repository.po.DynamicAbPO).\n"
                            + " Expected:\n" + _infoDynamicAb + "\n"
                            + " Found:\n" + _existingDynamicAb);
                }
                final HashMap<String, TableInfo.Column> _columnsDriverExamRecord = new HashMap<String, TableInfo.Column>(5);
                _columnsDriverExamRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverExamRecord.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverExamRecord.put("right", new TableInfo.Column("right", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverExamRecord.put("kemu", new TableInfo.Column("kemu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverExamRecord.put("driverType", new TableInfo.Column("driverType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDriverExamRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDriverExamRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDriverExamRecord = new TableInfo("driver_exam_record", _columnsDriverExamRecord, _foreignKeysDriverExamRecord, _indicesDriverExamRecord);
                final TableInfo _existingDriverExamRecord = TableInfo.read(db, "driver_exam_record");
                if (!_infoDriverExamRecord.equals(_existingDriverExamRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "driver_exam_record(com.hjf.lib_repository.po.ExamRecordPO).\n"
                            + " Expected:\n" + _infoDriverExamRecord + "\n"
                            + " Found:\n" + _existingDriverExamRecord);
                }
                // The last table: six columns including cid, the same as driver_category_record.
                final HashMap<String, TableInfo.Column> _columnsDriverSuchengRecord = new HashMap<String, TableInfo.Column>(6);
                _columnsDriverSuchengRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverSuchengRecord.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverSuchengRecord.put("right", new TableInfo.Column("right", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverSuchengRecord.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverSuchengRecord.put("kemu", new TableInfo.Column("kemu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDriverSuchengRecord.put("driverType", new TableInfo.Column("driverType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDriverSuchengRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDriverSuchengRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDriverSuchengRecord = new TableInfo("driver_sucheng_record", _columnsDriverSuchengRecord, _foreignKeysDriverSuchengRecord, _indicesDriverSuchengRecord);
                final TableInfo _existingDriverSuchengRecord = TableInfo.read(db, "driver_sucheng_record");
                if (!_infoDriverSuchengRecord.equals(_existingDriverSuchengRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "driver_sucheng_record(com.hjf.lib_repository.po.SuChengRecordPO).\n"
                            + " Expected:\n" + _infoDriverSuchengRecord + "\n"
                            + " Found:\n" + _existingDriverSuchengRecord);
                }
                // Reached only when all eight tables match their expected shapes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file is named after config.name and gets the callback above. A null name, as
        // in-memory builders pass, gives a database that disappears when it is closed.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory comes from the builder, so a custom SupportSQLiteOpenHelper.Factory replaces
        // Room's default framework SQLite helper here.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Registers the same eight tables for change notifications, so observers of queries on any of
    // them are told when it changes; room_master_table is left out.
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no FTS shadow tables and no views to expand into their
        // base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "driver_category_record","driver_diff_record","driver_new_record","phone_num","driver_skill_record","dynamic_ab","driver_exam_record","driver_sucheng_record");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // because the deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and every table rolls back.
            super.beginTransaction();
            // DELETE removes rows but keeps the tables and room_master_table, so the schema and
            // identity hash survive a clear.
            _db.execSQL("DELETE FROM `driver_category_record`");
            _db.execSQL("DELETE FROM `driver_diff_record`");
            _db.execSQL("DELETE FROM `driver_new_record`");
            _db.execSQL("DELETE FROM `phone_num`");
            _db.execSQL("DELETE FROM `driver_skill_record`");
            _db.execSQL("DELETE FROM `dynamic_ab`");
            _db.execSQL("DELETE FROM `driver_exam_record`");
            _db.execSQL("DELETE FROM `driver_sucheng_record`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction always runs and commits only when the transaction was marked
            // successful. The cleanup below runs after it on both success and failure.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead-log content into the main file before
            // VACUUM. The cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when the caller still holds an
            // outer one, for example when clearAllTables is called from inside runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Keys are the DAO interfaces. Each value comes from a static method on the class that the
    // matching getter below instantiates: two values come from getRequiredConverters and six from
    // emptyClasses.
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CategoryRecordDao.class, CategoryRecordDao2.getRequiredConverters());
        _typeConvertersMap.put(DifficultRecordDao.class, DifficultRecordDao2.getRequiredConverters());
        _typeConvertersMap.put(NewRecordDao.class, DriverNewRecordDaoImpl.emptyClasses());
        _typeConvertersMap.put(PhoneNumDao.class, PhoneNumDaoImpl.emptyClasses());
        _typeConvertersMap.put(SkillRecordDao.class, SkillRecordDaoImpl.emptyClasses());
        _typeConvertersMap.put(DynamicAbDao.class, DynamicAbDaoImpl.emptyClasses());
        _typeConvertersMap.put(ExamRecordDao.class, ExamRecordDaoImpl.emptyClasses());
        _typeConvertersMap.put(SuChengRecordDao.class, SuChengRecordDaoImpl.emptyClasses());
        return _typeConvertersMap;
    }

    // An empty set: the database needs no AutoMigrationSpec instances from the builder.
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // Returns no auto-migrations, so a version change is handled only by Migrations given to the
    // builder or by destructive fallback. Without either, opening a file with an older version
    // fails.
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    // Double-checked lazy creation. Later calls return the field without locking; the first
    // callers lock, re-check and build one CategoryRecordDao2, which every caller then shares.
    @Override
    public CategoryRecordDao categoryRecordDao() {
        if (_categoryRecordDao != null) {
            return _categoryRecordDao;
        } else {
            // All eight getters lock on this same instance, so building one DAO for the first time
            // briefly blocks the first-time building of any other.
            synchronized(this) {
                // Re-checking under the lock stops a thread that lost the race from building a
                // second instance.
                if(_categoryRecordDao == null) {
                    _categoryRecordDao = new CategoryRecordDao2(this);
                }
                // Returning inside the lock hands back the value this thread just checked or set.
                return _categoryRecordDao;
            }
        }
    }

    @Override
    public DifficultRecordDao difficultRecordDao() {
        if (_difficultRecordDao != null) {
            return _difficultRecordDao;
        } else {
            synchronized(this) {
                if(_difficultRecordDao == null) {
                    _difficultRecordDao = new DifficultRecordDao2(this);
                }
                return _difficultRecordDao;
            }
        }
    }

    // Same lazy pattern. NewRecordDao is implemented by DriverNewRecordDaoImpl, whose emptyClasses
    // result is registered for it in getRequiredTypeConverters.
    @Override
    public NewRecordDao newRecordDao() {
        if (_newRecordDao != null) {
            return _newRecordDao;
        } else {
            synchronized(this) {
                if(_newRecordDao == null) {
                    _newRecordDao = new DriverNewRecordDaoImpl(this);
                }
                return _newRecordDao;
            }
        }
    }

    @Override
    public PhoneNumDao phoneNumDao() {
        if (_phoneNumDao != null) {
            return _phoneNumDao;
        } else {
            synchronized(this) {
                if(_phoneNumDao == null) {
                    _phoneNumDao = new PhoneNumDaoImpl(this);
                }
                return _phoneNumDao;
            }
        }
    }

    @Override
    public SkillRecordDao skillRecordDao() {
        if (_skillRecordDao != null) {
            return _skillRecordDao;
        } else {
            synchronized(this) {
                if(_skillRecordDao == null) {
                    _skillRecordDao = new SkillRecordDaoImpl(this);
                }
                return _skillRecordDao;
            }
        }
    }

    @Override
    public DynamicAbDao dynamicAbDao() {
        if (_dynamicAbDao != null) {
            return _dynamicAbDao;
        } else {
            synchronized(this) {
                if(_dynamicAbDao == null) {
                    _dynamicAbDao = new DynamicAbDaoImpl(this);
                }
                return _dynamicAbDao;
            }
        }
    }

    @Override
    public ExamRecordDao examRecordDao() {
        if (_examRecordDao != null) {
            return _examRecordDao;
        } else {
            synchronized(this) {
                if(_examRecordDao == null) {
                    _examRecordDao = new ExamRecordDaoImpl(this);
                }
                return _examRecordDao;
            }
        }
    }

    @Override
    public SuChengRecordDao suChengRecordDao() {
        if (_suChengRecordDao != null) {
            return _suChengRecordDao;
        } else {
            synchronized(this) {
                if(_suChengRecordDao == null) {
                    // The implementation receives this database, the same object that every other
                    // DAO here gets.
                    _suChengRecordDao = new SuChengRecordDaoImpl(this);
                }
                return _suChengRecordDao;
            }
        }
    }
}
