package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws [data] as a QR code of [dimension] x [dimension] pixels, black on white. [type] says what
 * [data] is; "TEXT_TYPE" (plain text, a link) is encoded as given. [bundle] would carry the fields
 * of structured types, which the app does not use.
 */
class QrCodeEncoder(
    private val data: String,
    private val bundle: Bundle?,
    private val type: String,
    private val dimension: Int
) {

    fun encodeAsBitmap(): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension, hints)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
