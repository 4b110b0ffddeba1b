/*
 * Builds a multipart refund request on the IO dispatcher and hands it to launchOnlyResult. Form
 * values pass through RequestParamBuilder and become plain-text bodies, and the three screenshot
 * paths become file parts. Success runs reload.
 */
package com.norteria.easydriving.mod_main.module.refund

import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Sends the refund form with its three screenshots and reloads on success.
suspend fun RefundViewModel.submitRefundCoroutine(
    form: HashMap<String, Any>,
    examScreen: String,
    infoScreen: String,
    orderScreen: String,
) = withContext(Dispatchers.IO) {
    // Every built value is sent as its toString text, so non-string entries in form arrive as
    // plain strings.
    val formData = HashMap(RequestParamBuilder.build(form).mapValues {
        it.value.toString().toTextBody()
    })
    val parts = arrayListOf<MultipartBody.Part>().apply {
        // Each part uses a fixed field name and the file's own name, so /x/a.png is sent as a.png
        // with type image/jpg.
        add(File(examScreen).toPartBody("fail_img"))
        add(File(infoScreen).toPartBody("person_img"))
        add(File(orderScreen).toPartBody("order_img"))
    }
    launchOnlyResult({
        apiRepository.submitRefund(formData, parts)
    }, {
        reload()
    }, {
    }, isShowError = true, isShowDialog = true)
}

private fun String.toTextBody() = toRequestBody("text/plain".toMediaType())

private fun File.toPartBody(name: String) =
    MultipartBody.Part.createFormData(name, this.name, asRequestBody("image/jpg".toMediaType()))
