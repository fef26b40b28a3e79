package imaging

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.solraren.collage.R
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.PhotoItem
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.ui.composition.OpusActivity
import com.solraren.collage.util.SystemUtil
import com.solraren.component.BasicApplication
import com.solraren.component.LogUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's image and file helpers: where pictures are cached and written, saving a rendered
 * bitmap and publishing it to the gallery, deleting originals, reading size/orientation/type, and
 * the tint/mirror state of image views.
 */
object ImageTintUtil {

    /** Request code under which a system delete confirmation comes back to the result screens. */
    const val REQUEST_DELETE = 1001

    private val app: Context get() = BasicApplication.getInstance()

    // ---- folders and names ----

    /** Working pictures (picked copies, temporary renders); emptied by "clear cache". */
    @JvmStatic
    fun getCacheFolder(): File {
        val dir = File(app.externalCacheDir ?: app.cacheDir, "collage_cache")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    @JvmStatic
    fun cacheFile(): File = getCacheFolder()

    /** Where finished pictures are written before they are published to the gallery. */
    @JvmStatic
    fun getSaveDir(): File? {
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, "collage")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    /** A fresh temporary folder for one job; null when it can't be created. */
    @JvmStatic
    fun createWorkDir(): File? {
        val dir = File(getCacheFolder(), "work_" + System.currentTimeMillis())
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    @JvmStatic
    fun createFileName(): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())

    /** The file extension in lower case ("jpg", "png", "webp"); "jpg" when there is none. */
    @JvmStatic
    fun getFileType(path: String?): String {
        val ext = path?.substringAfterLast('.', "")?.lowercase(Locale.ROOT).orEmpty()
        return when (ext) {
            "jpeg", "jpg", "" -> "jpg"
            else -> ext
        }
    }

    @JvmStatic
    fun getCompressFormat(fileType: String?): Bitmap.CompressFormat = when (fileType?.lowercase(Locale.ROOT)) {
        "png" -> Bitmap.CompressFormat.PNG
        "webp" -> Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.JPEG
    }

    @JvmStatic
    fun getMimeType(path: String?): String = when (getFileType(path)) {
        "png" -> "image/png"
        "webp" -> "image/webp"
        "gif" -> "image/gif"
        "heic" -> "image/heic"
        else -> "image/jpeg"
    }

    // ---- reading pictures ----

    /** Fills width and height from the file's bounds. */
    @JvmStatic
    fun readImageSize(item: PhotoItem) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(item.path, options)
        if (options.outWidth > 0 && options.outHeight > 0) {
            item.width = options.outWidth.toLong()
            item.height = options.outHeight.toLong()
        }
    }

    /** Fills name, size, type and pixel size of an item from its file. */
    @JvmStatic
    fun fillMediaInfo(item: PhotoItem) {
        val file = File(item.path)
        item.name = file.name
        item.size = file.length()
        item.mimeType = getMimeType(item.path)
        readImageSize(item)
    }

    /**
     * Reads a picked photo's EXIF rotation into orientation (degrees), marks 90/270 as inverted
     * (width and height swap) and fills a missing pixel size.
     */
    @JvmStatic
    fun preparePhoto(item: PhotoItem) {
        val file = File(item.path)
        if (file.exists() && file.canRead()) {
            if (item.orientation == 0) item.orientation = exifDegrees(item.path)
            item.oriOrientationInvert = item.orientation == 90 || item.orientation == 270
            if (item.width <= 0 || item.height <= 0) readImageSize(item)
        }
    }

