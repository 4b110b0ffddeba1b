/*
 * Keeps per-question answer records for the current user in six tables, chosen by an integer
 * skillType of 1, 2, 4, 6, 7 or 8. Each method gets the current user's repository from the
 * RepositoryManager singleton and does its database work inside withContext on that repository's
 * scope. getRecords reads a table and turns its rows into SkillRecordPO, and updateRecord deletes
 * a table's rows. matchRecord looks up one answer and hands off to the public insert or update,
 * which build the table-specific row. Types 2 and 4 are also keyed by a category id, the others
 * only by kemu and driverType, and any other skillType reads as empty and writes nothing.
 */
package app.service.impl

import app.repository.RepositoryManager
import app.util.time.TimeUtils
import app.service.SkillRecordService
import com.hjf.lib_repository.po.CategoryRecordPO
import com.hjf.lib_repository.po.DifficultRecordPO
import com.hjf.lib_repository.po.ExamRecordPO
import com.hjf.lib_repository.po.NewRecordPO
import com.hjf.lib_repository.po.SkillRecordPO
import com.hjf.lib_repository.po.SuChengRecordPO
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; the repository is fetched again on every call, so each call acts on
 * whichever user is current at that moment.
 */
class SkillRecordServiceImpl : SkillRecordService {

    /**
     * 通过技能类型删除记录
     *
     * @param skillType 技能类型
     * @param cid 分类id
     * @param kemu 科目
     * @param driverType 驾照类型
     */
    override suspend fun updateRecord(skillType: Int, cid: Int, kemu: Int, driverType: Int) {
        // The rows are deleted, not changed. Types 2 and 4 remove only the rows of category cid,
        // the other four remove every row for kemu and driverType without looking at cid, and a
        // skillType outside the six leaves every table untouched.
        val repository = RepositoryManager.getInstance().currentUserRepository
        withContext(repository.scope) {
            when (skillType) {
                1 ->
                    repository.database.skillRecordDao().deleteByKemu(kemu, driverType)
                2 ->
                    repository.database.suChengRecordDao().deleteByCategory(cid, kemu, driverType)
                4 ->
                    repository.database.categoryRecordDao().deleteByCategory(cid, kemu, driverType)
                6 ->
                    repository.database.examRecordDao().deleteByKemu(kemu, driverType)
                7 ->
                    repository.database.difficultRecordDao().deleteByKemu(kemu, driverType)
                8 ->
                    repository.database.newRecordDao().deleteByKemu(kemu, driverType)
            }
        }
    }

    /**
     * 获取记录
     *
     * @param skillType 技能类型
     * @param cid 分类id
     * @param kemu 科目
     * @param driverType 驾照类型
     */
    override suspend fun getRecords(
        skillType: Int,
        cid: Int,
        kemu: Int,
        driverType: Int,
    ): MutableList<SkillRecordPO> {
        // A new mutable list is built on every call, and the else branch and a null DAO result
        // both give an empty list, so the result is never null.
        val repository = RepositoryManager.getInstance().currentUserRepository
        return withContext(repository.scope) {
            when (skillType) {
                // Type 1 rows are already SkillRecordPO, so they are returned as loaded, and
                // orEmpty turns a null result into an empty list.
                1 ->
                    repository.database.skillRecordDao().getAll(kemu, driverType).orEmpty().toMutableList()
                // Type 2 reads only the rows of category cid. For example, cid 3 returns the
                // answers stored under category 3 for this kemu and driverType, and none from
                // other categories.
                2 ->
                    arrayListOf<SkillRecordPO>().also { records ->
                        repository.database.suChengRecordDao()
                            .getAllByCategory(cid, kemu, driverType)
                            ?.map {
                                // Only questionId and right are copied into each SkillRecordPO,
                                // here and in the branches below. Other fields such as id and kemu
                                // keep whatever SkillRecordPO() gives them, so callers get the
                                // question and its correctness and nothing more.
                                SkillRecordPO().also { record ->
                                    record.questionId = it.questionId
                                    record.right = it.right
                                }
                            }
                            ?.let { records.addAll(it) }
                    }
                6 ->
                    arrayListOf<SkillRecordPO>().also { records ->
                        repository.database.examRecordDao()
                            .getAll(kemu, driverType)
                            ?.map {
                                SkillRecordPO().also { record ->
                                    record.questionId = it.questionId
                                    record.right = it.right
                                }
                            }?.let { records.addAll(it) }
                    }
                7 ->
                    arrayListOf<SkillRecordPO>().also { records ->
                        repository.database.difficultRecordDao()
                            .getAll(kemu, driverType)
                            ?.map {
                                SkillRecordPO().also { record ->
                                    record.questionId = it.questionId
                                    record.right = it.right
                                }
                            }?.let { records.addAll(it) }
                    }
                8 ->
                    arrayListOf<SkillRecordPO>().also { records ->
                        repository.database.newRecordDao()
                            .getAll(kemu, driverType)
                            ?.map {
                                SkillRecordPO().also { record ->
                                    record.questionId = it.questionId
                                    record.right = it.right
                                }
                            }?.let { records.addAll(it) }
                    }
                // Type 4 comes after 8 in this when but works like type 2, narrowing by cid, only
                // against the category table.
                4 ->
                    arrayListOf<SkillRecordPO>().also { records ->
                        repository.database.categoryRecordDao()
                            .getAllByCategory(cid, kemu, driverType)
                            ?.map {
                                SkillRecordPO().also { record ->
                                    record.questionId = it.questionId
                                    record.right = it.right
                                }
                            }
                            ?.let { records.addAll(it) }
                    }
                else ->
                    arrayListOf<SkillRecordPO>()
            }
        }
    }

