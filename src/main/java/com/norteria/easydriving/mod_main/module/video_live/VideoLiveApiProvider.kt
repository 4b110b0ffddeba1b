/*
 * Private helper that returns whatever VideoLiveRepository.getInstance() yields, on each call.
 */
package com.norteria.easydriving.mod_main.module.video_live

import e.h0.a.e.g.videolive.VideoLiveRepository

private fun VideoLiveApiProvider(): VideoLiveRepository = VideoLiveRepository.getInstance()
