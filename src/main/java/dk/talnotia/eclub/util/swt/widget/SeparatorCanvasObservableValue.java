/*
 * Data-binding adapter that exposes a Separator's colour as an observable value, where null means
 * hidden. Setting a colour shows the separator and applies it; every set ends with a redraw.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.Separator;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.graphics.Color;

public class SeparatorCanvasObservableValue extends AbstractObservableValue {
	private final Separator separator;

	public SeparatorCanvasObservableValue(Separator separator) {
		this.separator = separator;
	}

	@Override
	protected Object doGetValue() {
		return separator.getColor();
	}
	
	@Override
	public Object getValueType() {
		return Color.class;
	}

	@Override
	protected void doSetValue(Object value) {
		if (value == null) {
			// Only visibility changes here; the old colour stays on the separator.
			separator.setVisible(false);
		} else {
			separator.setVisible(true);
			separator.setColor((Color) value);
		}
		separator.redraw();
	}
}
