/*
 * Shows a bottom-sheet dialog where the user picks a vehicle type and a subject, then asks
 * VipCenterViewModel for a download URL for that pair. The confirm button sends the current
 * carType and kemu to the view model. The URL, loading state and messages come back through
 * LiveData observers set up in onViewCreated. A non-empty URL starts a PDF download through
 * DownloadHelper, passes the file name and the saved File to host callbacks, and closes the
 * dialog.
 */
package com.norteria.easydriving.mod_main.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogTikuDownloadChoiceBinding
import com.norteria.easydriving.mod_main.module.vip.VipCenterViewModel
import app.download.DownloadHelper
import app.util.ToastUtil
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TiKuDownloadChoiceDialog: DialogFragment() {

    private lateinit var mBinding: DialogTikuDownloadChoiceBinding

    /**
     * Assigned in onCreateView and scoped to this fragment; the observers and the confirm handler
     * reach it through safe calls.
     */
    private var viewModel:VipCenterViewModel? = null

    /**
     * Host-supplied hooks; any left null are skipped through ?.invoke.
     */
    var showLoading:(()->Unit) ?= null
    var hideLoading:(()->Unit)?= null
    var fileHasSave:((File)->Unit)?= null
    var downLoadFileName:((String)->Unit)?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the window size is set later in onStart.
        mBinding = DialogTikuDownloadChoiceBinding.inflate(LayoutInflater.from(context))


        viewModel = ViewModelProvider(this)[VipCenterViewModel::class.java]

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so gravity, animation and a full-width,
        // wrap-height layout are applied here.
        val win = dialog!!.window
        win?.setGravity(Gravity.BOTTOM)
        win?.setWindowAnimations(R.style.DialogBottomAnim)
        win?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.getDownloadUrl()?.observe(this){
            onDownloadUrl(it)
        }

        viewModel?.showLoading?.observe(this){
            onLoadingChanged(it)
        }

        viewModel?.showMsg?.observe(this){
            onMessage(it)
        }

        // Sends whatever pair is selected at click time; the reply arrives through the
        // getDownloadUrl observer, not here.
        mBinding.tvConfirm.click {
            viewModel?.requestTiKuDownloadUrl(kemu,carType)
        }

        mBinding.tvCancel.click {
            dismissAllowingStateLoss()
        }

        // The initial selection must match the field defaults carType = 1 and kemu = 1.
        mBinding.llCartype1.setSelected(true)
        mBinding.llCartype2.setSelected(false)
        mBinding.llCartype3.setSelected(false)
        mBinding.llCartype4.setSelected(false)
        mBinding.tvKemu1.setSelected(true)

        // Each vehicle handler clears the other three tiles so only one stays selected, then
        // stores its number and label.
        mBinding.llCartype1.click {
            mBinding.llCartype1.setSelected(true)
            mBinding.llCartype2.setSelected(false)
            mBinding.llCartype3.setSelected(false)
            mBinding.llCartype4.setSelected(false)
            carType =  1
            carTypeString = "小车"
        }

        mBinding.llCartype2.click {
            mBinding.llCartype1.setSelected(false)
            mBinding.llCartype2.setSelected(true)
            mBinding.llCartype3.setSelected(false)
            mBinding.llCartype4.setSelected(false)
            carType =  2
            carTypeString = "客车"
        }

        mBinding.llCartype3.click {
            mBinding.llCartype1.setSelected(false)
            mBinding.llCartype2.setSelected(false)
            mBinding.llCartype3.setSelected(true)
            mBinding.llCartype4.setSelected(false)
            carType =  3
            carTypeString = "货车"
        }

        mBinding.llCartype4.click {
            mBinding.llCartype1.setSelected(false)
            mBinding.llCartype2.setSelected(false)
            mBinding.llCartype3.setSelected(false)
            mBinding.llCartype4.setSelected(true)
            carType =  4
            carTypeString = "摩托车"
        }

        mBinding.tvKemu1.click {
            mBinding.tvKemu1.setSelected(true)
            mBinding.tvKemu4.setSelected(false)
            kemu = 1
        }

        mBinding.tvKemu4.click {
            mBinding.tvKemu1.setSelected(false)
            mBinding.tvKemu4.setSelected(true)
            kemu = 4
        }

    }


    /**
     * Read only when confirm is pressed or a URL arrives, so the latest tap wins.
     */
    var carType:Int = 1
    var carTypeString:String = "小车"
    var kemu:Int = 1

    /**
     * A null or empty URL shows a toast and leaves the dialog open for another try.
     */
    private fun onDownloadUrl(url:String?) {
        if(url!= null && !url.isEmpty()) {

            DownloadHelper.requestNotificationPermission(requireActivity())
            // For example, carType 3 with kemu 4 gives that vehicle's label followed by the
            // subject text, 4 and ".pdf".
            val fileName = "${carTypeString}科目${kemu}.pdf"
            downLoadFileName?.invoke(fileName)
            DownloadHelper.startDownload(requireContext(), url,fileName)
            {
                // Runs when DownloadHelper reports the saved file, which may be after the dialog
                // has closed.
                fileHasSave?.invoke(it)
            }

            // Closes as soon as the download is started, without waiting for it to finish.
            dismissAllowingStateLoss()
        }else{
            ToastUtil.showToast("下载地址为空，请联系客服")
        }
    }

    private fun onLoadingChanged(show:Boolean){
        if(show)
            showLoading?.invoke()
        else
            hideLoading?.invoke()
    }

    /**
     * Empty messages are ignored, so no blank toast appears.
     */
    private fun onMessage(msg:String){
        if(msg.length > 0)
            ToastUtil.showToast(msg)
    }
}

/**
 * Runs [block] on click, ignoring further clicks on this view until [delay] ms have passed.
 */
private inline fun View.click(delay: Long = 600, crossinline block: (View) -> Unit) {
    // Each call keeps its own flag, so the delay limits clicks per view; a click at 0 ms runs, and
    // later clicks before 600 ms are dropped.
    var isSingleClick = false
    setOnClickListener {
        MainScope().launch {
            if (isSingleClick) return@launch
            block(this@click)
            isSingleClick = true
            delay(delay)
            isSingleClick = false
        }
    }
}
