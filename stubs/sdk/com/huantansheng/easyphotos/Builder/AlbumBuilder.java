// Stand-in for EasyPhotos' album request (com.huantansheng.easyphotos.Builder), which no registry serves.
// start(requestCode) opens the system image picker (several images allowed when the count is above 1). Each
// picked image is copied to a file in the app's cache so the result carries a readable path; then the
// activity's onActivityResult(requestCode, RESULT_OK, data) gets the photos (at most `count`) as an ArrayList
// of Photo under EasyPhotos.RESULT_PHOTOS, or RESULT_CANCELED when nothing was picked. The puzzle and clean
// menus belong to EasyPhotos' own album screen, which this stand-in does not have.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    public void start(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (count > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(
                "easyphotos-album-" + requestCode + "-" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher.get().unregister();
                    List<Uri> uris = pickedUris(result.getResultCode() == Activity.RESULT_OK ? result.getData() : null);
                    if (uris.isEmpty()) {
                        new Handler(Looper.getMainLooper()).post(
                                () -> deliver(requestCode, Activity.RESULT_CANCELED, null));
                    } else {
                        // Copying can take a while for large images: do it off the main thread.
                        new Thread(() -> {
                            ArrayList<Photo> photos = copyToCache(uris);
                            Intent data = new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
                            new Handler(Looper.getMainLooper()).post(() -> deliver(requestCode,
                                    photos.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data));
                        }, "easyphotos-copy").start();
                    }
                }));
        launcher.get().launch(pick);
    }

    private List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < count; i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private ArrayList<Photo> copyToCache(List<Uri> uris) {
        ContentResolver resolver = activity.getContentResolver();
        File dir = new File(activity.getCacheDir(), "easyphotos");
        dir.mkdirs();
        ArrayList<Photo> photos = new ArrayList<>();
        for (Uri uri : uris) {
            String name = displayName(resolver, uri);
            File file = new File(dir, System.currentTimeMillis() + "_" + photos.size() + "_" + name);
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    continue;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                photos.add(new Photo(name, uri, file.getAbsolutePath()));
            } catch (Exception e) {
                // An image that cannot be read is left out of the result.
                file.delete();
            }
        }
        return photos;
    }

    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0).replace('/', '_');
            }
        } catch (Exception ignored) {
            // Fall back to the uri's last segment.
        }
        String last = uri.getLastPathSegment();
        return last == null ? "image" : last.replace('/', '_');
    }

    /**
     * Hands the result to the activity as EasyPhotos' album screen would, through its own
     * onActivityResult. That method is protected in Activity, so it is reached by reflection.
     */
    private void deliver(int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the picked photos", e);
        }
    }
}
