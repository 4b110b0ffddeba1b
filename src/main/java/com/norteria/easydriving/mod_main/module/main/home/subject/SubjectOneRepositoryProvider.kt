package com.norteria.easydriving.mod_main.module.main.home.subject

import e.h0.a.e.g.videolive.VideoLiveRepository

/**
 * Returns VideoLiveRepository.getInstance() on each call; nothing is created here.
 */
internal val SubjectOneRepositoryProvider: () -> VideoLiveRepository = { VideoLiveRepository.getInstance() }
