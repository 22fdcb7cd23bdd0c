/*
 * A ListViewer that carries two extra values for PropertiesView: the last selection it handled,
 * used to skip repeated events, and the parent selection's string, used to detect when the parent
 * changed.
 */
package dk.talnotia.eclub.base;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.widgets.Composite;

public class PropertiesViewListViewer extends ListViewer {

	private ISelection oldSelection;
	private String parentPropertyName;
	
	public PropertiesViewListViewer(Composite parent) {
		super(parent);
	}
	
	public String getParentProperty() {
		return parentPropertyName;
	}
	
	public void setParentProperty(String parentPropertyName) {
		this.parentPropertyName = parentPropertyName;
	}

	public ISelection getOldSelection() {
		return oldSelection;
	}

	public void setOldSelection(ISelection oldSelection) {
		this.oldSelection = oldSelection;
	}
}
