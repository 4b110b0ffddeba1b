/*
 * Implements a feedback and correction form. initView fills a fixed list of five types and
 * preselects one from the routed extras, and initListener wires type choice, image adding, a live
 * character count and submit. Adding an image requests storage permission; onStorageGranted opens
 * the album, and onActivityResult passes the returned paths to imageAdapter. submit checks the
 * content and builds a map of kind, content, phone and an optional questionId, then hands it with
 * the image paths to the view model. A true feedbackResult shows a toast and finishes the
 * activity. The routed extras must be injected in initSuperData before initView reads them.
 */
package com.norteria.easydriving.mod_main.module.feedback

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.feedback.permission.REQUEST_CODE
import app.feedback.permission.onRequestPermissionsResult
import app.feedback.permission.requestStoragePermission
import app.model.FeedbackType
import app.route.nav.ArouterNavigator
import app.util.ImageLoader
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.databinding.ActivityFeedbackBinding

/**
 * 意见反馈 / 纠错：反馈类型、内容、联系方式、最多 [MAX_IMAGE] 张图片；从做题页进入时带 questionId，
 * 技巧纠错时带 isSkillEdit
 */
@Route(path = "/home/FeedbackActivity")
class FeedbackActivity : BaseViewMvvmActivity<ActivityFeedbackBinding, FeedbackViewModel>() {

    /**
     * Filled by ARouter injection. Only values above 0 affect the title, the preselected type and
     * the submitted map.
     */
    @JvmField
    @Autowired(name = "questionId")
    var questionId = 0

    /**
     * Changes the title and preselection only; it is never added to the submitted map.
     */
    @JvmField
    @Autowired(name = "isSkillEdit")
    var isSkillEdit = false

    private val typeAdapter = FeedbackTypeAdapter()
    private val imageAdapter = FeedbackImageAdapter(MAX_IMAGE)

    override fun getViewBinding(): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun initSuperData() {
        ArouterNavigator.inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Either extra switches to the correction title. For example, questionId 12 with
        // isSkillEdit false gives the correction title and preselects index 1.
        setTitle(if (questionId > 0 || isSkillEdit) "纠错" else "意见反馈")
        typeAdapter.setList(
            listOf(
                FeedbackType(1, "功能异常"),
                FeedbackType(2, "题目纠错"),
                FeedbackType(3, "技巧纠错"),
                FeedbackType(4, "产品建议"),
                FeedbackType(5, "其他问题")
            )
        )
        // 从题目进入选“题目纠错”，从技巧进入选“技巧纠错”
        typeAdapter.selectedPosition = when {
            // isSkillEdit is checked first, so when both extras are set the technique type at
            // index 2 wins.
            isSkillEdit -> 2
            questionId > 0 -> 1
            else -> 0
        }
        mBinding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvList.adapter = typeAdapter
        // One row holds MAX_IMAGE cells, so three images, or two images plus the add cell, fit on
        // one line.
        mBinding.rvImage.layoutManager = GridLayoutManager(this, MAX_IMAGE)
        mBinding.rvImage.adapter = imageAdapter
        mBinding.tvNum.text = "0/$MAX_CONTENT"
    }

    override fun initData() {
    }

    override fun initListener() {
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.selectedPosition = position
            // Refreshes the whole list so both the old and the new selected rows rebind through
            // convert.
            typeAdapter.notifyDataSetChanged()
        }
        // The add cell is shown only while there is room, so this path is not reached with all
        // images chosen.
        imageAdapter.onAddClick = { requestStoragePermission() }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts raw characters including spaces, while submit trims, so the counter can
                // show more than is actually sent.
                mBinding.tvNum.text = "${s?.length ?: 0}/$MAX_CONTENT"
            }
        })
        mBinding.tvRecord.setOnClickListener {
            ArouterNavigator.navigate("/home/FeedbackRecordActivity")
        }
        mBinding.tvSubmit.setOnClickListener { submit() }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Only true is handled; false leaves the form filled in for another attempt.
        viewModel.feedbackResult.observe(this) {
            if (it) {
                ToastUtil.showToast("提交成功，感谢您的反馈")
                finish()
            }
        }
    }

    private fun submit() {
        val content = mBinding.etContent.text.toString().trim()
        // Whitespace-only input trims to empty and is rejected here.
        if (content.isEmpty()) {
            ToastUtil.showToast("请输入反馈内容")
            return
        }
        val map = HashMap<String, Any>()
        // Sends the type's own number rather than its position. For example, selectedPosition 1
        // sends 2.
        map["kind"] = typeAdapter.data[typeAdapter.selectedPosition].type
        map["content"] = content
        // The contact field is sent even when it is empty.
        map["phone"] = mBinding.etEmail.text.toString().trim()
        // Added only for positive ids, so feedback opened without a question omits the key.
        if (questionId > 0) {
            map["questionId"] = questionId
        }
        viewModel.feedbackWithImg(RequestParamBuilder.build(map), imageAdapter.images)
    }

    /**
     * 已有存储权限：打开相册，最多再选 [MAX_IMAGE] 减去已选的张数
     */
    fun onStorageGranted() {
        EasyPhotos.createAlbum(this, false, true, ImageLoader.getInstance())
            .setCount(MAX_IMAGE - imageAdapter.images.size)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(REQUEST_CODE)
    }

    fun onStorageDenied() {
        ToastUtil.showToast("需要文件读取权限才能选择图片")
    }

    fun onStorageNeverAskAgain() {
        ToastUtil.showToast("请在系统设置中开启文件读取权限")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the imported permission handler, which decides what happens
        // next.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same REQUEST_CODE used to start the album identifies its result here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // A missing photo list returns without changing the images.
            val photos = data?.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS) ?: return
            // Only the file paths are kept. addImages caps the total at MAX_IMAGE.
            imageAdapter.addImages(photos.map { it.path })
        }
    }

    companion object {
        const val MAX_IMAGE = 3
        const val MAX_CONTENT = 200
    }
}
