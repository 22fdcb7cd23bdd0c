/*
 * Edits a percentage in a table cell. It shows the number with a ' %' suffix but exchanges it with
 * the viewer as a fraction, so the value is multiplied by 100 on the way in and divided by 100 on
 * the way out.
 */
package dk.talnotia.eclub.util.swt.widget;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link CellEditor} for percentages.
 * See {@link #doGetValue()} for description of real stored value.
 */
public class PercentageCellEditor extends CellEditor {
	private static final Logger log = LoggerFactory.getLogger(PercentageCellEditor.class);

	private ClubLeadNumberText numberText;

	/**
	 * Constructor.
	 * @param parent parent composite.
	 */
	public PercentageCellEditor(Composite parent) {
		super(parent);
	}

	@Override
	protected Control createControl(Composite parent) {
		numberText = new ClubLeadNumberText(parent, new BigDecimal(-100), null, 1, 0);
		numberText.setSuffix(" %");

		numberText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Forwarding key presses lets CellEditor's default handling apply the value on
				// Enter and cancel the edit on Escape.
				PercentageCellEditor.this.keyReleaseOccured(e);
			}
		});

		return numberText.getControl();
	}

	@Override
	public LayoutData getLayoutData() {
		return new LayoutData();
	}

	/**
	 * @return percentage as a fraction with 3 digits.
	 * E.g. selecting '23.5%' will return BigDecimal('0.235').
	 */
	@Override
	protected BigDecimal doGetValue() {
		if (!numberText.getBigDecimal().isPresent()) return null;
		// Scale 3 is set first because divide with a rounding mode keeps the dividend's scale. For
		// example, 12.3 becomes 12.300, then 0.123.
		return numberText.getBigDecimal().get().setScale(3).divide(new BigDecimal(100), RoundingMode.HALF_UP);
	}

	@Override
	protected void doSetFocus() {
		numberText.setFocus();
	}

	@Override
	protected void doSetValue(Object value) {
		if (value == null) {
			numberText.setBigDecimal(null);
		} else {
			// The value must be a BigDecimal fraction and is shown with one decimal. For example,
			// 0.2355 becomes 23.55, which rounds HALF_UP to 23.6.
			numberText.setBigDecimal(((BigDecimal)value).multiply(new BigDecimal(100)).setScale(1, RoundingMode.HALF_UP));
		}
	}
}
