/*
 * Relayouts a control's container after its visibility changes, going one level higher when the
 * parent sits inside a ButtonComposite; layout(true, true) flushes cached sizes for all
 * descendants.
 */
package com.dorviren.clublead.client.base.cond.monitor;

import com.dorviren.clublead.client.base.comp.ButtonComposite;

import org.eclipse.swt.widgets.Control;

public class SimpleVisibilityLayoutChangeHandler implements VisibilityLayoutChangeHandler {

	@Override
	public void layoutChanged(final Control control) {
		if (control.getParent() != null && control.getParent().getParent() instanceof ButtonComposite) {
			control.getParent().getParent().layout(true, true);
		} else {
			control.getParent().layout(true, true);
		}
	}

}