    /**
     * 匹配记录：不存在则插入，存在则更新
     *
     * @param source      记录
     * @param skillType   技能类型
     * @param cid         分类id
     * @param kemu        科目
     * @param driverType  驾照类型
     * @return 是否是由未做转为做
     */
    override suspend fun matchRecord(
        source: SkillRecordPO,
        skillType: Int,
        cid: Int,
        kemu: Int,
        driverType: Int,
    ): Boolean {
        // Returns true when no row for the question existed and one was inserted, and false when
        // an existing row was updated. An unknown skillType writes nothing yet still returns true.
        // For the six known types, source is changed in place: its id is always replaced, and kemu
        // is set on insert.
        val repository = RepositoryManager.getInstance().currentUserRepository

        return withContext(repository.scope) {
            /**
             * 判断是否是第一次做的题
             */
            when (skillType) {
                // Example for type 1: the first answer to question 42 finds no row, so source gets
                // a new uuid and the given kemu, insert writes it, and the call returns true. A
                // later answer to 42 finds that row, reuses its id, rewrites right and returns
                // false.
                1 -> {
                    val temp = repository.database.skillRecordDao()
                        .getByQuestion(source.questionId, kemu, driverType)
                    if (temp == null) {
                        source.id = TimeUtils.generateUuid()
                        // Only kemu is taken from the arguments. driverType is used just for the
                        // lookup, and the written row takes driverType from source as passed in.
                        source.kemu = kemu
                        insert(source, skillType, cid)
                        true
                    } else {
                        // The existing row's id is copied into source so the update targets that
                        // row with the new answer.
                        source.id = temp.id
                        // kemu is not assigned on this path, so the updated row gets source.kemu
                        // exactly as the caller passed it.
                        update(source, skillType, cid)
                        false
                    }
                }
                2 -> {
                    // Types 2 and 4 include cid in the lookup, so one question answered under two
                    // categories gives two separate rows with their own ids.
                    val temp = repository.database.suChengRecordDao()
                        .getByQuestion(source.questionId, cid, kemu, driverType)
                    if (temp == null) {
                        source.id = TimeUtils.generateUuid()
                        source.kemu = kemu
                        insert(source, skillType, cid)
                        true
                    } else {
                        source.id = temp.id
                        update(source, skillType, cid)
                        false
                    }
                }
                4 -> {
                    val temp = repository.database.categoryRecordDao()
                        .getByQuestion(source.questionId, cid, kemu, driverType)
                    if (temp == null) {
                        source.id = TimeUtils.generateUuid()
                        source.kemu = kemu
                        insert(source, skillType, cid)
                        true
                    } else {
                        source.id = temp.id
                        update(source, skillType, cid)
                        false
                    }
                }
                6 -> {
                    val temp = repository.database.examRecordDao()
                        .getByQuestion(source.questionId, kemu, driverType)
                    if (temp == null) {
                        source.id = TimeUtils.generateUuid()
                        source.kemu = kemu
                        insert(source, skillType, cid)
                        true
                    } else {
                        // As for types 2 and 4, the existing row's id goes into source so the
                        // update targets that row.
                        source.id = temp.id
                        update(source, skillType, cid)
                        false
                    }
                }
                7 -> {
                    // Types 6, 7 and 8 are looked up by question, kemu and driverType alone, so
                    // each keeps at most one matched row per question for a kemu and driverType.
                    val temp = repository.database.difficultRecordDao()
                        .getByQuestion(source.questionId, kemu, driverType)
                    if (temp == null) {
                        source.id = TimeUtils.generateUuid()
                        source.kemu = kemu
                        insert(source, skillType, cid)
                        true
                    } else {
                        source.id = temp.id
                        update(source, skillType, cid)
                        false
                    }
                }
                8 -> {
                    val temp = repository.database.newRecordDao()
                        .getByQuestion(source.questionId, kemu, driverType)
                    if (temp == null) {
                        source.id = TimeUtils.generateUuid()
                        source.kemu = kemu
                        insert(source, skillType, cid)
                        true
                    } else {
                        source.id = temp.id
                        update(source, skillType, cid)
                        false
                    }
                }
                else ->
                    true
            }
        }
    }

