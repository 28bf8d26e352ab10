// Stand-in for Walle (com.meituan.android.walle), not served here: reads the channel written into the APK signing block.
package com.meituan.android.walle

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object WalleChannelReader {
    private const val CHANNEL_BLOCK_ID = 0x71777777
    private const val MAGIC = "APK Sig Block 42"

    /** The channel of the installed APK, or null when the APK carries none. */
    @JvmStatic
    fun getChannel(context: Context): String? {
        val apk = File(context.applicationInfo?.sourceDir ?: return null)
        if (!apk.isFile) return null
        return runCatching { readChannel(apk) }.getOrNull()
    }

    private fun readChannel(apk: File): String? = RandomAccessFile(apk, "r").use { file ->
        // End of central directory: the last record starting with 0x06054b50 (no archive comment read past 64 KB).
        val tail = minOf(file.length(), 0x10000L + 22).toInt()
        val end = ByteArray(tail).also { file.seek(file.length() - tail); file.readFully(it) }
        val eocd = (tail - 22 downTo 0).firstOrNull { ByteBuffer.wrap(end, it, 4).order(ByteOrder.LITTLE_ENDIAN).int == 0x06054b50 }
            ?: return null
        val centralDir = ByteBuffer.wrap(end, eocd + 16, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xffffffffL
        // Signing block footer: size (8 bytes) then the 16-byte magic, just before the central directory.
        val footer = ByteArray(24).also { file.seek(centralDir - 24); file.readFully(it) }
        if (String(footer, 8, 16, Charsets.US_ASCII) != MAGIC) return null
        val blockSize = ByteBuffer.wrap(footer, 0, 8).order(ByteOrder.LITTLE_ENDIAN).long
        val pairs = ByteArray((blockSize - 24).toInt()).also { file.seek(centralDir - blockSize); file.readFully(it) }
        val buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN)
        while (buffer.remaining() >= 12) {
            val length = buffer.long.toInt()
            val id = buffer.int
            if (id == CHANNEL_BLOCK_ID) {
                val value = ByteArray(length - 4).also { buffer.get(it) }
                return JSONObject(String(value, Charsets.UTF_8)).optString("channel").ifEmpty { null }
            }
            buffer.position(buffer.position() + length - 4)
        }
        null
    }
}