    /** The EXIF rotation of the picture file at path in degrees; 0 when there is none or it can't be read. */
    @JvmStatic
    fun exifDegrees(path: String?): Int {
        if (path.isNullOrEmpty() || path.startsWith("content://")) return 0
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            LogUtils.logError("bayes_log", e.message)
            0
        }
    }

    @JvmStatic
    fun processPhoto(item: PhotoItem) = preparePhoto(item)

    @JvmStatic
    fun applyTint(item: PhotoItem) = preparePhoto(item)

    /** Turns a decoded bitmap upright (orientation) and applies the user's rotation on top. */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, orientation: Int, rotateDegrees: Float): Bitmap {
        val degrees = (orientation + rotateDegrees) % 360f
        if (degrees == 0f) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, orientation: Int, rotateDegrees: Int): Bitmap =
        rotateBitmap(bitmap, orientation, rotateDegrees.toFloat())

    // ---- saving ----

    /**
     * Writes bitmap into the save folder as a new file of type suffix ("jpg"/"png"/"webp"; by
     * default png when the bitmap has alpha, else jpg) and fills item (path, name, size, type,
     * pixel size). False when there is no bitmap or the write fails.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, item: PhotoItem, suffix: String?): Boolean {
        if (bitmap == null || bitmap.isRecycled) return false
        val dir = getSaveDir() ?: return false
        val type = if (suffix.isNullOrEmpty()) (if (bitmap.hasAlpha()) "png" else "jpg") else getFileType("x.$suffix")
        val file = File(dir, createFileName() + "." + type)
        return try {
            FileOutputStream(file).use { out ->
                if (!bitmap.compress(getCompressFormat(type), 100, out)) throw IllegalStateException("compress failed")
                out.flush()
            }
            item.path = file.absolutePath
            if (item.originPath.isEmpty()) item.originPath = file.absolutePath
            item.name = file.name
            item.size = file.length()
            item.mimeType = getMimeType(file.path)
            item.width = bitmap.width.toLong()
            item.height = bitmap.height.toLong()
            item.modifiedTime = file.lastModified()
            true
        } catch (e: Exception) {
            LogUtils.logError("bayes_log", e.message)
            file.delete()
            false
        }
    }

    @JvmStatic
    fun save(bitmap: Bitmap?, item: PhotoItem, suffix: String?): Boolean = saveBitmap(bitmap, item, suffix)

    @JvmStatic
    fun saveImage(bitmap: Bitmap?, item: PhotoItem, suffix: String?): Boolean = saveBitmap(bitmap, item, suffix)

    @JvmStatic
    fun saveBitmapToPhoto(bitmap: Bitmap?, item: PhotoItem, suffix: String?): Boolean = saveBitmap(bitmap, item, suffix)

    /**
     * Publishes the item's file to the gallery (Pictures/<app name>) and returns its content uri;
     * on failure onError gets the reason and the result is null.
     */
    @JvmStatic
    fun saveToAlbum(context: Context, item: PhotoItem, onError: (String) -> Unit): Uri? {
        val source = File(item.path)
        if (!source.exists() || !source.canRead()) {
            onError(context.getString(R.string.save_tips_error))
            return null
        }
        val name = item.name.ifEmpty { source.name }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, getMimeType(source.path))
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name))
            } else {
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name))
                dir.mkdirs()
                put(MediaStore.Images.Media.DATA, File(dir, name).absolutePath)
            }
        }
        val resolver = context.contentResolver
        var uri: Uri? = null
        return try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalStateException("insert failed")
            resolver.openOutputStream(uri)?.use { out ->
                FileInputStream(source).use { it.copyTo(out) }
            } ?: throw IllegalStateException("no output stream")
            uri
        } catch (e: Exception) {
            LogUtils.logError("bayes_log", e.message)
            uri?.let { runCatching { resolver.delete(it, null, null) } }
            onError(context.getString(R.string.save_tips_error))
            null
        }
    }

    @JvmStatic
    fun saveToGallery(context: Context, item: PhotoItem, onError: (String) -> Unit): Uri? = saveToAlbum(context, item, onError)

    @JvmStatic
    fun save(context: Context, item: PhotoItem, onError: (String) -> Unit): Uri? = saveToAlbum(context, item, onError)

    // ---- deleting originals ----

    /**
     * Deletes the pictures at paths. From Android 11 the system asks the user first: the request
     * is started here and its answer arrives in the activity's onActivityResult under
     * REQUEST_DELETE (result(...) is not called then). Earlier versions delete at once and report
     * through result(success, message).
     */
    @JvmStatic
    fun deleteImages(activity: Activity, paths: Array<String>, result: (Boolean, String?) -> Unit) {
        val resolver = activity.contentResolver
        val uris = paths.mapNotNull { findMediaUri(activity, it) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uris.isNotEmpty()) {
            try {
                val pending = MediaStore.createDeleteRequest(resolver, uris)
                activity.startIntentSenderForResult(pending.intentSender, REQUEST_DELETE, null, 0, 0, 0)
            } catch (e: Exception) {
                LogUtils.logError("bayes_log", e.message)
                result(false, e.message)
            }
            return
        }
        var failed: String? = null
        var consent: android.content.IntentSender? = null
        for (path in paths) {
            try {
                val uri = findMediaUri(activity, path)
                val removed = (uri != null && resolver.delete(uri, null, null) > 0) || File(path).delete()
                if (!removed && File(path).exists()) failed = "删除原图失败，请重试"
            } catch (e: Exception) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is android.app.RecoverableSecurityException) {
                    // Android 10: the user must confirm; the answer comes back under REQUEST_DELETE.
                    if (consent == null) consent = e.userAction.actionIntent.intentSender
                    continue
                }
                LogUtils.logError("bayes_log", e.message)
                failed = e.message ?: "删除原图失败，请重试"
            }
        }
        if (consent != null) {
            if (failed != null) result(false, failed)
            activity.startIntentSenderForResult(consent, REQUEST_DELETE, null, 0, 0, 0)
            return
        }
        result(failed == null, failed)
    }

    @JvmStatic
    fun requestDeletePermission(activity: Activity, paths: Array<String>, result: (Boolean, String?) -> Unit) =
        deleteImages(activity, paths, result)

    private fun findMediaUri(context: Context, path: String): Uri? {
        return try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=?", arrayOf(path), null
            )?.use { c ->
                if (c.moveToFirst()) ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    // ---- opening the works screen ----

    /** Opens the works screen (OpusActivity) with the given extras. */
    @JvmStatic
    fun launch(activity: Activity, vararg extras: Pair<String, Any?>) {
        val intent = Intent(activity, OpusActivity::class.java)
        for ((key, value) in extras) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is java.io.Serializable -> intent.putExtra(key, value)
            }
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startActivityWithExtras(activity: Activity, extras: Array<Pair<String, Any?>>) = launch(activity, *extras)

    // ---- messages ----

    /** After a delete: success, or the last failure's message. */
    @JvmStatic
    fun toast(msg: String?, success: Boolean) {
        SystemUtil.showToast(if (success) "删除成功" else (msg ?: "删除失败"))
    }

    /** After saving works to the gallery; failed is true when nothing could be saved. */
    @JvmStatic
    fun showSaveResult(failed: Boolean) {
        SystemUtil.showToast(app.getString(if (failed) R.string.save_tips_error else R.string.save_sucess))
    }

    // ---- view tint and mirror state ----

    /** Removes the highlight tint of a selected picture view. */
    @JvmStatic
    fun clearColorFilter(view: View?) {
        (view as? ImageView)?.clearColorFilter()
        view?.background?.clearColorFilter()
        view?.invalidate()
    }

    @JvmStatic
    fun resetTint(view: View?) = clearColorFilter(view)

    /** Shows drawable resId in imageView tinted with colour resource colorRes. */
    @JvmStatic
    fun tintImage(imageView: ImageView, resId: Int, colorRes: Int) {
        val drawable = ContextCompat.getDrawable(imageView.context, resId)?.mutate() ?: return
        drawable.setTint(ContextCompat.getColor(imageView.context, colorRes))
        imageView.setImageDrawable(drawable)
    }

    /** Mirrors the view as the item's horizontal/vertical flips (replayed from operateList) say. */
    @JvmStatic
    fun flip(item: SplicePhotoModel, view: View) {
        var horizontal = false
        var vertical = false
        for (op in item.operateList) {
            when (op.enum) {
                OperateEnum.OPERATE_HORIZONTAL -> horizontal = !horizontal
                OperateEnum.OPERATE_VERTICAL -> vertical = !vertical
                else -> Unit
            }
        }
        view.scaleX = if (horizontal) -1f else 1f
        view.scaleY = if (vertical) -1f else 1f
    }
}
