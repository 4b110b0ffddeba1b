/*
 * Drives a cooperation application screen by fetching the applicant's audit info, sending an SMS
 * request, uploading single images and submitting the full application as a multipart request
 * through the user repository. Results reach the screen in two ways: LiveData fields for audit
 * info and the SMS flag, and a callback for single image uploads. A typical flow uploads each
 * picture with sendCooperateImage, then submits the returned paths with sendCooperate. That call
 * refreshes the audit info and posts a success event when the submission succeeds.
 */
package com.norteria.easydriving.mod_main.module.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import e.h0.a.d.event.EventBusUtils
import app.util.RandomEncoder
import app.model.UserAuditInfo
import com.norteria.easydriving.mod_main.event.CooperateApplySuccessEvent as StatusEventC
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class CooperateEditViewModel : BaseViewModel() {

    /**
     * Created on first use, so a view model that makes no request never fetches the repository
     * instance.
     */
    private val userRepository by lazy { UserRepository.getInstance() }

    /**
     * Set to true only after the SMS request succeeds; a failure posts nothing, because the error
     * handler in sendSms is empty.
     */
    val sendSms = MutableLiveData<Boolean>()
    /**
     * Filled by getXiaoQiInfo, which sendCooperate also calls after a successful submission.
     */
    val userAuditInfoResult = MutableLiveData<UserAuditInfo>()

    /**
     * Sends an empty parameter map through RequestParamBuilder and posts the returned
     * UserAuditInfo; the caller decides whether a loading dialog shows, while errors are always
     * shown.
     */
    fun getXiaoQiInfo(isShowDialog: Boolean) {
        launchOnlyResult(
            {
                userRepository.queryPriceInfo(RequestParamBuilder.build(hashMapOf<String, Any>()))
            },
            {
                userAuditInfoResult.postValue(it)
            },
            {},
            isShowDialog = isShowDialog,
            isShowError = true
        )
    }

    /**
     * Each picture argument may be a local file path or an already uploaded path. Local files are
     * sent as file parts, and any other value is sent as a text field.
     */
    fun sendCooperate(
        id: Int,
        real_name: String,
        role: Int,
        id_card: String,
        expect_invite: String,
        apply_desc: String,
        contact_number: String,
        smscode: String,
        certificate_pic: String,
        id_front_pic: String,
        main_pic: String
    ) {

        // Built on the calling thread; every value is later sent as plain text after going through
        // RequestParamBuilder.
        val map = hashMapOf<String, Any>().apply {
            this["id"] = id
            this["real_name"] = real_name
            this["role"] = role
            this["id_card"] = id_card
            this["expect_invite"] = expect_invite
            this["apply_desc"] = apply_desc
            // The phone number is encoded before it is sent, while the other text fields go out
            // unchanged.
            this["contact_number"] = RandomEncoder.encodeWithNonce(contact_number)
            this["smscode"] = smscode
            val certificatePicFile = File(certificate_pic)
            val idFrontPicFile = File(id_front_pic)
            val mainPicFile = File(main_pic)
            // A picture that exists on disk gets a blank text field and is uploaded as a file part
            // further down. For example, a value starting with https is not a file, so it is sent
            // as text and no part is added.
            if (certificatePicFile.exists()) {

                this["certificate_pic"] = ""
            } else {

                this["certificate_pic"] = certificate_pic
            }

            if (idFrontPicFile.exists()) {

                this["id_front_pic"] = ""
            } else {

                this["id_front_pic"] = id_front_pic
            }
            if (mainPicFile.exists()) {

                this["main_pic"] = ""
            } else {

                this["main_pic"] = main_pic
            }
        }
        // Request bodies and file parts are built on the IO dispatcher because asRequestBody wraps
        // files on disk.
        viewModelScope.launch {
            val partList: ArrayList<MultipartBody.Part> = arrayListOf()
            withContext(Dispatchers.IO) {

                val bodyMap: HashMap<String, RequestBody> = hashMapOf()
                // Each entry becomes a text/plain part, so numbers such as id and role are sent in
                // their toString form.
                RequestParamBuilder.build(map).forEach {
                    bodyMap[it.key] = it.value.toString().toRequestBody("text/plain".toMediaType())
                }
                val certificatePicFile = File(certificate_pic)
                val idFrontPicFile = File(id_front_pic)
                val mainPicFile = File(main_pic)
                // Each file part name is the text field name plus _file, and each image is sent as
                // image/jpg whatever its real format.
                if (certificatePicFile.exists()) {
                    val requestFile = certificatePicFile.asRequestBody(
                        "image/jpg".toMediaType()
                    )  //特殊类型文件的RequestBody, 尤其图片类
                    partList.add(
                        MultipartBody.Part.createFormData(
                            "certificate_pic_file",
                            certificatePicFile.name,
                            requestFile
                        )
                    )
                }
                if (idFrontPicFile.exists()) {
                    val requestFile = idFrontPicFile.asRequestBody("image/jpg".toMediaType())
                    partList.add(
                        MultipartBody.Part.createFormData(
                            "id_front_pic_file",
                            idFrontPicFile.name,
                            requestFile
                        )
                    )
                }
                if (mainPicFile.exists()) {
                    val requestFile = mainPicFile.asRequestBody("image/jpg".toMediaType())
                    partList.add(
                        MultipartBody.Part.createFormData(
                            "main_pic_file",
                            mainPicFile.name,
                            requestFile
                        )
                    )
                }

                // Started only once every part has been added to partList.
                launchOnlyResult(
                    {
                        userRepository.uploadAttachment(bodyMap, partList)
                    },
                    {
                        // Refreshes the audit info with a dialog, then posts the event so other
                        // screens can react to the submission.
                        getXiaoQiInfo(true)
                        EventBusUtils.postEvent(StatusEventC())
                    },
                    {},
                    isShowError = true,
                    isShowDialog = true
                )
            }
        }
    }


    /**
     * Uploads one image into the inviter folder and passes the result to the callback, which is
     * how sendCooperate later receives non-file paths.
     */
    fun sendCooperateImage(imagePath: String, onImagePathResult: (path: String) -> Unit) {

        // A path starting with https is treated as already uploaded and returned at once, with no
        // request made.
        if (imagePath.startsWith("https")) {
            onImagePathResult.invoke(imagePath)
            return
        }
        val map = hashMapOf<String, Any>().apply {
            this["folder"] = "inviter"
        }
        viewModelScope.launch {
            val partList: ArrayList<MultipartBody.Part> = arrayListOf()
            withContext(Dispatchers.IO) {

                val bodyMap: HashMap<String, RequestBody> = hashMapOf()
                RequestParamBuilder.build(map).forEach {
                    bodyMap[it.key] = it.value.toString().toRequestBody("text/plain".toMediaType())
                }
                val fileImg = File(imagePath)
                // The media type depends only on the extension. For example, a.png is sent as
                // image/png, while a.jpeg or a.webp is sent as image/jpg.
                val requestFile = if (imagePath.endsWith(".png")) {
                    fileImg.asRequestBody("image/png".toMediaType())  //特殊类型文件的RequestBody, 尤其图片类
                } else {
                    fileImg.asRequestBody("image/jpg".toMediaType())  //特殊类型文件的RequestBody, 尤其图片类
                }
                // The file is sent under the form field name file, keeping its own file name.
                partList.add(MultipartBody.Part.createFormData("file", fileImg.name, requestFile))

                // The value returned by the upload is passed straight to the callback; failures do
                // not call it.
                launchOnlyResult(
                    {
                        userRepository.uploadImage(bodyMap, partList)
                    },
                    {
                        onImagePathResult.invoke(it)
                    },
                    {},
                    isShowError = true,
                    isShowDialog = true
                )
            }
        }
    }

    /**
     * Both the parameter map and the request are built inside the request lambda, and only success
     * updates the sendSms LiveData.
     */
    fun sendSms(mobile: String) {
        launchOnlyResult(
            {
                val map = hashMapOf<String, Any>().apply {
                    // The number is encoded the same way as contact_number in sendCooperate.
                    this["mobile"] = RandomEncoder.encodeWithNonce(mobile)
                }
                userRepository.clearCache(RequestParamBuilder.build(map))
            },
            {
                sendSms.postValue(true)
            },
            {},
            isShowDialog = true,
            isShowError = true
        )
    }
}
