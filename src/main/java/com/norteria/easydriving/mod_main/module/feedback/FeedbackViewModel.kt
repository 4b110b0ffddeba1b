/*
 * Sends user feedback with attached images as a multipart upload and loads feedback records page
 * by page, publishing results through LiveData. feedbackWithImg turns the form map into text parts
 * and the image paths into file parts on the IO dispatcher, then passes both to launchOnlyResult.
 * On success it sets feedbackResult to true. getFeedbackRecord requests fixed-size pages and
 * publishes the total, the items and a network-error flag, with failure handling that depends on
 * the page number and whether this is the first load.
 */
package com.norteria.easydriving.mod_main.module.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import app.model.ComplaintReport as FeedbackRecordBean
import com.norteria.easydriving.mod_main.http.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class FeedbackViewModel : BaseViewModel() {
    private val repository by lazy { UserRepository.getInstance() }
    val feedbackResult = MutableLiveData<Boolean>()
    fun feedbackWithImg(map: HashMap<String, Any>, imageList: List<String>) =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val params = HashMap<String, RequestBody>()
                map.forEach {
                    // Every value is converted with toString and sent as a text/plain part under
                    // its map key, so numbers and booleans arrive as text.
                    params[it.key] = it.value.toString().toRequestBody("text/plain".toMediaType())
                }
                val list = ArrayList<MultipartBody.Part>()
                // images prepared before a failure are still uploaded
                try {
                    imageList.forEach {
                        val file = File(it)
                        val requestImage = file.asRequestBody("image/jpg".toMediaType())
                        // Every file is sent under the same repeated field name "imgs[]", using
                        // the file's own name as the filename.
                        val part = MultipartBody.Part.createFormData("imgs[]", file.name, requestImage)
                        list.add(part)
                    }
                } catch (e: Exception) {
                }
                // The failure callback is empty, so feedbackResult only ever receives true;
                // observers never see false from this call.
                launchOnlyResult({
                    repository.uploadPhoto(params, list)
                }, {
                    feedbackResult.value = true
                }, {
                }, isShowDialog = true)
            }
        }

    private val userRepository by lazy { UserRepository.getInstance() }
    val listResult = MutableLiveData<ArrayList<FeedbackRecordBean>>()
    val totalResult = MutableLiveData<Int>()

    val networkErrorResult=MutableLiveData<Boolean>()
    fun getFeedbackRecord(page: Int,isFirstLoad:Boolean) {
        launchOnlyResult({
            val params = hashMapOf<String, Any>()
            params["page"] = page
            // The page size is fixed at 30 records.
            params["perpage"] = 30
            val body = RequestParamBuilder.build(params)
            userRepository.queryStatistics(body)
        }, {
            this.totalResult.value = it.total
            networkErrorResult.postValue(false)
            listResult.postValue(it.items)
        }, {
            // Only a failure on page 1 resets the total to 0 and touches the error flag, which is
            // true only when isFirstLoad is set; failures on later pages keep the earlier total
            // and flag.
            if (page==1){
                totalResult.value=0
                if (isFirstLoad){
                    networkErrorResult.postValue(true)
                }else{
                    networkErrorResult.postValue(false)
                }
            }
            // Every failure publishes an empty list, so a failed page 3 delivers [] to listResult
            // observers.
            this.listResult.value = arrayListOf()
        }, isShowDialog = false, isShowError = false)
    }
}
