/*
 * Acts as a Glide BitmapTransformation that center-crops the source to the requested size, then
 * paints it through a BitmapShader into a rounded rectangle of the same size. The radius defaults
 * to 6 dp, converted with the system density, and can be changed later through the public var.
 * Cache identity rests on the class name plus the radius: updateDiskCacheKey, equals and hashCode
 * all use those two values.
 */
package image.transform

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundedCornersTransform(dp: Int = 6) : BitmapTransformation() {
  private val transformId = RoundedCornersTransform::class.java.name

  private val idBytes = transformId.toByteArray(Key.CHARSET)
  /**
   * With density 3, the default 6 dp gives a radius of 18 pixels.
   */
  var radius: Float = Resources.getSystem().displayMetrics.density * dp

  override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
    // A null result from TransformationUtils.centerCrop yields null instead of a rounded bitmap.
    return roundCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
  }

  private fun roundCorners(pool: BitmapPool, bitmap: Bitmap?): Bitmap? {
    if (bitmap == null) return null
    // Falls back to a new ARGB_8888 bitmap when pool.get returns null.
    val bitmap2 = pool.get(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
      ?: Bitmap.createBitmap(
        bitmap.width,
        bitmap.height,
        Bitmap.Config.ARGB_8888
      )
    val canvas = Canvas(bitmap2)
    val paint = Paint()
    // The shader maps the bitmap's pixels 1:1 onto the canvas, so the rounded rectangle is filled
    // with the cropped image.
    paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    paint.isAntiAlias = true
    val rectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    canvas.drawRoundRect(rectF, radius, radius, paint)
    return bitmap2
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    // The digest covers the class name and the radius.
    messageDigest.update(idBytes)
    // The radius enters as its four big-endian float bytes, so 18f and 18.5f produce different
    // keys.
    messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array())
  }

  /**
   * Instances are equal when their radius is equal.
   */
  override fun equals(other: Any?): Boolean {
    return other is RoundedCornersTransform && other.radius == radius
  }

  override fun hashCode(): Int {
    return 31 * transformId.hashCode() + radius.hashCode()
  }
}
