/*
 * A bottom-anchored picker dialog with a number wheel (or a wheel of texts), a decimal wheel that
 * is built but hidden, and an optional unit wheel. Callers configure it through the setters before
 * it is shown, because onCreateView reads those fields once while initDateTimePicker builds the
 * wheels. Each change of the number or decimal wheel reruns isCanSelect. That method joins the two
 * wheels into a float and enables the OK button only inside the allowed range. Tapping OK reports
 * the current item to whichever listeners are set, then dismisses the dialog.
 */
package com.example.obs.applibrary.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.view.wheel.ArrayWheelAdapter;
import com.example.obs.applibrary.view.wheel.NumericWheelAdapter;
import com.example.obs.applibrary.view.wheel.OnWheelChangedListener;
import com.example.obs.applibrary.view.wheel.WheelAdapter;
import com.example.obs.applibrary.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CustomPickDialog extends DialogFragment implements View.OnClickListener {

	private WheelView wv_num;
	private WheelView wv_num_decimals;

	private WheelView wv_unit;

	public static final int TEXT_SIZE_WHEEL = 30;
	/**
	 * Step between CustomAdapter items, shared by setCustomFloat and setCustomNum, so whichever of
	 * them runs last sets the step of both custom wheels.
	 */
	private int interval = 1;
	private int START_NUM = 0;//刻度开始
	private int FLOAT_STAR = 0;//  小数 刻度开始
	private int FLOAT_END = 9;// 小数  刻度结束
	private int END_NUM = 20; //刻度结束

	/**
	 * Read only on the custom paths, where CustomAdapter turns it into exactly this many wheel
	 * items.
	 */
	private int numIndexSize = 0;// 刻度个数
	private int floatIndexSize = 0;// 小数  刻度个数

	private List<String> txtList = null;
	private float defult = -1;

	private int txtDefult = 0;
	private boolean customFloat = false;
	private boolean customNum = false;
	private boolean txtWheel = false;

	/**
	 * Makes the decimal wheel a non-cyclic CustomAdapter of size items starting at start; it must
	 * run before the dialog's view is created.
	 */
	public void setCustomFloat(int start, int size, int intervalFloat) {
		customFloat = true;
		this.FLOAT_STAR = start;
		this.floatIndexSize = size;
		interval = intervalFloat;
	}

	/**
	 * Takes priority over setLimitTexts and the plain START_NUM..END_NUM range when the number
	 * wheel is built. It also moves START_NUM, which isCanSelect uses as the lower bound.
	 */
	public void setCustomNum(int start, int size, int intervalNum) {
		customNum = true;
		this.START_NUM = start;
		this.numIndexSize = size;
		this.interval = intervalNum;
	}

	// 取消／确定 按钮的引用
	private View btnCancel;
	private View btnOk;
	private OnNumChangeListener listener;
	private OnNewNumChangeListener newNumChangeListener;
	private OnTextChangeListener onTextChangeListener;
	private boolean isShowFloat;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_layout_1, null);

		btnOk = view.findViewById(R.id.btn_ok);
		btnCancel = view.findViewById(R.id.btn_cancel);
		((TextView) btnCancel).setTextColor(Color.parseColor("#999999"));
		((TextView) btnOk).setTextColor(Color.parseColor("#4086ff"));
		// The buttons are looked up first because the isCanSelect call at the end of
		// initDateTimePicker enables or disables btnOk.
		initDateTimePicker(view);


		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		// The window is full width and content height, pinned to the bottom, and a touch outside
		// cancels it.
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
		getDialog().setCanceledOnTouchOutside(true);
		getDialog().getWindow().setWindowAnimations(R.style.DilaogAnimation);

		return view;
	}

	/**
	 * @param unit 单位
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	private String[] mUnits;
	private String mTitle;

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;

	}


	/**
	 * When true, OK no longer reports to the two numeric listeners; the text listener still fires.
	 */
	public void setFloat(boolean isShowFloat) {
		this.isShowFloat = isShowFloat;

	}

	/**
	 * The strings fill the number wheel unless setCustomNum was also called, which wins.
	 */
	public void setLimitTexts(List<String> txtList) {
		txtWheel = true;
		this.txtList = txtList;
	}

	/**
	 * Sets the range of the default numeric wheel; the minimum also becomes the lower bound
	 * checked by isCanSelect.
	 */
	public void setLimitNum(int min, int max) {
		START_NUM = min;
		END_NUM = max;
	}

	/**
	 * A limit counts only once its setter has run; with neither set, isCanSelect leaves the OK
	 * button untouched.
	 */
	private boolean LimitMinNum, LimitMaxNum;
	private float MinNum, MaxNum;

	/**
	 * 限制选择最小数
	 *
	 * @param selectMinNum
	 */
	public void setLimitCanSelectMinNum(float selectMinNum) {

		LimitMinNum = true;
		this.MinNum = selectMinNum;
	}

	/**
	 * 限制选择最大数
	 *
	 * @param selectMaxNum
	 */
	public void setLimitCanSelectMaxNum(float selectMaxNum) {
		LimitMaxNum = true;
		this.MaxNum = selectMaxNum;
	}


	public void setDefult(float defult) {

		this.defult = defult;
	}

	/**
	 * Index selected first on the text wheel, used only on the setLimitTexts path.
	 */
	public void setTextDefult(int defult) {
		this.txtDefult = defult;
	}

	private boolean isSlideUnit;

	/**
	 * @param isSlideUnit 是否启用滑动单位
	 */
	public void setSlideUnit(boolean isSlideUnit) {
		this.isSlideUnit = isSlideUnit;
	}


	/**
	 * @param list 单位数组  （数组中第一个将被显示）
	 */
	public void setUnits(ArrayList<String> list) {
		// A null or empty list keeps any earlier units; otherwise the list is copied in order. The
		// unit wheel gets an adapter only when this array is set.
		if (list != null && list.size() > 0) {
			mUnits = new String[list.size()];
			for (int a = 0; a < list.size(); a++) {
				mUnits[a] = list.get(a);
			}
		}
	}


	private String unit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(true);
		setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialogs);
	}

	@Override
	public void onStart() {
		super.onStart();
		// A dimAmount of zero stops the area behind the dialog from darkening. It is applied in
		// onStart, once the dialog's window exists.
		if (isTransParent) {
			Window window = getDialog().getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			// 去掉阴影
			params.dimAmount = 0f;
			window.setAttributes(params);
		}

	}

	private boolean isTransParent;

	/**
	 * 单位选择透明成都
	 */
	public void setTransParent(boolean isTransParent) {
		this.isTransParent = isTransParent;
	}


	// 限制选择最小数，最大数
	private void isCanSelect() {

		// Each missing limit is filled from the wheel range, so the check below always has both
		// bounds.
		if (LimitMinNum && LimitMaxNum) {
			// both limits were set explicitly
		} else if (LimitMinNum) {
			// Covers every decimal of the top wheel value, e.g. a top value of 20 gives a ceiling of 20.9.
			MaxNum = (customNum ? START_NUM + (numIndexSize - 1) * interval : END_NUM) + 0.9f;
		} else if (LimitMaxNum) {
			// With only a maximum, the lowest selectable value is START_NUM.
			MinNum = START_NUM;

		} else {
			return;
		}
		// 选择最小数，最大数
		if (wv_num != null && wv_num_decimals != null) {

			// When the minimum lies below START_NUM or above the maximum, the OK button keeps
			// whatever state it had.
			if (MinNum >= START_NUM && MinNum <= MaxNum) {

				// Joins the number item and the decimal item as text, e.g. items 12 and 5 give
				// 12.5. The decimal wheel is hidden, so its part is whatever item it currently
				// holds.
				float CurrentSelect = Float.parseFloat(wv_num
						.getAdapter().getItem(wv_num.getCurrentItem())
						+ "."
						+ wv_num_decimals
						.getAdapter().getItem(
								wv_num_decimals.getCurrentItem()));

				// Both bounds are inclusive: with MinNum 3 and MaxNum 20.9, the values 3.0 and
				// 20.9 enable OK while 2.9 disables it.
				if (CurrentSelect >= MinNum && CurrentSelect <= MaxNum) {
					btnOk.setEnabled(true);
					((TextView) btnOk).setTextColor(Color.RED);
				} else {
					btnOk.setEnabled(false);
					((TextView) btnOk).setTextColor(Color.GRAY);
				}

			}

		}
	}

	// 初始化 数字/小数/单位 滚轮控件
	private void initDateTimePicker(View view) {

		wv_num = (WheelView) view.findViewById(R.id.wheel_num);
		wv_num_decimals = (WheelView) view.findViewById(R.id.wheel_num_decimals);
		// Both wheels start cyclic; the custom and text paths below switch the number or decimal
		// wheel back to non-cyclic.
		wv_num.setCyclic(true);
		wv_num_decimals.setCyclic(true);

		//设置显示的条目数量
		wv_num.setVisibleItems(5);
		wv_num_decimals.setVisibleItems(5);

		// Converts sp and dp to pixels for this display: 15sp goes into VAL_SIZE, 13sp into
		// TEXT_SIZE and 20dp into ADDITIONAL_ITEM_HEIGHT.
		int valSize = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, 15, getActivity().getResources()
						.getDisplayMetrics());
		int textSize = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, 13, getActivity().getResources()
						.getDisplayMetrics());
		int itemH = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 20, getActivity().getResources()
						.getDisplayMetrics());

		wv_num.TEXT_SIZE = textSize;
		wv_num.VAL_SIZE = valSize;
		wv_num_decimals.TEXT_SIZE = textSize;
		wv_num_decimals.VAL_SIZE = valSize;
		wv_num.ADDITIONAL_ITEM_HEIGHT = itemH;
		wv_num_decimals.ADDITIONAL_ITEM_HEIGHT = itemH;
		wv_num.setShadowsColors(new int[]{0xFFFFFF, 0xFFFFFF, 0xFFFFFF});
		wv_num.setNeedBound(false);
		wv_num.setNoSelectHeightWeight(3, 8);
		wv_num_decimals.setNoSelectHeightWeight(3, 8);
		wv_num_decimals.setShadowsColors(new int[]{0xFFFFFF, 0xFFFFFF, 0xFFFFFF});
		wv_num_decimals.setNeedBound(false);

		// The unit wheel is set up only after setSlideUnit(true); otherwise the string from
		// setUnit becomes the number wheel's label.
		if (isSlideUnit) {
			wv_unit = (WheelView) view.findViewById(R.id.wheel_unit);
			wv_unit.setCyclic(false);
			wv_unit.setVisibility(View.VISIBLE);
			if (mUnits != null) {
				wv_unit.setAdapter(new ArrayWheelAdapter<String>(mUnits, mUnits.length));
			}

			wv_unit.setNeedBound(false);
			wv_unit.setVisibleItems(5);
			wv_unit.TEXT_SIZE = textSize;
			wv_unit.VAL_SIZE = valSize;
			wv_unit.ADDITIONAL_ITEM_HEIGHT = itemH;
			wv_unit.setShadowsColors(new int[]{0xFFFFFF, 0xFFFFFF, 0xFFFFFF});
			wv_unit.setNoSelectHeightWeight(3, 8);

		}
		// The number wheel's adapter is chosen in this order: setCustomNum first, then
		// setLimitTexts, then the plain START_NUM..END_NUM range.
		if (customNum) {
			wv_num.setAdapter(new CustomAdapter(interval, numIndexSize, START_NUM, "%01d"));
			wv_num.setCyclic(false);
		} else if (txtWheel) {
			wv_num.setAdapter(new TextWheelAdapter(txtList));
			// Selected right after the adapter is set, so txtDefult must be a valid index into the
			// text list.
			wv_num.setCurrentItem(txtDefult);
			wv_num.setCyclic(false);
		} else {
			wv_num.setAdapter(new NumericWheelAdapter(START_NUM, END_NUM, "%01d"));
		}
		if (customFloat) {
			wv_num_decimals.setAdapter(new CustomAdapter(interval, floatIndexSize, FLOAT_STAR, "%01d"));
			wv_num_decimals.setCyclic(false);
		} else {
			// 设置 小数位数的显示
			wv_num_decimals.setAdapter(new NumericWheelAdapter(FLOAT_STAR,
					FLOAT_END, "%01d"));
		}

		// Each change on either wheel re-evaluates the range limits.
		wv_num.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				isCanSelect();
			}
		});

		wv_num_decimals.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				isCanSelect();
			}
		});

		if (!isSlideUnit)
			wv_num.setLabel(unit);
		// The decimal wheel is always hidden, yet isCanSelect still reads it.
		wv_num_decimals.setVisibility(View.GONE);

		TextView tvTitle = (TextView) view.findViewById(R.id.tv_msg);
		if (!TextUtils.isEmpty(mTitle)) {
			tvTitle.setText(mTitle);
			tvTitle.setVisibility(View.VISIBLE);
		} else {
			tvTitle.setVisibility(View.GONE);
		}


		// Runs once at build time, so the OK button reflects the first selection before any
		// scroll.
		isCanSelect();

	}

	private int getAdapterIndex(WheelAdapter adapter, String s) {
		int count = adapter.getItemsCount();
		int ret = 0;
		for (int i = 0; i < count; i++) {
			if (adapter.getItem(i).equals(s)) {
				ret = i;
				break;
			}
		}
		return ret;
	}

	@Override
	public void onClick(View v) {
		// Cancel only dismisses; no listener is told.
		if (v.getId() == R.id.btn_cancel) {
			dismiss();
		} else if (v.getId() == R.id.btn_ok) {
			if (listener != null && !isShowFloat) {

				// The numeric listeners need the current item to parse as an integer, which fits
				// the numeric and custom paths. The decimal wheel is left out, so an item of 12
				// reaches them as 12.0.
				int currentNum = Integer.parseInt(wv_num
						.getAdapter().getItem(wv_num.getCurrentItem()));
				listener.onChange(this, (float) Math.ceil(currentNum));
			}
			if (newNumChangeListener != null && !isShowFloat) {
				int currentNum = Integer.parseInt(wv_num
						.getAdapter().getItem(wv_num.getCurrentItem()));
				newNumChangeListener.onChange(this, (float) Math.ceil(currentNum), wv_num.getCurrentItem());
			}
			// The text listener gets the raw item string and its index even after setFloat(true).
			if (onTextChangeListener != null) {
				onTextChangeListener.onChange(this, wv_num
						.getAdapter().getItem(wv_num.getCurrentItem()), wv_num.getCurrentItem());
			}

			dismiss();

		}

	}


	/**
	 * Each add method replaces the previous listener, so only one of each kind is kept.
	 */
	public void addOnNumChangeListener(OnNumChangeListener l) {
		listener = l;
	}

	public void addNewOnNumChangeListener(OnNewNumChangeListener l) {
		newNumChangeListener = l;
	}


	public void addOnTextChangeListener(OnTextChangeListener l) {
		onTextChangeListener = l;
	}

	public interface OnNewNumChangeListener {
		void onChange(DialogFragment fragment, float f, int index);

		void unitChange(DialogFragment fragment, float currentNum, String unit);
	}

	public interface OnNumChangeListener {
		void onChange(DialogFragment fragment, float num);

		void unitChange(DialogFragment fragment, float currentNum, String unit);
	}

	public interface OnTextChangeListener {
		void onChange(DialogFragment fragment, String text, int index);

		void unitChange(DialogFragment fragment, String unit, int index);
	}


	/**
	 * Wraps a list of strings; a null list, or an index past its end, yields an empty string.
	 */
	private class TextWheelAdapter implements WheelAdapter {

		List<String> txtList = null;
		private int indexs = 0, maxTxtLenght = -1;

		public TextWheelAdapter(List<String> list) {
			txtList = list;
		}

		@Override
		public int getItemsCount() {
			return txtList == null ? 0 : txtList.size();
		}

		@Override
		public String getItem(int index) {
			if (txtList == null || index >= txtList.size()) {
				return "";
			}
			indexs = index;
			return txtList.get(index);
		}

		@Override
		public int getMaximumLength() {
			// -1 marks the longest length as not yet computed. It is computed once and cached,
			// while a null or empty list returns 0 without caching.
			if (maxTxtLenght == -1) {
				if (txtList == null || txtList.size() == 0) {
					return 0;
				} else {
					for (int i = 0; i < txtList.size(); i++) {
						if (maxTxtLenght < txtList.get(i).length()) {
							maxTxtLenght = txtList.get(i).length();
						}
					}
				}
			}

			return maxTxtLenght == -1 ? 0 : maxTxtLenght;
		}
	}

	/**
	 * Yields the sequence start, start+interval, and so on, with indexSize items; interval must be
	 * non-zero because getItemsCount divides by it.
	 */
	private class CustomAdapter implements WheelAdapter {

		private int minValue = 0;
		private int maxValue = 0;

		private String format = null;

		private int interval;

		public CustomAdapter(int interval, int indexSize, int start, String format) {
			this.interval = interval;
			this.minValue = start;
			// Equals start + (indexSize - 1) * interval: interval 10, size 4 and start 5 give 40 -
			// 5 = 35, so the items are 5, 15, 25 and 35.
			this.maxValue = indexSize * interval - (interval - start);

			this.format = format;
		}

		@Override
		public int getItemsCount() {
			// Gives back indexSize, e.g. (35 - 5) / 10 + 1 = 4.
			return (this.maxValue - this.minValue) / this.interval + 1;
		}

		@Override
		public String getItem(int index) {
			int value = 0;
			if (index >= 0 && index < getItemsCount()) {
				value = this.minValue + this.interval * index;
				return (this.format != null) ? String.format(this.format, value) : Integer
						.toString(value);
			}

			// An index out of range returns null rather than throwing.
			return null;
		}

		@Override
		public int getMaximumLength() {
			// Counts the digits of the larger magnitude, plus one for a minus sign: a range of
			// -12..7 gives 3.
			int max = Math.max(Math.abs(this.maxValue), Math.abs(this.minValue));
			int maxLen = Integer.toString(max).length();

			if (this.minValue < 0) {
				maxLen++;
			}

			return maxLen;
		}
	}

}
