/*
 * Compares an incoming DynamicAbPO with the stored record of the same page and calls the view
 * model's applyAbPage only when something needs to change. The stored record is looked up by type
 * alone, or for type 5 also by car_type and kemu. Whenever applyAbPage is called, it receives the
 * incoming URLs and margins. The branches differ only in which object is passed as dynamicAbPO.
 */
package com.norteria.easydriving.mod_main.module.main

import com.hjf.lib_repository.po.DynamicAbPO
import app.util.time.TimeUtils
import image.ImageDownloader

internal class DownloadAbPageRequest(
    private val dynamicAbPO: DynamicAbPO,
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        // Type 5 is looked up with getSuchengPage, using car_type and kemu. Every other type uses
        // getAbPage with the type alone.
        val dbPo: DynamicAbPO? = if (dynamicAbPO.type != 5)
            viewModel.dynamicAbPageService.getAbPage(dynamicAbPO.type)
        else
            viewModel.dynamicAbPageService.getSuchengPage(
                dynamicAbPO.type,
                dynamicAbPO.car_type,
                dynamicAbPO.kemu,
            )
        dbPo?.let { po ->
            if (dynamicAbPO.bg_url == po.bg_url && dynamicAbPO.bt_url == po.bt_url) {
                if (!ImageDownloader.fileExists(po.local_bg_url) || !ImageDownloader.fileExists(
                        po.local_bt_url
                    )
                ) {
                    viewModel.applyAbPage(
                        dynamicAbPO = po,
                        bgUrl = dynamicAbPO.bg_url,
                        btUrl = dynamicAbPO.bt_url,
                        textMarginTop = dynamicAbPO.text_margin_top,
                        btnMarginBottom = dynamicAbPO.btn_margin_bottom
                    )
                }
            } else {
                // At least one URL differs, so the stored record is passed on together with the
                // incoming URLs and margins.
                viewModel.applyAbPage(
                    dynamicAbPO = po,
                    bgUrl = dynamicAbPO.bg_url,
                    btUrl = dynamicAbPO.bt_url,
                    textMarginTop = dynamicAbPO.text_margin_top,
                    btnMarginBottom = dynamicAbPO.btn_margin_bottom
                )
            }
        } ?: let {
            // No stored record exists. The caller's object is given a fresh id from generateUuid
            // before it is applied, so this step changes that object.
            dynamicAbPO.id = TimeUtils.generateUuid()
            viewModel.applyAbPage(
                dynamicAbPO = dynamicAbPO,
                bgUrl = dynamicAbPO.bg_url,
                btUrl = dynamicAbPO.bt_url,
                textMarginTop = dynamicAbPO.text_margin_top,
                btnMarginBottom = dynamicAbPO.btn_margin_bottom
            )
        }
    }
}
