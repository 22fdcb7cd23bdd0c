/*
 * A selectable slot that selects itself when the left mouse button is released, but only if its
 * selection condition validates as OK; otherwise the status goes to the unableToSelectSlot hook,
 * which does nothing by default. The mouse listener is added in constructed() and removed again
 * when the widget is disposed. updateToSelectedStatus repaints the left rounded corners with the
 * selected or not-selected color scheme. The shorter constructors fall back to the vertical tab
 * color schemes, and the shortest one also uses a StaticCondition built with true.
 */
package com.dorviren.clublead.common.client.swt;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;

public abstract class RoundedCornersSelectableSlotComposite extends AbstractSelectableSlotComposite {

	private RoundedCorners.ColorScheme selectedColorScheme;
	private RoundedCorners.ColorScheme notSelectedColorScheme;
	/**
	 * Validated again on every left-button release, so a condition whose result changes over time
	 * is honoured at click time.
	 */
	private ICondition selectionConditon;

	protected RoundedCornersSelectableSlotComposite(Composite parent, int swtStyle, RoundedCorners.ColorScheme selectedColorScheme, RoundedCorners.ColorScheme notSelectedColorScheme, ICondition selectionConditon) {
		super(parent, swtStyle);

		this.selectedColorScheme = selectedColorScheme;
		this.notSelectedColorScheme = notSelectedColorScheme;
		this.selectionConditon = selectionConditon;
	}

	protected RoundedCornersSelectableSlotComposite(Composite parent, int swtStyle, ICondition selectionConditon) {
		this(parent, swtStyle, RoundedCorners.VERTICAL_TAB_ACTIVE_TAB_COLOR_SCHEME, RoundedCorners.VERTICAL_TAB_INACTIVE_TAB_COLOR_SCHEME, selectionConditon);
	}

	protected RoundedCornersSelectableSlotComposite(Composite parent, int swtStyle) {
		this(parent, swtStyle, RoundedCorners.VERTICAL_TAB_ACTIVE_TAB_COLOR_SCHEME, RoundedCorners.VERTICAL_TAB_INACTIVE_TAB_COLOR_SCHEME, new StaticCondition(true));
	}
	
	@Override
	protected void constructed() {
		super.constructed();

		MouseAdapter listener = new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				// SWT numbers the left button as 1; releases of any other button are ignored.
				if (e.button != 1) { // Only check left button
					return;
				}
				IStatus selectionConditionStatus = selectionConditon.validate();
				if (selectionConditionStatus.isOK())
					setSelected(true);
				else
					unableToSelectSlot(e, selectionConditionStatus);
			}
		};

		// The same listener instance is captured by the dispose listener below, so exactly what
		// was added here is removed.
		Composites.addMouseListener(this, listener);

		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				Composites.removeMouseListener(RoundedCornersSelectableSlotComposite.this, listener);
			}
		});

	}
	
	@Override
	protected void updateToSelectedStatus(boolean selected) {
		// Only the color scheme differs between the two states; the corner shape is applied either
		// way.
		RoundedCorners.applyRoundedLeftCorners(this, selected ? selectedColorScheme : notSelectedColorScheme);
	}

	/**
	 * Subclasses can override this to tell the user why the slot could not be selected, using the
	 * mouse event and the failed status.
	 */
	protected void unableToSelectSlot(MouseEvent e, IStatus selectionConditionStatus)  {
	}

}
