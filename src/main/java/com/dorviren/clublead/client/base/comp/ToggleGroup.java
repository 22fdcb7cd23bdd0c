package com.dorviren.clublead.client.base.comp;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.DorvirenButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager for {@link ClubLeadButton} instances which are to be mutually
 * exclusive. When a button is pressed, all other buttons in the group will be
 * de-selected.
 */
public class ToggleGroup<T> {

	private static final Logger log = LoggerFactory.getLogger( ToggleGroup.class );

	/**
	 * Key used when storing the value data to the {@link Button} data object.
	 */
	public static final String VALUE_KEY = ToggleGroup.class.getName();

	/**
	 * If {@code true}, the mutual exclusion of buttons will include indication
	 * of no selection. If {@code false}, at least one button is always selected
	 * in the group. Either way, the initial state of the group buttons is
	 * unspecified, and must be significant in the context of the client before
	 * a selection event occurs.
	 */
	private final boolean untoggle;

	/**
	 * If {@code true}, selections on buttons already in selected state will be
	 * reported. If {@code false}, buttons must transition out of selected state
	 * to emit a selection event. This flag has no relevance to contexts where
	 * {@link #untoggle} is {@code true}.
	 */
	private boolean reselectEnabled;

	/**
	 * Registered buttons. Order reflects order of registration and has no
	 * further significance.
	 */
	private final List<ClubLeadButton> buttons = new ArrayList<ClubLeadButton>();

	/**
	 * Registered external selection listeners.
	 */
	private final List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();

	/**
	 * Currently selected button, or {@code null}.
	 */
	private Control selection;

	/**
	 * Listener to intercept button selection and manage selection state.
	 */
	private final SelectionListener selectionListener = new SelectionListener() {

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected( e );
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			Control newSelection = (Control) e.getSource();
			for (ClubLeadButton button : buttons) {
				// Clears every other button first, so at most one stays selected in either mode.
				if (button.getButton() != newSelection) {
					button.setSelection( false );
				}
			}

			// In untoggle mode the pressed button keeps whatever state the press gave it. A press
			// that leaves it deselected clears the selection, and listeners hear every press.
			if (untoggle) {
				if (!getSelection( newSelection )) {
					selection = null;
				}
				notifyWidgetSelected( e );
				return;
			}

			// Forces the pressed button back on, so pressing the selected button cannot leave the
			// group empty.
			setSelection( newSelection, true );

			// Listeners hear only changes of button unless reselectEnabled is set.
			if (newSelection != selection) {
				selection = newSelection;
				notifyWidgetSelected( e );
			} else if (reselectEnabled) {
				notifyWidgetSelected( e );
			}

		}

		private void notifyWidgetSelected(SelectionEvent e) {
			// Iterates over a copy, so a listener may add or remove listeners during notification.
			for (SelectionListener listener : selectionListeners.toArray( new SelectionListener[0] )) {
				listener.widgetSelected( e );
			}
		}

	};

	/**
	 * The value last passed to setSelection. Buttons added later with an equal value start
	 * selected.
	 */
	private Object selectionData;

	/**
	 * Constructs a group with the given behavior.
	 * 
	 * @param untoggle  see {@link #untoggle}
	 */
	public ToggleGroup(boolean untoggle) {
		this.untoggle = untoggle;
		this.reselectEnabled = false;
	}

	public ToggleGroup(boolean untoggle, boolean reselectEnabled) {
		this.untoggle = untoggle;
		this.reselectEnabled = reselectEnabled;
	}

	public ToggleGroup() {
		this( false, false );
	}

	/**
	 * Registers a button with the group.
	 * 
	 * @param button button to register
	 * @param value  value to hold / be designated by the button
	 */
	public void add(final ClubLeadButton button, T value) {
		// Objects.equals treats two nulls as equal, so before any setSelection a button added with
		// a null value starts selected.
		if (Objects.equals( value, selectionData )) {
			button.setSelection( true );
		}
		button.setData( VALUE_KEY, value );
		button.addSelectionListener( selectionListener );
		button.getControl().addDisposeListener( new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent arg0) {
				// Drops disposed buttons so that later loops never touch disposed widgets.
				buttons.remove( button );

			}
		} );

		buttons.add( button );
	}

	/**
	 * Registers a button selection listener.
	 * 
	 * @param listener listener
	 */
	public void addSelectionListener(SelectionListener listener) {
		selectionListeners.add( listener );
	}

	/**
	 * Deregisters a button selection listener.
	 * 
	 * @param listener listener
	 */
	public void removeSelectionListener(SelectionListener listener) {
		selectionListeners.remove( listener );
	}

	/**
	 * @return the value held by the currently selected button, or {@code null}
	 */
	public Object getSelection() {
		// Reads widget state, not the tracked field, and returns the first selected button in
		// registration order.
		for (ClubLeadButton button : buttons) {
			if (getSelection( button.getControl() )) {
				return button.getData( VALUE_KEY );
			}
		}

		return null;
	}

	/**
	 * Sets the selected button according to the given value.
	 * 
	 * @param selectionData value, or {@code null}
	 */
	public void setSelection(T selectionData) {
		this.selectionData = selectionData;
		for (ClubLeadButton button : buttons) {
			// Every button with an equal value is selected, and selection ends on the last of
			// them.
			boolean dataMatch = Objects.equals( button.getData( VALUE_KEY ), selectionData );
			button.setSelection( dataMatch );

			if (dataMatch) {
				selection = button.getControl();
			}
		}
	}

	/**
	 * @param button button
	 * @return whether button is selected
	 */
	private boolean getSelection(Control button) {
		// Any control that is not an DorvirenButton is cast to Button; other controls throw
		// ClassCastException.
		return (button instanceof DorvirenButton) ? ((DorvirenButton) button).getSelection() : ((Button) button).getSelection();
	}

	/**
	 * Sets whether button is selected.
	 * 
	 * @param button    button
	 * @param selection selection
	 */
	private void setSelection(Control button, boolean selection) {
		if (button instanceof DorvirenButton) {
			((DorvirenButton) button).setSelection( selection );
		} else {
			((Button) button).setSelection( selection );
		}
	}

	/**
	 * Returns the buttons that has been added to the group.
	 * 
	 * @return unmodifiable view of the registered buttons
	 */
	public Collection<ClubLeadButton> getButtons() {
		return Collections.unmodifiableList( buttons );
	}

}
