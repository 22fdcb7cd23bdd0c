/*
 * Observable value over a canvas colour. It detects changes by comparing the colour at each paint
 * with the last colour it reported, and fires a value change only when they differ.
 */
package dk.talnotia.eclub.util.swt.widget;

import java.util.Objects;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.SWT;

import dk.talnotia.eclub.base.Colour;

/**
 * Binds the colour of a colour canvas. A colour set on the canvas by other code is noticed when the canvas
 * repaints (which setting a colour causes).
 */
public class ColourCanvasObservableValue extends AbstractObservableValue {

	private final ClubLeadColourCanvas canvas;
	private Colour lastValue;

	public ColourCanvasObservableValue(ClubLeadColourCanvas canvas) {
		this.canvas = canvas;
		// Starting from the current colour keeps the first paint from firing a change that did not
		// happen.
		this.lastValue = canvas.getColour();
		canvas.addListener(SWT.Paint, event -> noticeChange());
	}

	private void noticeChange() {
		Colour current = canvas.getColour();
		if (!Objects.equals(current, lastValue)) {
			Colour old = lastValue;
			lastValue = current;
			fireValueChange(Diffs.createValueDiff(old, current));
		}
	}

	@Override
	protected Object doGetValue() {
		return canvas.getColour();
	}

	@Override
	protected void doSetValue(Object value) {
		canvas.setColour((Colour) value);
		// Fires at once instead of waiting for the repaint. The later paint then finds no
		// difference and does not fire again.
		noticeChange();
	}

	@Override
	public Object getValueType() {
		return Colour.class;
	}
}
