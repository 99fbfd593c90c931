package com.galroza.rewardsapp.scancenter.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Iterator;

public class CropImageView extends ZoomImageView {
	public ArrayList<ShapeItem> shapes = new ArrayList<ShapeItem>();

	// the currently selected shape
	public ShapeItem selectedShape = null;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addShape(ShapeItem shape) {
		shapes.add(shape);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < shapes.size(); i++) {
			ShapeItem si = shapes.get(i);
			si.draw(canvas);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Shapes are only re-synced to the image matrix once an image is loaded.
		if (ImageSource.getImage() == null) return;
		Iterator<ShapeItem> iterator = shapes.iterator();
		while (iterator.hasNext()) {
			ShapeItem si = iterator.next();
			// Each shape copies the current image matrix so it stays aligned with the image after
			// layout changes.
			si.matrix.set(getImageMatrix());
			si.update();

			if (si.focused) {
				updateShapeScale(si);
			}
		}
	}

	// makes sure the shape is still within the bounds of the imageview
	private void clampToBounds(ShapeItem si) {

		Rect bounds = si.bounds;

		// first test if the shape is oob in any direction
		// dx or dy stays 0 if the shape is in bounds on that axis
		int dx = Math.max(0, boundLeft - bounds.left);
		dx     = dx == 0 ? Math.min(0, boundRight - bounds.right) : dx;
		int dy = Math.max(0, boundTop - bounds.top);
		dy     = dy == 0 ? Math.min(0, boundBottom - bounds.bottom) : dy;

		if (dx != 0 || dy != 0) panBy(dx, dy);
	}

	// computes the target scale for the shape and keeps it within the view bounds
	private void updateShapeScale(ShapeItem si) {
		Rect bounds = si.bounds;
		float dx = bounds.width();
		float dy = bounds.height();
		// Target scale makes the shape fill 60% of the view on its tighter axis. Example: a
		// 200x100 shape in a 1000x1000 view gives min(3.0, 6.0) = 3.0.
		float dscale = Math.min(getWidth() / dx * 0.6f, getHeight() / dy * 0.6f);
		float cscale = getScale();
		// The resulting scale is never below 1.
		float nscale = Math.max(1.f, cscale * dscale);
		// Relative scale change; above 0.1 (10%) counts as a large change.
		float angle = Math.abs(nscale - cscale) / nscale;
		if (angle > 0.1) {
			// scale change is large
			float[] coords = { si.imageRect.centerX(), si.imageRect.centerY() };
			getImageMatrix().mapPoints(coords);
		}

		clampToBounds(si);
	}


	@Override
	protected void translateShapes(float dx, float dy) {
		super.translateShapes(dx, dy);

		// also update the shapes
		for (int i = 0; i < shapes.size(); i++) {
			ShapeItem si = shapes.get(i);
			// Shapes get the same translation as the image so they move with it.
			si.matrix.postTranslate(dx, dy);
			si.update();
		}

		}
}
