/*
 * Holds one user's account and membership state as plain fields with get and set pairs. Every
 * field is a primitive or a String, so the whole object passes through Java serialization, letting
 * it be written out or handed over as a Serializable extra.
 */
package com.hjf.lib_repository.po;

import java.io.Serializable;

/**
 * 用户信息，由 UserStore 存在 SharedPreferences "user" 中，也是登录、创建账号接口返回的数据
 */
public class UserPO implements Serializable {
    /**
     * A long user_id and a String uid are independent fields; nothing here keeps them in step.
     */
    private long user_id;
    private String uid = "";
    /**
     * String fields start as empty text, so a fresh object never returns null from these getters
     * unless a setter stores null.
     */
    private String token = "";
    private String mobile = "";
    private String nickname = "";
    private String avatar = "";
    /**
     * user_type and the vip flags are plain ints with no range checks.
     */
    private int user_type;
    private long vip_expires_time;
    /**
     * The only field with a non-zero start: a newly constructed object offers 10 until
     * setSkill_free_num changes it.
     */
    private int skill_free_num = 10;
    private int noread;
    private int totalCount;
    private String wx_nickname = "";
    private String wx_openid = "";
    /**
     * course, ke2 and ke3 each pair an int flag with a long expiry; nothing here checks that a
     * flag agrees with its time.
     */
    private int course_vip;
    private long course_expires_time;
    private int ke2_vip;
    private long ke2_expires_time;
    private int ke3_vip;
    private long ke3_expires_time;

    public long getUser_id() { return user_id; }
    public void setUser_id(long user_id) { this.user_id = user_id; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public int getUser_type() { return user_type; }
    public void setUser_type(int user_type) { this.user_type = user_type; }
    public long getVip_expires_time() { return vip_expires_time; }
    public void setVip_expires_time(long vip_expires_time) { this.vip_expires_time = vip_expires_time; }
    public int getSkill_free_num() { return skill_free_num; }
    public void setSkill_free_num(int skill_free_num) { this.skill_free_num = skill_free_num; }
    public int getNoread() { return noread; }
    public void setNoread(int noread) { this.noread = noread; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public String getWx_nickname() { return wx_nickname; }
    public void setWx_nickname(String wx_nickname) { this.wx_nickname = wx_nickname; }
    public String getWx_openid() { return wx_openid; }
    public void setWx_openid(String wx_openid) { this.wx_openid = wx_openid; }
    public int getCourse_vip() { return course_vip; }
    public void setCourse_vip(int course_vip) { this.course_vip = course_vip; }
    public long getCourse_expires_time() { return course_expires_time; }
    public void setCourse_expires_time(long course_expires_time) { this.course_expires_time = course_expires_time; }
    public int getKe2_vip() { return ke2_vip; }
    public void setKe2_vip(int ke2_vip) { this.ke2_vip = ke2_vip; }
    public long getKe2_expires_time() { return ke2_expires_time; }
    public void setKe2_expires_time(long ke2_expires_time) { this.ke2_expires_time = ke2_expires_time; }
    public int getKe3_vip() { return ke3_vip; }
    public void setKe3_vip(int ke3_vip) { this.ke3_vip = ke3_vip; }
    public long getKe3_expires_time() { return ke3_expires_time; }
    public void setKe3_expires_time(long ke3_expires_time) { this.ke3_expires_time = ke3_expires_time; }
}
