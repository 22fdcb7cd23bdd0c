package com.dorviren.clublead.common.client.swt;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * <p>
 * A predefined panel composite.
 * One (1) selectable slot is displayed per row (top to bottom).
 * To the right of the selectable slots, there is a bigger panel which shows the relevant information based on the selected selectable slot.
 * </p>
 * 
 * <p>
 * There must always be one or none selected selectable slot. When there are no selectable slots,
 * nothing is selected. Only slots which implements the {@link SelectableSlot} interface can be selected.
 * </p>
 * 
 * <p>
 * The background color of the contents of the selectable slots are controlled by the {@link SelectableSlot} implementations.
 * </p>
 * 
 */
public final class SlotsPanel<S extends Composite & SelectableSlot, T extends Composite> extends Composite {
	
	/**
	 * Dialog background for the panel, and the vertical-tab content border color around the
	 * right-hand control.
	 */
	public static final ColorScheme DEFAULT_COLOR_SCHEME = new ColorScheme(Colors.dialogBackground(), Colors.verticalTabContentBorder());

	/**
	 * Starts with no slots and the default colors. Because showBorderWhenThereAreNoSlots is false,
	 * the border stays hidden until slots exist.
	 */
	public static <S extends Composite & SelectableSlot, T extends Composite> SlotsPanel<S, T> create(
			Composite parent,
			int swtStyle,
			
			ControlFactory<S> selectableSlotControlFactory,
			ControlFactory<T> selectedSlotControlFactory) {
		
		return new SlotsPanel<S, T>(
				parent,
				swtStyle, 
				selectableSlotControlFactory, 
				selectedSlotControlFactory,
				DEFAULT_COLOR_SCHEME,
				0, // numberOfSlots
				0,
				false);
	}
	
	/**
	 * The composite containing the controls on the left side of the panel (i.e. the selectable slots).
	 */
	private final Composite selectableSlotsContainer;
	
	/**
	 * The composite containing the controls on the right side of the panel (i.e. the selected slot).
	 */
	private final Composite selectedSlotContainer;
	
	/**
	 * Factory used to create the {@link #selectableSlotControls controls} to the left in the panel.
	 */
	private final ControlFactory<S> selectableSlotControlFactory;
	
	/**
	 * Kept in creation order, so a list index is both the row position and the index used by
	 * setSelectedSlotIndex.
	 */
	private final List<S> selectableSlotControls = Lists.newArrayList();
	private final T selectedSlotControl;

	/**
	 * {@link SelectionListener} which reacts when the user selects a new slot.
	 */
	private final SelectionListener selectionListener;

	/**
	 * Contains the {@link SelectionListener} references set by the users, so that they can be called when a slot is selected.
	 */
	private final List<SelectionListener> selectionListeners = Lists.newArrayList();
	
