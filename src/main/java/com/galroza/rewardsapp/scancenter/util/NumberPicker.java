/*
 * Builds a minus button, a numeric text field and a plus button in a row, or plus, field and minus
 * stacked when the layout is vertical, and keeps an Integer count that starts at 1. Clicks, long
 * clicks and touches are handed to listener objects that receive this picker. Increment and
 * decrement step by one between 1 and the maximum, and setValue clamps to the maximum.
 */
package com.galroza.rewardsapp.scancenter.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.util.AppUtils;

/**
 * NumberPicker class to provide a view to increase/decrease a quantity
 */
public class NumberPicker extends LinearLayout {
	Button incrementButton;
	Button decrementButton;

	public TextView valueView;
	/**
	 * Every method that changes this keeps valueView's text in step with it.
	 */
	public Integer value;

	final long holdDelay = 50;
	private final int step = 1;
	private int maximumValue = 999;
	private final int textSize = 15;

	Handler handler = new Handler();
	boolean isIncrementing = false;
	boolean isDecrementing = false;

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// All sizes are one tenth of the x component of the screen size, so 1080 gives 108-pixel
		// square buttons and a 108 by 108 field; the cast needs the picker to be built with an
		// Activity context.
		int height = AppUtils.getScreenSize((Activity) context).x;

		int inputheight = height / 10;
		int buttonheight = height / 10;
		int inputwidth = height / 10;
		LayoutParams decLayoutParams = new LayoutParams(buttonheight, buttonheight);
		LayoutParams txtLayoutParams = new LayoutParams(inputwidth, inputheight);
		setBackgroundColor(Color.WHITE);
		createDecrementButton(context);
		createValueView(context);
		createIncrementButton(context);
		// The orientation comes from the layout attributes read by the LinearLayout constructor
		// and decides the order of the children.
		if (getOrientation() == NumberPicker.VERTICAL) {
			addView(incrementButton, decLayoutParams);
			addView(valueView, txtLayoutParams);
			addView(decrementButton, decLayoutParams);
		} else {
			addView(decrementButton, decLayoutParams);
			addView(valueView, txtLayoutParams);
			addView(incrementButton, decLayoutParams);
		}
	}

	private void createIncrementButton(Context context) {
		incrementButton = new Button(context);
		incrementButton.setTextSize(textSize);
		incrementButton.setText("+");
		incrementButton.setBackgroundResource(R.drawable.ticketuploadbuttontapstate);
		incrementButton.setTextColor(Color.BLACK);
		incrementButton.setOnClickListener(new IncrementClickListener(this));
		incrementButton.setOnLongClickListener(new IncrementLongClickListener(this));
		incrementButton.setOnTouchListener(new IncrementTouchListener(this));
	}

	private void createValueView(Context context) {
		value = new Integer(1);
		valueView = new TextView(context);
		valueView.setTextSize(textSize);
		valueView.setTextColor(Color.BLACK);
		valueView.setGravity(Gravity.CENTER);
		valueView.setText(value.toString());
		valueView.setInputType(InputType.TYPE_CLASS_NUMBER);
	}

	private void createDecrementButton(Context context) {
		decrementButton = new Button(context);
		decrementButton.setTextSize(textSize);
		decrementButton.setText("-");
		decrementButton.setBackgroundResource(R.drawable.ticketuploadbuttontapstate);
		decrementButton.setTextColor(Color.BLACK);
		decrementButton.setOnClickListener(new DecrementClickListener(this));
		decrementButton.setOnLongClickListener(new DecrementLongClickListener(this));
		decrementButton.setOnTouchListener(new DecrementTouchListener(this));
	}

	public void increment() {
		// At the cap nothing changes: with the default maximum of 999, 998 becomes 999 and 999
		// stays.
		if (value < maximumValue) {
			value = value + step;
			valueView.setText(value.toString());
		}
	}

	public void decrement() {
		// The floor is 1, so a value of 1 is left as it is.
		if (value > 1) {
			value = value - step;
			valueView.setText(value.toString());
		}
	}

	public int getValue() {
		return value;
	}

	/**
	 * The current value is not adjusted; only later increments and setValue calls use the new
	 * maximum.
	 */
	public void setMaximumValue(int maximum) {

		this.maximumValue = maximum;
	}

	public void setValue(int valueToSet) {
		// Values above the maximum are cut to it and negative values are ignored, so by default
		// 1500 becomes 999, while 0 is accepted here.
		if (valueToSet > maximumValue) {
			valueToSet = maximumValue;
		}
		if (valueToSet >= 0) {

			value = valueToSet;
			valueView.setText(value.toString());
		}
	}
}
