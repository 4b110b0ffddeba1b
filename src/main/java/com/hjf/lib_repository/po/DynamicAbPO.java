/*
 * Room maps each field to a column named exactly as the field, underscores included, and finds the
 * matching get and set pair for it. The four image strings start as empty text on a new object
 * rather than null.
 */
package com.hjf.lib_repository.po;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A/B 推广页配置(表 dynamic_ab)，来自接口 V1.Statistics.AbPageIndex；type 5 速成(按 car_type、kemu 区分)，
 * 6 密卷，8 难题。local_bg_url / local_bt_url 是下载到本地的图片路径
 */
@Entity(tableName = "dynamic_ab")
public class DynamicAbPO {
    /**
     * Empty until setId; configs that share an id share one primary key value, so each config
     * needs its own id.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    /**
     * Plain ints with no range check, so any code the source sends is stored as is; kemu and
     * car_type stay 0 when not set.
     */
    private int type;
    private int kemu;
    private int car_type;
    /**
     * Remote addresses as received; the local_ fields are set separately, so a row can carry a URL
     * with no local path yet.
     */
    private String bg_url = "";
    private String bt_url = "";
    private String local_bg_url = "";
    private String local_bt_url = "";
    private int btn_margin_bottom;
    private int text_margin_top;

    @NonNull
    public String getId() { return id; }
    public void setId(@NonNull String id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getKemu() { return kemu; }
    public void setKemu(int kemu) { this.kemu = kemu; }
    public int getCar_type() { return car_type; }
    public void setCar_type(int car_type) { this.car_type = car_type; }
    public String getBg_url() { return bg_url; }
    public void setBg_url(String bg_url) { this.bg_url = bg_url; }
    public String getBt_url() { return bt_url; }
    public void setBt_url(String bt_url) { this.bt_url = bt_url; }
    public String getLocal_bg_url() { return local_bg_url; }
    public void setLocal_bg_url(String local_bg_url) { this.local_bg_url = local_bg_url; }
    public String getLocal_bt_url() { return local_bt_url; }
    public void setLocal_bt_url(String local_bt_url) { this.local_bt_url = local_bt_url; }
    public int getBtn_margin_bottom() { return btn_margin_bottom; }
    public void setBtn_margin_bottom(int btn_margin_bottom) { this.btn_margin_bottom = btn_margin_bottom; }
    public int getText_margin_top() { return text_margin_top; }
    public void setText_margin_top(int text_margin_top) { this.text_margin_top = text_margin_top; }
}
