/*
 * Runs text recognition on camera frames on its own thread. Callers feed NV21 frames through
 * setFrameData. The run loop takes each frame, crops it, builds a rotated Frame and posts the
 * recognized text to callback on the main thread. stopProcessing ends the loop, waits for it to
 * finish and then releases the recognizer.
 */
package com.galroza.rewardsapp.ui.scanmoviecode

import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import com.galroza.rewardsapp.utils.cropNV21
import java.nio.ByteBuffer
import java.util.concurrent.ArrayBlockingQueue

class ProcessingThread(
    private val textRecognizer: TextRecognizer,
    private val imageSize: Rect,
    private val imageRotation: Int,
    private val croppedSize: Rect,
    private val cropOffsets: Point
) : Thread() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one waiting frame. While that slot is full, offer drops newer frames, so slow
     * recognition never builds a backlog.
     */
    private val queue = ArrayBlockingQueue<ByteArray>(1, true)
    /**
     * Written by stopProcessing on another thread.
     */
    @Volatile
    private var alive = true

    /**
     * Read on the main thread when each result is posted; if it is null at that moment, that
     * result is lost.
     */
    var callback: ((String) -> Unit)? = null

    // Frame rotation is given in quarter turns.
    private fun buildFrame(image: ByteArray, size: Rect, rotation: Int): Frame =
        Frame.Builder()
            .setImageData(ByteBuffer.wrap(image), size.width(), size.height(), ImageFormat.NV21)
            .setRotation(rotation / 90)
            .build()

    private fun processBitmap(frame: ByteArray) {
        // The Frame is described by croppedSize, so croppedSize must match the size of the bytes
        // that cropNV21 returns.
        val croppedFrame = buildFrame(
            cropNV21(
                frame,
                imageSize.width(),
                imageSize.height(),
                croppedSize.width(),
                croppedSize.height(),
                cropOffsets.x,
                cropOffsets.y
            ),
            croppedSize,
            imageRotation
        )

        val text = recognize(croppedFrame)

        handler.post {
            callback?.invoke(text)
        }
    }

    private fun recognize(frame: Frame): String {
        var text = StringBuilder()
        // If detection throws, the error is printed and an empty string is returned. Text from
        // several blocks is joined with no separator.
        try {
            val textBlocks = textRecognizer.detect(frame)
            for (i in 0 until textBlocks.size()) {
                val textBlock = textBlocks.valueAt(i)
                text.append(textBlock.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text.toString()
    }

    override fun run() {
        while (alive) {
            // take blocks until a frame arrives or stopProcessing interrupts the wait.
            val frame = try {
                queue.take()
            } catch (e: InterruptedException) {
                return
            }
            processBitmap(frame)
        }
    }

    fun setFrameData(frame: ByteArray) {
        queue.offer(frame)
    }

    /**
     * Must be called from another thread, because a thread that joins itself never returns.
     */
    fun stopProcessing() {
        alive = false
        interrupt()
        // Waits for a frame in progress to finish before the recognizer is released.
        join()
        textRecognizer.release()
    }
}
