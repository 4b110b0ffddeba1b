/*
 * A video item that is both Serializable and hand-written Parcelable, and it reports list item
 * type 0 to a multi-type adapter.
 */
package com.norteria.easydriving.mod_main.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 技巧小视频；首页列表里是类型 0（广告条目为 1、2），以 Parcelable 列表交给播放页
 */
data class SkillVideoBean(
    var id: Int = 0,
    var title: String = "",
    var play_url: String = "",
    var length_time: Int = 0,
    var is_vip: Int = 0,
    var coverpic_url: String? = ""
) : Serializable, Parcelable, MultiItemEntity {

    override val itemType: Int
        get() = 0

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel's read order field by field; a new field has to
     * be added at the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(play_url)
        dest.writeInt(length_time)
        dest.writeInt(is_vip)
        dest.writeString(coverpic_url)
    }

    companion object CREATOR : Parcelable.Creator<SkillVideoBean> {
        /**
         * A null title or play_url reads back as empty, but coverpic_url stays nullable and may
         * come back null.
         */
        override fun createFromParcel(source: Parcel): SkillVideoBean = SkillVideoBean(
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readInt(),
            source.readInt(),
            source.readString()
        )

        override fun newArray(size: Int): Array<SkillVideoBean?> = arrayOfNulls(size)
    }
}