	/**
	 * <tt>true</tt> if the border with its selection color should show if there are no selectable slots, else <tt>false</tt>.
	 */
	private final boolean showBorderWhenThereAreNoSlots;

	
	/**
	 * Constructs the panel.
	 * 
	 * @param parent the parent composite.
	 * @param style the style used in e.g. {@link Composite#Composite(Composite, int)}.
	 * @param selectableSlotControlFactory the factory used to create the slots to the left.
	 * @param selectedSlotControlFactory the factory used to create the control to the right for the selectable slot.
	 * @param colors the ColorScheme.
	 * @param numberOfSlots the initial number of selectable slots.
	 * @param defaultSelectedSlotIndex the index of the default selected slot (ignored when {@code numberOfSlots} == 0).
	 * @param showBorderWhenThereAreNoSlots <tt>true</tt> if the border with its selection color should show if there are no selectable slots, else <tt>false</tt>.
	 */
	public SlotsPanel(
			Composite parent,
			int style, 
					
			ControlFactory<S> selectableSlotControlFactory,
			ControlFactory<T> selectedSlotControlFactory,
			ColorScheme colors,
			int numberOfSlots,
			int defaultSelectedSlotIndex,
			boolean showBorderWhenThereAreNoSlots) {
		
		super(parent, style);
		
		Preconditions.checkNotNull(selectableSlotControlFactory);
		Preconditions.checkNotNull(showBorderWhenThereAreNoSlots);
		Preconditions.checkNotNull(colors);
		Preconditions.checkArgument(numberOfSlots >= 0);
		// The default index is checked only when there are slots; with zero slots any value is
		// accepted.
		Preconditions.checkArgument((numberOfSlots == 0) || (defaultSelectedSlotIndex >= 0 && defaultSelectedSlotIndex < numberOfSlots));
		
		this.selectableSlotControlFactory = selectableSlotControlFactory;
		this.showBorderWhenThereAreNoSlots = showBorderWhenThereAreNoSlots;

		selectableSlotsContainer = new Composite(this, SWT.NONE);
		selectedSlotContainer = new Composite(this, SWT.NONE);
		
		createSelectableSlotControls(numberOfSlots);
		// Created once and final. setNumberOfSlots recreates only the left-hand slots, never this
		// control.
		selectedSlotControl = selectedSlotControlFactory.create(selectedSlotContainer, SWT.NONE);
		
		setBackground(colors.getBackgroundColor());
		selectableSlotsContainer.setBackground(colors.getBackgroundColor());
		// This container's background shows through its fill-layout margin and forms the border
		// around the selected control.
		selectedSlotContainer.setBackground(colors.getSelectedControlBorderColor());
		
		// Two columns, slots on the left and the selected control on the right. Only the right
		// column grabs extra width.
		Layouts.applyGridLayout(this).numColumns(2).spacing(0, 0).margins(0, 0);
		Layouts.applyGridData(selectableSlotsContainer).fill().grabExcessVerticalSpace(true);
		Layouts.applyGridData(selectedSlotContainer).fill().grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true);
		
		// The slot rows are stacked with 5 pixels between them.
		Layouts.applyGridLayout(selectableSlotsContainer).noMargins().spacing(0, 5);
		
		setLayoutForSelectableSlotControls();
		setLayoutForSelectedSlotContainer(numberOfSlots);

		selectionListener = new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only slots register this listener, so the event's widget is expected to be a
				// slot.
				Preconditions.checkArgument((e.widget instanceof SelectableSlot));

				// Slots are compared by identity, so exactly the slot that fired ends up selected
				// and all others are deselected.
				for (S selectableSlotControl : selectableSlotControls) {
					((SelectableSlot)selectableSlotControl).setSelected(selectableSlotControl == e.widget);
				}
				
