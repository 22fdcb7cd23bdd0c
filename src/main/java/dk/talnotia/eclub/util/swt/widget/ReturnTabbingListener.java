/*
 * A key listener that turns Return and the keypad Enter into Tab. It moves the focus to the next
 * control by traversing from the control that got the key.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Control;

/**
 * Moves the focus to the next control when Return (or the keypad's Enter) is pressed, as Tab does.
 */
public class ReturnTabbingListener extends KeyAdapter {

	@Override
	public void keyPressed(KeyEvent e) {
		if ((e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) && e.widget instanceof Control) {
			// Clearing doit cancels the Return in the control, e.g. a text field does not take it
			// as input, before the focus moves on.
			e.doit = false;
			((Control) e.widget).traverse(SWT.TRAVERSE_TAB_NEXT);
		}
	}
}
