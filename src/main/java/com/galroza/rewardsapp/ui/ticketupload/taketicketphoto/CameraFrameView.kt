/*
 * Draws four L-shaped corner brackets that outline a rectangle inside the view's padding, used as
 * a viewfinder frame over the camera preview. Colour, arm length and stroke width come from XML
 * attributes and fall back to white and to dp-based defaults. onDraw builds a single bracket at
 * the origin and stamps it into each corner by translating and rotating the canvas.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.dpToPx

private const val DEFAULT_FRAME_LENGTH: Int = 8

private const val DEFAULT_FRAME_WIDTH: Int = 1

class CameraFrameView : View {

	private val path = Path()
	private val paint: Paint
	/**
	 * Arm length of each bracket in pixels. This default is set before the constructor body runs,
	 * so readFrameLenght can use it as the fallback.
	 */
	private var frameLength: Int = context.dpToPx(DEFAULT_FRAME_LENGTH)

	private fun transformCanvasAndDrawPath(canvas: Canvas, path: Path, dx: Float, dy: Float, degrees: Float) {
		// save/restore around each stamp keeps one corner's translate and rotate from adding onto
		// the next.
		canvas.save()
		canvas.apply {
			translate(dx, dy)
			rotate(degrees)
			drawPath(path, paint)
		}
		canvas.restore()
	}

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		// The paint must exist before parseAttrs, because the colour and width readers write into
		// it.
		paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
			style = Paint.Style.STROKE
			strokeWidth = context.dpToPx(DEFAULT_FRAME_WIDTH).toFloat()
		}
		attrs?.let { parseAttrs(it) }
	}

	private fun parseAttrs(attrs: AttributeSet) {
		context.obtainStyledAttributes(attrs, R.styleable.CameraFrameView).apply {
			readFrameColor(this)
			readFrameLenght(this)
			readFrameWidth(this)
			// The styled attributes array is recycled right after the three reads. Nothing may
			// read from it after this point.
			recycle()
		}
	}

	private fun readFrameColor(array: TypedArray) {
		// Indexes 0, 1 and 2 follow the attribute order in R.styleable.CameraFrameView. Reordering
		// the styleable changes which value each reader gets.
		paint.color = array.getColor(0, Color.WHITE)
	}

	private fun readFrameLenght(array: TypedArray) {
		frameLength = array.getDimensionPixelOffset(1, frameLength)
	}

	private fun readFrameWidth(array: TypedArray) {
		paint.strokeWidth = array.getDimension(2, paint.strokeWidth)
	}

	/**
	 * Setting the stroke width from code redraws at once through invalidate.
	 */
	var frameWidth: Float
		get() = paint.strokeWidth
		set(value) {
			paint.strokeWidth = value
			invalidate()
		}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// One corner bracket, rotated into each of the four corners
		with(path) {
			// rewind clears the earlier bracket so segments do not pile up over repeated draws. It
			// is rebuilt each frame so a changed frameLength takes effect.
			rewind()
			moveTo(0f, 0f)
			lineTo(0f, frameLength.toFloat())
			moveTo(0f, 0f)
			lineTo(frameLength.toFloat(), 0f)
		}
		transformCanvasAndDrawPath(canvas, path, paddingStart.toFloat(), paddingTop.toFloat(), 0f)
		// Canvas rotation is clockwise with y pointing down. At -90° the bracket's right arm
		// points up and its down arm points right, which fits a bottom-left corner. At 90° the
		// arms point down and left, and at 180° they point left and up.
		transformCanvasAndDrawPath(canvas, path, paddingStart.toFloat(), (height - paddingTop).toFloat(), -90f)
		// Example: with width 300 and paddingEnd 10, both right-hand brackets are anchored at x =
		// 290.
		transformCanvasAndDrawPath(canvas, path, (width - paddingEnd).toFloat(), paddingTop.toFloat(), 90f)
		transformCanvasAndDrawPath(canvas, path, (width - paddingEnd).toFloat(), (height - paddingTop).toFloat(), 180f)
	}

}