				/*
				 * Set e.item to the selected slot that fired the event
				 * and set the event.widget to this slotsPanel.
				 */
				e.item = e.widget;
				e.widget = SlotsPanel.this;
				fireWidgetSelected(e);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// A default selection, such as a double click, is handled exactly like a normal
				// selection.
				widgetSelected(e);
			}
		};
		
		initializeListenersForSelectableSlotControls();
		
		// setSelected fires no selection event, so panel listeners are not told about the initial
		// selection.
		if (numberOfSlots > 0)
			selectableSlotControls.get(defaultSelectedSlotIndex).setSelected(true);
	}
	
	private void setLayoutForSelectedSlotContainer(int numberOfSlots) {
		
		// A 1-pixel margin exposes the border color; 0 hides it. Example: with no slots and
		// showBorderWhenThereAreNoSlots false, the margin is 0.
		int margin = (showBorderWhenThereAreNoSlots || numberOfSlots > 0) ? 1 : 0; 
		Layouts.applyFillLayout(selectedSlotContainer).margins(margin, margin);
		Layouts.applyFillData(selectedSlotControl);
	}

	public List<S> getSelectableSlots() {
		// Returns a snapshot, so callers cannot change the panel's slot list and later resizes do
		// not affect it.
		return ImmutableList.copyOf(selectableSlotControls);
	}
	
	public T getSelectedSlotControl() {
		return selectedSlotControl;
	}

	/**
	 * Changes the number of selectable slots to match the argument {@code numberOfSlots}.
	 * <p>
	 * If the number of slots matches the current number of slots, then nothing is changed.
	 * 
	 * @param numberOfSlots the new number of slots in the panel.
	 */
	public void setNumberOfSlots(int numberOfSlots) {
		Preconditions.checkArgument(numberOfSlots >= 0);
		
		// With the same count, the existing slots and their selection are kept.
		if (selectableSlotControls.size() == numberOfSlots) 
			return;
		
		// Layout is deferred until all slots have been replaced, so the panel lays out once
		// instead of after every change.
		setLayoutDeferred(true);
		
		// All slots are disposed and new ones created, so the previous selection is lost. This
		// method selects none of the new slots.
		removeSelectableSlotControls();
		createSelectableSlotControls(numberOfSlots);
		setLayoutForSelectableSlotControls();
		setLayoutForSelectedSlotContainer(numberOfSlots);
		initializeListenersForSelectableSlotControls();
		
		setLayoutDeferred(false);
	}
	
	public void addSelectionListener(SelectionListener selectionListener) {
		Preconditions.checkNotNull(selectionListener);
		
		selectionListeners.add(selectionListener);
	}

	public void removeSelectionListener(SelectionListener selectionListener) {
		Preconditions.checkNotNull(selectionListener);
		
		selectionListeners.remove(selectionListener);
	}

	/**
	 * Selects a slot at a specific index.
	 * 
	 * @param selectedSlotIndex
	 *            The index of the slot to select.
	 */
	public void setSelectedSlotIndex(int selectedSlotIndex) {
		Preconditions.checkArgument(selectedSlotIndex >= 0 && selectedSlotIndex < selectableSlotControls.size());

		// This calls the slots directly. Per SelectableSlot, setSelected fires no event, so panel
		// listeners are not notified.
		for (int i = 0; i < selectableSlotControls.size(); ++i)
			selectableSlotControls.get(i).setSelected(i == selectedSlotIndex);
	}
	
	private void initializeListenersForSelectableSlotControls() {
		for (S selectableSlotControl : selectableSlotControls) {
			((SelectableSlot)selectableSlotControl).addSelectionListener(selectionListener);
		}
	}

	private void createSelectableSlotControls(int numberOfSlots) {
		for (int i = 0; i < numberOfSlots; ++i) {
			S selectableSlotControl = selectableSlotControlFactory.create(selectableSlotsContainer, SWT.NONE);
			selectableSlotControls.add(selectableSlotControl);
		}
	}
	private void setLayoutForSelectableSlotControls() {
		for (S selectableSlotControl : selectableSlotControls) {
			Layouts.applyGridData(selectableSlotControl).horizontalAlignment(SWT.FILL).grabExcessHorizontalSpace(true);
		}
	}
	
	private void removeSelectableSlotControls() {
		for (S selectableSlotControl : selectableSlotControls) {
			((SelectableSlot)selectableSlotControl).removeSelectionListener(selectionListener);
			selectableSlotControl.dispose();
		}
		selectableSlotControls.clear();
	}

	private void fireWidgetSelected(SelectionEvent e) {
		if (selectionListeners.isEmpty()) return;
		
		// Iterates over a copy, so a listener may add or remove listeners while being notified.
		List<SelectionListener> selectionListenersToNotify = Lists.newArrayList(selectionListeners);
		
		for (SelectionListener listener : selectionListenersToNotify) {
			listener.widgetSelected(e);
		}
	}

	public static final class ColorScheme {
		
		/**
		 * Background color of the panel, and border color around the selected slot control.
		 */
		private final Color backgroundColor, selectedControlBorderColor;
		
		public ColorScheme(Color backgroundColor, Color selectedControlBorderColor) {
			this.selectedControlBorderColor = selectedControlBorderColor;
			this.backgroundColor = backgroundColor;
		}

		public Color getBackgroundColor() {
			return backgroundColor;
		}
		
		public Color getSelectedControlBorderColor() {
			return selectedControlBorderColor;
		}
		
	}
	
}
