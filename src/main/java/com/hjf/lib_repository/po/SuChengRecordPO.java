/*
 * Room keeps each object as a row, mapping every private field by name to a column and using the
 * getter and setter pairs to move values. Because DBVersion.migration is empty, adding or renaming
 * a field here fails Room's schema check.
 */
package com.hjf.lib_repository.po;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 速成分类的做题记录(表 driver_sucheng_record)，按 cid、kemu、driverType 区分
 */
@Entity(tableName = "driver_sucheng_record")
public class SuChengRecordPO {
    /**
     * Empty until setId, and the primary key allows only one row per id.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private int questionId;
    private int right;
    /**
     * Together with kemu and driverType it narrows a record to one group; it is 0 on a new object
     * until set.
     */
    private int cid;
    private int kemu;
    private int driverType;

    @NonNull
    public String getId() { return id; }
    public void setId(@NonNull String id) { this.id = id; }
    public int getQuestionId() { return questionId; }
    public void setQuestionId(int questionId) { this.questionId = questionId; }
    public int getRight() { return right; }
    public void setRight(int right) { this.right = right; }
    public int getCid() { return cid; }
    public void setCid(int cid) { this.cid = cid; }
    public int getKemu() { return kemu; }
    public void setKemu(int kemu) { this.kemu = kemu; }
    public int getDriverType() { return driverType; }
    public void setDriverType(int driverType) { this.driverType = driverType; }
}
