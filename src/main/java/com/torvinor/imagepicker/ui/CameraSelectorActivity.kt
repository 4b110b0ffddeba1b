/*
 * Takes one photo with the camera app, optionally sends it to ImageCropActivity, compresses the
 * final image and returns its path to the caller. The start method launches this screen for a
 * result, and the camera opens once the view is attached. The camera's result goes to crop or
 * straight to compression. The crop result goes to compression too. The compression step sets
 * RESULT_OK with a one-item path list and finishes.
 */
package com.torvinor.imagepicker.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torvinor.imagepicker.Config
import com.torvinor.imagepicker.R
import com.torvinor.imagepicker.RequestCodes
import app.media.ImagePickerUtils
import com.torvinor.ui.core.activity.BaseActivity
import com.torvinor.ui.ktx.initRootView
import id.zelory.compressor.Compressor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

class CameraSelectorActivity : BaseActivity() {

    /**
     * Set before the capture starts because the camera result carries no path, and saved in
     * onSaveInstanceState so it survives recreation while the camera app is in front.
     */
    private var cameraPath: String? = null

    /**
     * Cancelled in onDestroy, so compression still running then stops and sets no result.
     */
    private val compressScope = MainScope()

    private lateinit var config: Config

    override fun getLayoutUI(): ViewGroup {
        return FrameLayout(this).also { it.initRootView() }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // The cast throws if no Config was put under "config", as start does.
        this.config = intent.getSerializableExtra("config") as Config
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString(cameraPathKey)
        }
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        // After recreation the camera result is still pending, so launching again would open a
        // second capture.
        if (savedInstanceState == null) {
            startCamera()
        }
    }

    /**
     * Photos are compressed one after another in list order, and the result is set only after
     * every one is done.
     */
    private fun compressImage(photos: ArrayList<String>) {
        val newImageList = ArrayList<String>()
        compressScope.launch {
            photos.forEach { photo ->
                val file1 = Compressor.compress(this@CameraSelectorActivity, File(photo))
                newImageList.add(file1.toString())
            }

            //传递值
            val intent = Intent()
            intent.putStringArrayListExtra(getOutputListKey(), newImageList)
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
    }

    private fun onSelectDone(path: String?) {
        val list = ArrayList<String>()
        // A null path throws here.
        list.add(path!!)
        compressImage(list)
    }

    private fun startCamera() {
        val file = ImagePickerUtils.createCameraFile2(this)
        cameraPath = file.absolutePath
        ImagePickerUtils.startCameraCapture(this@CameraSelectorActivity, file, RequestCodes.cameraCode())
    }

    private fun startCrop(path: String?) {
        // A blank path returns quietly, leaving this screen open with no result set.
        if (path.isNullOrBlank()) {
            return
        }

        val intent = ImageCropActivity.createIntent(this@CameraSelectorActivity, path, config)
        // The code 69 is matched in onActivityResult to read the crop output.
        startActivityForResult(intent, 69)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any non-OK result from the camera or the crop closes this screen without setting a
        // result here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodes.cameraCode()) {
                if (config.enableCrop) {
                    startCrop(cameraPath)
                } else {
                    onSelectDone(cameraPath)
                }
            } else if (requestCode == 69) {
                // The crop screen returns its path under "outputPath", and a missing data Intent
                // throws.
                val resultUri = data!!.getStringExtra("outputPath")
                onSelectDone(resultUri)
            }
        } else {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        finish()
        // The 0 disables the enter animation of the screen underneath.
        overridePendingTransition(0, R.anim.transparent)
    }

    override fun onDestroy() {
        compressScope.cancel()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(cameraPathKey, cameraPath)
    }

    companion object {
        val cameraPathKey: String
            get() = "CameraPath"

        fun getOutputListKey(): String {
            return "outputList"
        }

        /**
         * The caller receives the result under selectorCode, with the paths under
         * getOutputListKey().
         */
        fun start(activity: Activity, config: Config) {
            val intent = Intent(activity, CameraSelectorActivity::class.java)
            intent.putExtra("config", config)
            activity.startActivityForResult(intent, RequestCodes.selectorCode())
        }

    }
}
