package unnamed

import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeReader

/** ZXing's QR code reader under the name the scan code uses; a decodes one bitmap. */
open class vr3 : QRCodeReader() {
    @Suppress("UNCHECKED_CAST")
    fun a(image: mx2, hints: Map<*, *>?): Result = decode(image.bitmap, hints as Map<DecodeHintType, *>?)
}

/** The decoded text, under the name the scan code reads. */
val Result.a: String
    get() = text
