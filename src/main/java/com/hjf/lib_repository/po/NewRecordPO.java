/*
 * Room turns each object into one row, with a column per private field named after it and reached
 * through the paired accessors. DBVersion.migration is empty, so editing the fields here makes
 * Room reject the existing schema.
 */
package com.hjf.lib_repository.po;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 新规题的做题记录(表 driver_new_record)，按 kemu、driverType 区分
 */
@Entity(tableName = "driver_new_record")
public class NewRecordPO {
    /**
     * Starts as empty text; give each record a distinct id before insert, as the primary key
     * allows one row per value.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private int questionId;
    private int right;
    private int kemu;
    private int driverType;

    @NonNull
    public String getId() { return id; }
    public void setId(@NonNull String id) { this.id = id; }
    public int getQuestionId() { return questionId; }
    public void setQuestionId(int questionId) { this.questionId = questionId; }
    public int getRight() { return right; }
    public void setRight(int right) { this.right = right; }
    public int getKemu() { return kemu; }
    public void setKemu(int kemu) { this.kemu = kemu; }
    public int getDriverType() { return driverType; }
    public void setDriverType(int driverType) { this.driverType = driverType; }
}
