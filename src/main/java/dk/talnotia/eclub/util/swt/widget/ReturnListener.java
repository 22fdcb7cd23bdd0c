/*
 * Adapts key presses to IReturnListener. keyPressed calls returnPressed for both the main Return
 * key and the keypad Enter, and ignores every other key.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;

/**
 * Tells its listener when Return (or the keypad's Enter) is pressed in the control it listens to.
 */
public class ReturnListener extends KeyAdapter {

	private final IReturnListener listener;

	public ReturnListener(IReturnListener listener) {
		this.listener = listener;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
			listener.returnPressed();
		}
	}
}