    /**
     * 按技能类型插入记录表
     *
     * @param source 记录
     * @param skillType 技能类型
     * @param cid 分类id
     */
    suspend fun insert(source: SkillRecordPO, skillType: Int, cid: Int) {
        // insert makes no id of its own; matchRecord sets source.id first, so a direct caller must
        // do the same. It opens its own withContext on the repository scope, which lets it run
        // either nested in matchRecord or on its own.
        val repository = RepositoryManager.getInstance().currentUserRepository
        withContext(repository.scope) {

            when (skillType) {
                // Type 1 writes source itself. Every other type copies questionId, right, id, kemu
                // and driverType into that table's own PO class, so fields of source outside these
                // five are not stored for them.
                1 -> {
                    repository.database.skillRecordDao()
                        .insert(source)
                }
                2 -> {
                    val suChengRecord = SuChengRecordPO().apply {
                        id = source.id
                        // Only the two category-keyed tables, 2 and 4, are given cid, from the
                        // argument and not from source. The others get no category value here.
                        this.cid = cid
                        questionId = source.questionId
                        right = source.right
                        kemu = source.kemu
                        driverType = source.driverType
                    }
                    repository.database.suChengRecordDao()
                        .insert(suChengRecord)
                }
                4 -> {
                    val categoryRecord = CategoryRecordPO().apply {
                        questionId = source.questionId
                        right = source.right
                        id = source.id
                        this.cid = cid
                        kemu = source.kemu
                        driverType = source.driverType
                    }

                    repository.database.categoryRecordDao().insert(categoryRecord)
                }
                // Types 6, 7 and 8 build the same five fields and set no cid, which matches how
                // matchRecord looks them up without a category.
                6 -> {
                    val examRecord = ExamRecordPO().apply {
                        questionId = source.questionId
                        right = source.right
                        id = source.id
                        driverType = source.driverType
                        kemu = source.kemu
                    }
                    repository.database.examRecordDao().insert(examRecord)
                }
                7 -> {
                    val difficultRecord = DifficultRecordPO().apply {
                        questionId = source.questionId
                        right = source.right
                        id = source.id
                        driverType = source.driverType
                        kemu = source.kemu
                    }
                    repository.database.difficultRecordDao().insert(difficultRecord)
                }
                8 -> {
                    val newRecord = NewRecordPO().apply {
                        questionId = source.questionId
                        right = source.right
                        id = source.id
                        driverType = source.driverType
                        kemu = source.kemu
                    }
                    repository.database.newRecordDao().insert(newRecord)
                }
            }
        }
    }

    /**
     * 按技能类型更新记录表
     *
     * @param source 记录
     * @param skillType 技能类型
     * @param cid 分类id
     */
    suspend fun update(source: SkillRecordPO, skillType: Int, cid: Int) {
        // update copies the same fields as insert, so the row with source.id gets source's current
        // right, kemu and driverType. A skillType outside the six does nothing. The id must
        // already belong to an existing row, as matchRecord makes sure by copying it from the
        // lookup.
        val repository = RepositoryManager.getInstance().currentUserRepository
        withContext(repository.scope) {

            when (skillType) {
                1 -> {
                    // Type 1 passes source through unchanged, so any other fields it carries are
                    // written to the row as well.
                    repository.database.skillRecordDao()
                        .update(source)
                }
                2 -> {
                    // cid comes from the argument again, so calling update with a different cid
                    // than the row was found under writes that new category into the row.
                    val suChengRecord = SuChengRecordPO().apply {
                        kemu = source.kemu
                        id = source.id
                        this.cid = cid
                        questionId = source.questionId
                        right = source.right
                        driverType = source.driverType
                    }
                    repository.database.suChengRecordDao()
                        .update(suChengRecord)
                }
                4 -> {
                    val categoryRecord = CategoryRecordPO().apply {
                        kemu = source.kemu
                        id = source.id
                        this.cid = cid
                        questionId = source.questionId
                        right = source.right
                        driverType = source.driverType
                    }
                    repository.database.categoryRecordDao().update(categoryRecord)
                }

                // As in insert, these three tables get no cid, and only the five shared fields
                // change.
                6 -> {
                    val examRecord = ExamRecordPO().apply {
                        kemu = source.kemu
                        id = source.id
                        questionId = source.questionId
                        right = source.right
                        driverType = source.driverType
                    }
                    repository.database.examRecordDao().update(examRecord)
                }
                7 -> {
                    val difficultRecordPO = DifficultRecordPO().apply {
                        kemu = source.kemu
                        id = source.id
                        questionId = source.questionId
                        right = source.right
                        driverType = source.driverType
                    }
                    repository.database.difficultRecordDao().update(difficultRecordPO)
                }
                8 -> {
                    val newRecordPO = NewRecordPO().apply {
                        kemu = source.kemu
                        id = source.id
                        questionId = source.questionId
                        right = source.right
                        driverType = source.driverType
                    }
                    repository.database.newRecordDao().update(newRecordPO)
                }
            }
        }
    }

}
