/*
 * Stand-in for the DatePickerCombo of the com.tiff SWT date picker library, which no registry
 * serves: a text field for a date in a given DateFormat with a button that opens a DatePicker
 * popup. A typed date is parsed when the field loses focus or Enter is pressed; a chosen date is
 * reported as a selection event.
 */
package com.tiff.common.ui.datepicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * A date text field with a calendar popup.
 */
public class DatePickerCombo extends Composite {

	private final Text text;
	private final Button button;
	private final int overrideWidth;
	private DateFormat dateFormat;
	private boolean dateRolling = true;
	private int firstDayOfWeek;
	private boolean closePopupWithSingleMouseClick;
	private Date date;

	/**
	 * @param overrideWidth the preferred width of the field in pixels, or a value below 1 for the
	 *            natural width
	 * @param locale the locale of the default date format
	 */
	public DatePickerCombo(Composite parent, int style, int overrideWidth, Locale locale) {
		super(parent, style & SWT.BORDER);
		this.overrideWidth = overrideWidth;
		this.dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		this.firstDayOfWeek = Calendar.getInstance(locale).getFirstDayOfWeek();
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		setLayout(layout);
		text = new Text(this, SWT.SINGLE | (style & SWT.READ_ONLY));
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		button = new Button(this, SWT.ARROW | SWT.DOWN);
		button.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		button.addListener(SWT.Selection, e -> openPopup());
		text.addListener(SWT.FocusOut, e -> {
			parseText();
			notifyListeners(SWT.FocusOut, new Event());
		});
		text.addListener(SWT.FocusIn, e -> notifyListeners(SWT.FocusIn, new Event()));
		text.addListener(SWT.DefaultSelection, e -> {
			parseText();
			notifyListeners(SWT.Selection, new Event());
		});
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point size = super.computeSize(wHint, hHint, changed);
		if (wHint == SWT.DEFAULT && overrideWidth > 0) {
			size.x = overrideWidth;
		}
		return size;
	}

	public void setDateFormat(DateFormat dateFormat) {
		checkWidget();
		this.dateFormat = dateFormat;
		showDate();
	}

	/**
	 * @param dateRolling false makes parsing strict, so 31.02. is rejected rather than rolled over
	 */
	public void setDateRolling(boolean dateRolling) {
		checkWidget();
		this.dateRolling = dateRolling;
	}

	public void setFirstDayOfWeek(int firstDayOfWeek) {
		checkWidget();
		this.firstDayOfWeek = firstDayOfWeek;
	}

	public void setClosePopupWithSingleMouseClick(boolean closePopupWithSingleMouseClick) {
		checkWidget();
		this.closePopupWithSingleMouseClick = closePopupWithSingleMouseClick;
	}

	public Date getDate() {
		checkWidget();
		return date == null ? null : new Date(date.getTime());
	}

	/**
	 * Shows the given date; null clears the field. No selection event is sent.
	 */
	public void setDate(Date date) {
		checkWidget();
		this.date = date == null ? null : new Date(date.getTime());
		showDate();
	}

	/**
	 * Clears the date and the text of the field. No selection event is sent.
	 */
	public void reset() {
		checkWidget();
		date = null;
		text.setText("");
	}

	public String getText() {
		checkWidget();
		return text.getText();
	}

	public void setMessage(String message) {
		checkWidget();
		text.setMessage(message);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
		button.setEnabled(enabled);
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		text.setBackground(color);
	}

	@Override
	public void setForeground(Color color) {
		super.setForeground(color);
		text.setForeground(color);
	}

	@Override
	public boolean setFocus() {
		checkWidget();
		return text.setFocus();
	}

	@Override
	public void addFocusListener(FocusListener listener) {
		checkWidget();
		addTypedListener(listener, SWT.FocusIn, SWT.FocusOut);
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		addTypedListener(listener, SWT.Selection, SWT.DefaultSelection);
	}

	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		removeTypedListener(SWT.Selection, listener);
		removeTypedListener(SWT.DefaultSelection, listener);
	}

	private void showDate() {
		text.setText(date == null ? "" : dateFormat.format(date));
	}

	/**
	 * Takes the typed text as the date; empty text clears it, text that does not parse keeps the
	 * previous date.
	 */
	private void parseText() {
		String value = text.getText().trim();
		if (value.isEmpty()) {
			date = null;
			return;
		}
		boolean lenient = dateFormat.isLenient();
		try {
			dateFormat.setLenient(dateRolling);
			date = dateFormat.parse(value);
		} catch (ParseException e) {
			// the previous date stays
		} finally {
			dateFormat.setLenient(lenient);
		}
		showDate();
	}

	private void openPopup() {
		Shell popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP);
		popup.setLayout(new FillLayout());
		DatePicker picker = new DatePicker(popup, SWT.BORDER);
		picker.setDate(date);
		picker.addListener(SWT.Selection, e -> {
			date = picker.getDate();
			showDate();
			notifyListeners(SWT.Selection, new Event());
			if (closePopupWithSingleMouseClick) {
				popup.close();
			}
		});
		picker.addListener(SWT.DefaultSelection, e -> popup.close());
		popup.addListener(SWT.Deactivate, e -> popup.close());
		popup.pack();
		Rectangle bounds = getDisplay().map(this, null, getClientArea());
		popup.setLocation(bounds.x, bounds.y + bounds.height);
		popup.open();
	}
}
