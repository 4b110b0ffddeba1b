/*
 * Holds the bookId setting; clone gives a shallow copy, which suffices because the only field is
 * an immutable String.
 */
package com.hjf.lib_repository.po;

/**
 * 用户的本地设置，由 UserSettingsStore 以 JSON 存在用户目录的 userSettings.json
 */
public class UserSettingsPO implements Cloneable {
    private String bookId = "";

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }

    @Override
    public UserSettingsPO clone() {
        try {
            return (UserSettingsPO) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable: the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
