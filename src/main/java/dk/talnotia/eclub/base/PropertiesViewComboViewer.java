/*
 * A ComboViewer that carries one extra selection slot; PropertiesView stores a baseline in it and
 * ignores selection events that equal that baseline.
 */
package dk.talnotia.eclub.base;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;

public class PropertiesViewComboViewer extends ComboViewer {

	private ISelection oldSelection;

	public PropertiesViewComboViewer(Composite parent) {
		super(parent);
	}

	public ISelection getOldSelection() {
		return oldSelection;
	}

	public void setOldSelection(ISelection oldSelection) {
		this.oldSelection = oldSelection;
	}
}
