/*
 * Keeps a set of radio buttons as one single-choice group, with each button holding a value stored
 * under a fixed data key. Buttons join through add, which tags the value, hooks the shared
 * internal listener and appends the control, so every index here follows insertion order. A user
 * click passes through that listener, which records selectedButton, turns the other buttons off
 * and forwards the event to listeners added with addSelectionListener. The programmatic select,
 * setSelection and unselect methods change the buttons and selectedButton without calling
 * fireWidgetSelectedEvent themselves. Reads such as getSelection and getSelectionIndex query each
 * button's own state rather than selectedButton.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ClubLeadRadioGroup {
	private static final String VALUE_KEY = "ClubLeadRadioGroup";

	private final List<Control> buttons = new ArrayList<Control>();

	/**
	 * The button last made selected by a user click, setSelection(int) or select(int). It stops
	 * repeat notifications and is cleared only by unselect().
	 */
	private Control selectedButton;

	/**
	 * The value is stored on the wrapper, while the list holds its control, which getSelection(),
	 * setSelection(Object) and getButtonByValue later read with the same key.
	 */
	public void add(ClubLeadButton button, Object value) {
		button.setData(VALUE_KEY, value);
		button.addSelectionListener(selectionListener);
		buttons.add(button.getControl());
	}

	public ClubLeadButton add(Composite composite, Localizable value) {
		ClubLeadButton button = new ClubLeadButton(composite, SWT.RADIO);
		button.setText(CommonBundleHandleFactory.getGeneral().getText(value));
		add(button, value);
		return button;
	}

	public ClubLeadButton add(Composite composite, String label, Object value) {
		ClubLeadButton button = new ClubLeadButton(composite, SWT.RADIO);
		button.setText(label);
		add(button, value);
		return button;
	}

	/**
	 * Returns the value of the first button that is on, or null when none is, as reported by
	 * getSelectionIndex.
	 */
	public Object getSelection() {
		int selectionIndex = getSelectionIndex();
		if (selectionIndex < 0) {
			return null;
		}
		return buttons.get(selectionIndex).getData(VALUE_KEY);
	}
	
	/**
	 * Everything is turned off first, so a value that matches no button leaves the group empty. If
	 * that value is null, selectedButton is also cleared. For any other unmatched value it keeps
	 * pointing at the old button.
	 */
	public void setSelection(Object newSelection) {
		deselectAll();
		for (int i = 0 ; i < buttons.size() ; i++) {
			if (buttons.get(i).getData(VALUE_KEY).equals(newSelection)) {
				setSelection(i);
				return;
			}
		}
		if (newSelection == null) {
			unselect();
		}
	}

	private SelectionListener selectionListener = new SelectionListener() {
		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			// Radio buttons report both the button turning off and the one turning on, so only the
			// latter is handled. A click on the button already recorded is dropped to avoid a
			// repeat notification.
			Control potentialNewSelection = getButton(e);

			// Ignore de-selections
			if (!getSelection(potentialNewSelection)) {
				return;
			}

			// Ignore already selected buttons
			if (potentialNewSelection.equals(selectedButton)) {
				return;
			}

			// OK; we have a new selection
			selectedButton = potentialNewSelection;

			// Loop through all buttons, deselecting all but the selected one
			// to ensure single selection
			for (Control button : buttons) {
				// Turning the other buttons off by hand keeps a single selection regardless of how
				// the widgets themselves group radios.
				if (selectedButton != null && !button.equals(selectedButton)) {
					setSelection(button, false);
				}
			}

			// And notify listeners of new selection...
			fireWidgetSelectedEvent(e);
		}

		private Control getButton(SelectionEvent e) {
			return (Control) e.getSource();
		}
	};

	private List<SelectionListener> widgetSelectedListeners = new ArrayList<>();

	/**
	 * Listeners run in the order they were added and receive the event from the clicked button
	 * unchanged.
	 */
	protected void fireWidgetSelectedEvent(SelectionEvent e) {
		for (Object element : widgetSelectedListeners) {
			SelectionListener listener = (SelectionListener) element;
			listener.widgetSelected(e);
		}
	}

	protected void fireWidgetDefaultSelectedEvent(SelectionEvent e) {
		fireWidgetSelectedEvent(e);
	}

	public void addSelectionListener (SelectionListener listener) {
		widgetSelectedListeners.add(listener);
	}
	
	public void removeSelectionListener (SelectionListener listener) {
		widgetSelectedListeners.remove(listener);
	}
	
	public void deselect (int index) {
		if (index >= 0 && index < buttons.size()) {
			setSelection(buttons.get(index), false);
		}
	}
	
	public void deselectAll() {
		for (int i = 0; i < buttons.size(); i++) {
			setSelection(buttons.get(i), false);
		}		
	}
	
	public int getFocusIndex() {
		for (int i = 0; i < buttons.size(); i++) {
			if (buttons.get(i).isFocusControl()) {
				return i;
			}
		}
		return -1;
	}

	public String getItem (int index) {
		if (index < 0 || index >= buttons.size()) {
			// SWT.error throws for ERROR_INVALID_RANGE, so an index outside 0 to count-1 never
			// reaches the list lookup.
			SWT.error (SWT.ERROR_INVALID_RANGE, null, "getItem for a nonexistant item");
		}
		return getText(buttons.get(index));
	}
	
	public int getItemCount () {
		return buttons.size();
	}

	public String[] getItems() {
		List<String> itemStrings = new ArrayList<String>();
		for (int i = 0; i < buttons.size(); i++) {
			itemStrings.add(getText(buttons.get(i)));
		}
		return itemStrings.toArray(new String[itemStrings.size()]);
	}

	public Control[] getButtons() {
		return buttons.toArray(new Control[0]);
	}

	/**
	 * Objects.equals lets a null value match a button stored with null. Unlike
	 * setSelection(Object), a missing value throws instead of being ignored.
	 */
	public Control getButtonByValue(Object value) {
		for (Control button : buttons) {
			if (Objects.equals(button.getData(VALUE_KEY), value)) {
				return button;
			}
		}
		throw new IllegalArgumentException("No button registered with value=" + value);
	}

	/**
	 * Returns the first index whose button is on, or -1 when none is.
	 */
	public int getSelectionIndex() {
		for (int i = 0; i < buttons.size(); i++) {
			if (getSelection(buttons.get(i))) {
				return i;
			}
		}
		return -1;
	}

	public int indexOf (String string) {
		for (int i = 0; i < buttons.size(); i++) {
			if (getText(buttons.get(i)).equals(string)) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Searching starts at start. For example, with three items and start 3, the loop never runs
	 * and -1 is returned.
	 */
	public int indexOf(String string, int start) {
		for (int i = start; i < buttons.size(); i++) {
			if (getText(buttons.get(i)).equals(string)) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * There is no range check, so a bad index makes the list throw IndexOutOfBoundsException.
	 */
	public boolean isSelected(int index) {
		return getSelection(buttons.get(index));
	}

	/**
	 * Like setSelection(int), this records the button as selectedButton. An index out of range is
	 * ignored.
	 */
	public void select(int index) {
		if (index >= 0 && index < buttons.size()) {
			deselectAll();
			selectedButton = buttons.get(index);
			setSelection(buttons.get(index), true);
		}
	}

	public void setItem (int index, String string) {
		if (index < 0 || index >= buttons.size()) {
			SWT.error(SWT.ERROR_INVALID_RANGE, null, "setItem for a nonexistant item");
		}
		setText(buttons.get(index), string);
	}
	
	public void setSelection(int index) {
		// With an empty list the upper bound is -1, so every index is ignored.
		if (index >= 0 && index <= buttons.size() - 1)	{
			deselectAll();
			selectedButton = buttons.get(index);
			setSelection(selectedButton, true);
		}
	}

	/**
	 * Returns true as soon as any one button is disposed.
	 */
	public boolean isDisposed() {
		for (Control button : buttons) {
			if (button.isDisposed()) {
				return true;
			}
		}
		return false;
	}

	public void unselect() {
		deselectAll();
		selectedButton = null;
	}

	/**
	 * Only DorvirenButton and Button are handled. Any other Control fails the cast.
	 */
	private boolean getSelection (Control button) {
		if (button instanceof DorvirenButton) {
			return ((DorvirenButton) button).getSelection();
		}
		return ((Button) button).getSelection();
	}

	/**
	 * Mirrors getSelection(Control): a DorvirenButton or else a cast to Button.
	 */
	private void setSelection (Control button, boolean selection) {
		if (button instanceof DorvirenButton) {
			((DorvirenButton) button).setSelection(selection);			
		} else {
			((Button) button).setSelection(selection);
		}
	}
	
	private String getText(Control button) {
		if (button instanceof DorvirenButton) {
			return ((DorvirenButton) button).getText();
		}
		return ((Button) button).getText();
	}

	private void setText(Control button, String text) {
		if (button instanceof DorvirenButton) {
			((DorvirenButton) button).setText(text);
		} else {
			((Button) button).setText(text);
		}		
	}

	public Object getData(@NonNull ClubLeadButton button) {
		return button.getData(VALUE_KEY);
	}

}
