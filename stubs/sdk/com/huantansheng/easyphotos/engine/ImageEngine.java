// Stand-in for EasyPhotos' image loading contract (com.huantansheng.easyphotos.engine), which no registry
// serves. The app implements it with Glide; this stand-in's picker (the system one) draws its own thumbnails,
// so it never calls it.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
