/*
 * Room keeps one row per object, with id and phone as columns read through the accessors.
 */
package com.hjf.lib_repository.po;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 登录过的手机号(表 phone_num)，游客库中保存，供登录时选择
 */
@Entity(tableName = "phone_num")
public class PhoneNumPO {
    /**
     * Separate from phone, so the same number can sit in several rows if their ids differ.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String phone = "";

    @NonNull
    public String getId() { return id; }
    public void setId(@NonNull String id) { this.id = id; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
