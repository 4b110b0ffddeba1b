/*
 * Private callback that accepts any value, including null, and discards it.
 */
package com.norteria.easydriving.mod_main.module.video_live

private val VideoLiveResultSink: (Any?) -> Unit = { _ -> }
