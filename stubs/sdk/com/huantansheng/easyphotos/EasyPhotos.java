// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves. createAlbum starts an album
// request that, instead of EasyPhotos' own album screen, uses the system image picker (see AlbumBuilder).
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    /** Intent extra under which the picked photos (an ArrayList of Photo) come back. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * The camera entry and the width/height reading of EasyPhotos' album have no counterpart in the system
     * picker, and the picker draws its own thumbnails, so those arguments are not used.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
