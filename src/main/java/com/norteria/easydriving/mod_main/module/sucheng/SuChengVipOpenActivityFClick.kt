/*
 * Click handler that passes the activity's vipRequest, read at click time, to its view model's
 * openVip.
 */
package com.norteria.easydriving.mod_main.module.sucheng

internal class SuChengVipOpenActivityFClick(
	private val activity: SuChengVipOpenActivity
): () -> Unit {
	override fun invoke() {
		activity.viewModel.openVip(activity.vipRequest)
	}
}
