/*
 * Collects a school-enterprise cooperation application and shows the audit result of an existing
 * one. When no audit record is held, the edit card asks for a role, personal fields, a phone
 * verified by SMS and three photos. When a record is held, the result card shows the audit status,
 * and the confirm button acts on that status instead of submitting. Photos come either from the
 * system content picker (request codes 10001–10003, copied into cacheDir) or, after a storage
 * permission dialog, from the EasyPhotos album (request code 1026), whose result is routed by
 * mRequestCode. The photo paths, role, id and userAuditInfo are shared between the click handlers,
 * the result callbacks and refreshPageUI.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.FileUtils
import android.provider.OpenableColumns
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import app.util.CountDownHelper as CountDownTimerHelper
import app.util.ImageLoader as GlideEngine
import app.util.ToastUtil
import app.util.image.ImageLoader
import app.ui.dialog.DialogFragmentHelper
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.R
import app.model.NamedItem
import app.model.UserAuditInfo
import com.norteria.easydriving.mod_main.databinding.ActivityCooperateEditBinding
import com.huantansheng.easyphotos.EasyPhotos
import com.blankj.utilcode.util.RegexUtils as PhoneUtil
import com.norteria.easydriving.mod_base.ext.click
import app.route.nav.ArouterNavigator
import permission.onRequestPermissionsResult
import permission.requestStoragePermission
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Route(path = "/home/CooperateEditActivity")
@RuntimePermissions
class CooperateEditActivity :
    BaseViewMvvmActivity<ActivityCooperateEditBinding, CooperateEditViewModel>() {
    /**
     * Audit record taken from the intent extras or from userAuditInfoResult. Null means edit mode;
     * a non-null value shows the result card and makes the confirm button act on audit_status.
     */
    private var userAuditInfo: UserAuditInfo? = null
    /**
     * Sent with sendCooperate. It stays 0 unless initEditData copies the id from an audit record.
     */
    private var id = 0
    /**
     * Role type, 1 to 3, matching the NamedItem types. It is set by a list click or by
     * initEditData, and initPicText reads it to choose the photo labels.
     */
    private var role = 1
    private var smscode = ""
    private var expect_invite = ""
    /**
     * Each photo field holds a picker file path or a value copied from the audit record. An empty
     * value means no photo, which hides that slot's delete icon and blocks submit.
     */
    private var certificate_pic = ""
    private var main_pic = ""
    var mAdapter: InviteEditPersonAdapter? = null
    private var id_card = ""
    private var apply_desc = ""
    private var id_front_pic = ""
    private var contact_number = ""
    private var real_name = ""
    /**
     * Records which slot (10001–10003) started the album flow, because every album result comes
     * back under the single code 1026.
     */
    private var mRequestCode = 0
    /**
     * Bound to tvGetCode in initView, started only once an SMS send is observed, and cancelled in
     * onDestroy.
     */
    private var countDownTimerHelper: CountDownTimerHelper? = null

    override fun getViewBinding(): ActivityCooperateEditBinding {
        return ActivityCooperateEditBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {
        // With no extras, the method returns and userAuditInfo stays null, so the page opens in
        // edit mode.
        val arguments = intent?.extras ?: return
        // From Tiramisu on, the typed getSerializable is used; older levels use the untyped call
        // plus a cast, which throws ClassCastException for a value of another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            userAuditInfo =
                arguments.getSerializable("userAuditInfo", UserAuditInfo::class.java)
        } else {
            arguments.getSerializable("userAuditInfo")?.let {
                userAuditInfo = it as UserAuditInfo
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.title = "校企合作"
        initPersonList()
        // Created here so the sendSms observer can start the countdown on the same button that
        // triggered the send.
        countDownTimerHelper = CountDownTimerHelper(
            mBinding.tvGetCode,
            CountDownTimerHelper.DEFAULT_ID,
            R.color.colorWhiteTextFa,
            R.color.colorWhiteTextFa
        )
    }

    override fun initListener() {
        initRootView()
        mBinding.tvGetCode.click {
            // The phone must be non-blank and pass RegexUtils.isMobileExact before
            // viewModel.sendSms is called; either failure only shows a toast.
            contact_number = mBinding.etPhone.text?.toString() ?: ""
            if (contact_number.isBlank()) {
                ToastUtil.showToast("请输入联系方式！")
                return@click
            }
            if (!PhoneUtil.isMobileExact(contact_number)) {
                ToastUtil.showToast("请输入正确的手机号")
                return@click
            }
            viewModel.sendSms(contact_number)
        }
        // Request codes 10001, 10002 and 10003 identify the certificate, ID-card and main photo
        // slots. The delete types 0, 1 and 2 follow the same order.
        mBinding.ivCertPhotoAdd.click {
            pickPhoto(10001)
        }
        mBinding.ivIdCardAdd.click {
            pickPhoto(10002)
        }
        mBinding.ivMainPhotoAdd.click {
            pickPhoto(10003)
        }
        mBinding.ivCertPhotoDelete.click {
            showDeleteDialog(0)
        }
        mBinding.ivIdCardDelete.click {
            showDeleteDialog(1)
        }
        mBinding.ivMainPhotoDelete.click {
            showDeleteDialog(2)
        }
        mBinding.ivConfirm.click {
            // 审核状态不为0时按状态处理，不提交：审核中关闭，已通过进入人员管理，未通过回到编辑
            when (userAuditInfo?.audit_status) {
                1 -> {
                    finish()
                    return@click
                }
                2 -> {
                    ArouterNavigator.navigate("/home/PersonManagerActivity")
                    return@click
                }
                // initEditData runs before userAuditInfo is cleared because it does nothing when
                // the record is null. refreshPageUI then sees null, switches to the edit card and
                // redraws the restored photos.
                3 -> {
                    initEditData()
                    userAuditInfo = null
                    refreshPageUI()
                    return@click
                }
            }
            // A position of -1 means no role has been picked or restored, even though role itself
            // defaults to 1.
            if (mAdapter?.selectedPosition == -1) {
                ToastUtil.showToast("请选择您的合作身份")
                return@click
            }
            // Every field is re-read at submit time, so edits made after the SMS was sent,
            // including to the phone number, are what gets submitted.
            real_name = mBinding.etRealName.text?.toString() ?: ""
            id_card = mBinding.etIdCard.text?.toString() ?: ""
            expect_invite = mBinding.etInviteNum.text?.toString() ?: ""
            apply_desc = mBinding.etInviteDesc.text?.toString() ?: ""
            contact_number = mBinding.etPhone.text?.toString() ?: ""
            smscode = mBinding.etCode.text?.toString() ?: ""
            // Any one blank text field or empty photo path stops the submit here, before any
            // upload starts.
            if (real_name.isBlank() || id_card.isBlank() || expect_invite.isBlank() || apply_desc.isBlank() || contact_number.isBlank() || certificate_pic.isBlank() || id_front_pic.isBlank() || main_pic.isBlank()) {
                ToastUtil.showToast("请完善资料!")
                return@click
            }
            // 三张照片先上传，再带上返回的地址提交申请
            viewModel.sendCooperateImage(certificate_pic) { certificate ->
                viewModel.sendCooperateImage(id_front_pic) { idFront ->
                    viewModel.sendCooperateImage(main_pic) { main ->
                        viewModel.sendCooperate(
                            id,
                            real_name,
                            role,
                            id_card,
                            expect_invite,
                            apply_desc,
                            contact_number,
                            smscode,
                            certificate,
                            idFront,
                            main
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        // Shows the edit card or the result card, depending on whether initSuperData found an
        // audit record.
        refreshPageUI()
    }

    private fun initPersonList() {
        mAdapter = InviteEditPersonAdapter()
        mBinding.rvPersonList.apply {
            adapter = this@CooperateEditActivity.mAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Types 1, 2 and 3 sit at positions 0, 1 and 2, so position equals type minus 1.
        // initEditData relies on this when it maps a stored role back to a selection.
        val list = arrayListOf(
            NamedItem(1, "驾校负责人"),
            NamedItem(2, "教练"),
            NamedItem(3, "高校人员")
        )
        mAdapter!!.setList(list)
        // A tap stores the selection, takes role from the item's type, redraws the whole list so
        // the highlight moves, and relabels the photo slots for the new role.
        mAdapter!!.setOnItemClickListener { adapter, _, position ->
            mAdapter!!.selectedPosition = position
            val item = mAdapter!!.getItem(position) as NamedItem
            role = item.type
            this@CooperateEditActivity.mAdapter!!.notifyDataSetChanged()
            initPicText()
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The countdown starts when the send result is observed, not when the button is clicked,
        // so a failed validation never starts it.
        viewModel.sendSms.observe(this) {
            ToastUtil.showToast("验证码已发送，请查看手机")
            countDownTimerHelper?.start()
        }
        // A newly delivered audit record replaces the current one and switches the page to match
        // its status.
        viewModel.userAuditInfoResult.observe(this) {
            this.userAuditInfo = it
            refreshPageUI()
        }
    }

    // 用审核信息回填表单
    private fun initEditData() {
        // Does nothing without a record. Otherwise it fills the text fields, id, role and the
        // three photo values from the record.
        if (userAuditInfo != null) {
            mBinding.etRealName.setText(userAuditInfo?.real_name ?: "")
            mBinding.etIdCard.setText(userAuditInfo?.id_card ?: "")
            mBinding.etInviteNum.setText(userAuditInfo?.expect_invite.toString())
            mBinding.etInviteDesc.setText(userAuditInfo?.apply_desc ?: "")
            mBinding.etPhone.setText(userAuditInfo?.contact_number.toString())
            id = userAuditInfo?.id ?: 0
            role = userAuditInfo?.role ?: 1
            certificate_pic = userAuditInfo?.certificate_pic ?: ""
            id_front_pic = userAuditInfo?.id_front_pic ?: ""
            main_pic = userAuditInfo?.main_pic ?: ""
            // Each photo slot with a non-empty value is loaded with corner radius 11 and shows its
            // delete icon; an empty value only hides the icon.
            if (certificate_pic.isEmpty()) {
                mBinding.ivCertPhotoDelete.visibility = View.GONE
            } else {
                ImageLoader.loadRoundCorners(mBinding.ivCertPhoto, certificate_pic, 11)
                mBinding.ivCertPhotoDelete.visibility = View.VISIBLE
            }
            if (id_front_pic.isEmpty()) {
                mBinding.ivIdCardDelete.visibility = View.GONE
            } else {
                ImageLoader.loadRoundCorners(mBinding.ivIdCard, id_front_pic, 11)
                mBinding.ivIdCardDelete.visibility = View.VISIBLE
            }
            if (main_pic.isEmpty()) {
                mBinding.ivMainPhotoDelete.visibility = View.GONE
            } else {
                ImageLoader.loadRoundCorners(mBinding.ivMainPhoto, main_pic, 11)
                mBinding.ivMainPhotoDelete.visibility = View.VISIBLE
            }
            // Maps role 1, 2 or 3 to list position 0, 1 or 2. Any other role leaves the previous
            // selection in place.
            when (role) {
                1 -> {
                    mAdapter?.selectedPosition = 0
                }
                2 -> {
                    mAdapter?.selectedPosition = 1
                }
                3 -> {
                    mAdapter?.selectedPosition = 2
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun refreshPageUI() {
        // In edit mode, the photos are redrawn from the stored paths, so values restored by
        // initEditData or picked earlier appear again.
        if (userAuditInfo == null) {
            mBinding.cvEdit.visibility = View.VISIBLE
            mBinding.cvResult.visibility = View.GONE
            mBinding.ivConfirm.setImageResource(R.drawable.invite_edit_confirm)
            if (certificate_pic.isEmpty()) {
                mBinding.ivCertPhotoDelete.visibility = View.GONE
            } else {
                ImageLoader.loadRoundCorners(mBinding.ivCertPhoto, certificate_pic, 11)
                mBinding.ivCertPhotoDelete.visibility = View.VISIBLE
            }
            if (id_front_pic.isEmpty()) {
                mBinding.ivIdCardDelete.visibility = View.GONE
            } else {
                ImageLoader.loadRoundCorners(mBinding.ivIdCard, id_front_pic, 11)
                mBinding.ivIdCardDelete.visibility = View.VISIBLE
            }
            if (main_pic.isEmpty()) {
                mBinding.ivMainPhotoDelete.visibility = View.GONE
            } else {
                ImageLoader.loadRoundCorners(mBinding.ivMainPhoto, main_pic, 11)
                mBinding.ivMainPhotoDelete.visibility = View.VISIBLE
            }
        } else {
            mBinding.cvResult.visibility = View.VISIBLE
            mBinding.cvEdit.visibility = View.GONE
            // Each status sets the title, message, status image and confirm image. A status other
            // than 1, 2 or 3 leaves whatever the views already showed.
            when (userAuditInfo?.audit_status) {
                1 -> { //待审核
                    mBinding.tvAuditTitle.text = "审核中"
                    mBinding.tvAuditContent.text = "您的资料已提交，\n请耐心等待审核结果。"
                    mBinding.ivAudit.setImageResource(R.drawable.invite_edit_to_examine)
                    mBinding.ivConfirm.setImageResource(R.drawable.invite_edit_back)

                }
                2 -> { //已通过
                    mBinding.tvAuditTitle.text = "已通过"
                    mBinding.tvAuditContent.text = "恭喜，您的审核已通过，\n点击下方按钮进入管理页面吧。"
                    mBinding.ivAudit.setImageResource(R.drawable.invite_edit_access)
                    mBinding.ivConfirm.setImageResource(R.drawable.invite_edit_person_manager)
                }
                3 -> { //未通过
                    mBinding.tvAuditTitle.text = "未通过"
                    mBinding.tvAuditContent.text = "很遗憾，您的申请未通过！\n原因：${userAuditInfo?.audit_reason}"
                    mBinding.ivAudit.setImageResource(R.drawable.invite_edit_no_access)
                    mBinding.ivConfirm.setImageResource(R.drawable.invite_edit_reinput)
                }
            }
        }
        // Runs in both modes, so the photo labels always match the current role.
        initPicText()
    }

    private fun initPicText() {
        // A role outside 1 to 3 leaves both labels unchanged.
        when (role) {
            //驾校负责人
            1 -> {
                mBinding.tvCertPhoto.text = "营业执照"
                mBinding.tvMainPhoto.text = "驾校大门"
            }
            //教练
            2 -> {
                mBinding.tvCertPhoto.text = "工作证明"
                mBinding.tvMainPhoto.text = "驾校大门"
            }
            //高校人员
            3 -> {
                mBinding.tvCertPhoto.text = "学生证明"
                mBinding.tvMainPhoto.text = "学校大门"
            }
        }
    }

    private fun initRootView() {
        // 设置软键盘监听
        mBinding.clContent.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            // 获取当前视图的可见区域
            mBinding.clContent.getWindowVisibleDisplayFrame(r)
            val screenHeight = mBinding.clContent.rootView.height
            // 根据可见区域和屏幕高度的比例来确定是否显示软键盘
            val keyHeight = screenHeight - r.bottom
            // Cloning copies the current constraints, so only llContainer's bottom connection
            // changes when the set is applied.
            val constraintSet = ConstraintSet()
            constraintSet.clone(mBinding.clContent)
            // Example: with a root height of 2000 and r.bottom of 1200, keyHeight is 800, which is
            // above 2000 × 0.15 = 300, so llContainer gets an 800 bottom margin. A small gap such
            // as 100 resets the margin to 0.
            if (keyHeight > screenHeight * 0.15) {
                constraintSet.connect(
                    mBinding.llContainer.id, ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, keyHeight
                )
            } else {
                constraintSet.connect(
                    mBinding.llContainer.id, ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0
                )
            }
            constraintSet.applyTo(mBinding.clContent)
        }
    }

    /**
     * Android 10 以上用系统选择器，不需要读取权限；以下先说明用途再申请权限后打开相册
     */
    private fun pickPhoto(mcode: Int) {
        // The same mcode becomes the picker's request code on this branch, or is stored in
        // mRequestCode by the permission dialog on the other.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            pickFile(mcode)
        } else {
            showPermissionDialog(mcode)
        }
    }

    private fun pickFile(requestCode: Int) {
        // CATEGORY_OPENABLE limits the choice to items that can be opened as streams. The result
        // returns to onActivityResult under requestCode 10001–10003 and is converted by
        // uriToFileApiQ.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, requestCode)
    }

    /**
     * requestStoragePermission (permission/CooperatePermissionsKt.kt) calls this once storage
     * read is held.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onStoragePermissionGranted() {
        // The album is limited to one photo and returns under 1026; onActivityResult reads
        // mRequestCode to decide which slot receives it.
        EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance())
            .setCount(1)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(1026)
    }

    private fun showPermissionDialog(mcode: Int) {
        val dialog = CommonDialog()
        dialog.setContentText("《简易驾考》使用获取系统相册需要先获取文件读取权限，获取相册图片用于提交校企合作相关图片信息，是否同意使用文件读取权限?")
        dialog.setPositiveText("同意")
        dialog.setOnPositiveClickListener {
            // Only the positive click stores the slot and requests the permission, and the slot is
            // stored first so the later album result can be routed.
            mRequestCode = mcode
            this@CooperateEditActivity.requestStoragePermission()
        }
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    private fun showDeleteDialog(type: Int) {
        val dialog = CommonDialog()
        dialog.setContentText("是否删除该照片？")
        dialog.setPositiveText("删除")
        dialog.setOnPositiveClickListener {
            // Clearing a path swaps the image back to the add icon and hides the delete button.
            // That slot then fails the submit check until a new photo is picked.
            when (type) {
                0 -> {
                    certificate_pic = ""
                    mBinding.ivCertPhoto.setImageResource(R.drawable.icon_image_add)
                    mBinding.ivCertPhotoDelete.visibility = View.GONE
                }
                1 -> {
                    id_front_pic = ""
                    mBinding.ivIdCard.setImageResource(R.drawable.icon_image_add)
                    mBinding.ivIdCardDelete.visibility = View.GONE
                }
                2 -> {
                    main_pic = ""
                    mBinding.ivMainPhoto.setImageResource(R.drawable.icon_image_add)
                    mBinding.ivMainPhotoDelete.visibility = View.GONE
                }
            }
        }
        DialogFragmentHelper.showInActivity(dialog, this)
    }

    /**
     * File URIs are used as they are. Content URIs are copied under their display name into a
     * folder of their own in cacheDir. Other schemes fall back to File(uri.path). Null is returned
     * if the copy throws IOException.
     */
    fun uriToFileApiQ(uri: Uri?, context: Context): File? {
        //android10以上转换
        if (uri == null) return null
        // This default covers any scheme other than file or content.
        var file = File(uri.path)
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            file = File(uri.path)
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //把文件复制到沙盒目录
            val contentResolver = context.contentResolver
            // The display name is queried before the stream is opened, and the cached file is
            // named after it.
            val displayName: String = getDisplayName(context, uri)
            try {
                val `is` = contentResolver.openInputStream(uri)
                // File(displayName).name keeps only the last path segment, so "a/b.jpg" is cached
                // as "b.jpg", in a folder of its own for each pick, so two picks never share a file.
                val dir = File(context.cacheDir, System.nanoTime().toString()).apply { mkdirs() }
                val cache = File(dir, File(displayName).name)
                `is`!!.use {
                    FileOutputStream(cache).use { fos ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            FileUtils.copy(`is`, fos)
                        }
                    }
                }
                // The file is replaced by the cache copy only after both streams have been closed
                // by use.
                file = cache
            } catch (e: IOException) {
                e.printStackTrace()
                // Callers treat null as "no photo" and return without changing the slot.
                return null
            }
        }
        return file
    }

    @SuppressLint("Range")
    fun getDisplayName(context: Context, uri: Uri?): String {
        var displayName = ""
        // Reads DISPLAY_NAME from the first row only. The name stays empty when the cursor has no
        // rows. The Range lint is suppressed for the getColumnIndex call.
        val cursor = context.contentResolver.query(uri!!, null, null, null, null)
        cursor!!.use {
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
        return displayName
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results to the permission package's two-argument
        // helper, which is documented as calling onStoragePermissionGranted once storage read
        // access is held.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored, leaving the slot as it was.
        if (resultCode == RESULT_OK) {
            // Album results all arrive under 1026, so the slot is chosen from the stored
            // mRequestCode, not from requestCode.
            if (requestCode == 1026) {
                when (mRequestCode) {
                    10001 -> {
                        // The photo list is read from the "keyOfEasyPhotosResult" extra and a
                        // missing list returns early. forEach would keep the last photo's path,
                        // but the album was limited to one.
                        val resultPhotos = data?.getParcelableArrayListExtra<Photo>(
                            "keyOfEasyPhotosResult"
                        ) ?: return
                        val paths: ArrayList<String> = ArrayList()
                        resultPhotos.forEach { item ->
                            certificate_pic = item.path
                            ImageLoader.loadRoundCorners(mBinding.ivCertPhoto, certificate_pic, 11)
                            mBinding.ivCertPhotoDelete.visibility = View.VISIBLE
                        }

                    }
                    10002 -> {
                        val resultPhotos = data?.getParcelableArrayListExtra<Photo>(
                            "keyOfEasyPhotosResult"
                        ) ?: return
                        val paths: ArrayList<String> = ArrayList()
                        resultPhotos.forEach { item ->
                            id_front_pic = item.path
                            ImageLoader.loadRoundCorners(mBinding.ivIdCard, id_front_pic, 11)
                            mBinding.ivIdCardDelete.visibility = View.VISIBLE
                        }
                    }
                    10003 -> {
                        val resultPhotos = data?.getParcelableArrayListExtra<Photo>(
                            "keyOfEasyPhotosResult"
                        ) ?: return
                        val paths: ArrayList<String> = ArrayList()
                        resultPhotos.forEach { item ->
                            main_pic = item.path
                            ImageLoader.loadRoundCorners(mBinding.ivMainPhoto, main_pic, 11)
                            mBinding.ivMainPhotoDelete.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // Picker results carry the slot directly in requestCode. The URI is copied into
                // the cache, and its absolute path becomes the slot's value.
                when (requestCode) {
                    10001 -> {
                        if (data != null) {
                            val file = uriToFileApiQ(data.data, this) ?: return
                            certificate_pic = file.absolutePath
                            ImageLoader.loadRoundCorners(mBinding.ivCertPhoto, certificate_pic, 11)
                            mBinding.ivCertPhotoDelete.visibility = View.VISIBLE
                        }
                    }
                    10002 -> {
                        if (data != null) {
                            val file = uriToFileApiQ(data.data, this) ?: return
                            id_front_pic = file.absolutePath
                            ImageLoader.loadRoundCorners(mBinding.ivIdCard, id_front_pic, 11)
                            mBinding.ivIdCardDelete.visibility = View.VISIBLE
                        }
                    }
                    10003 -> {
                        if (data != null) {
                            val file = uriToFileApiQ(data.data, this) ?: return
                            main_pic = file.absolutePath
                            ImageLoader.loadRoundCorners(mBinding.ivMainPhoto, main_pic, 11)
                            mBinding.ivMainPhotoDelete.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown that started after the SMS send, so it no longer updates tvGetCode
        // after the activity is destroyed.
        countDownTimerHelper?.cancel()
    }
}
