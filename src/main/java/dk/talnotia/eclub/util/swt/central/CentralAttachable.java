package dk.talnotia.eclub.util.swt.central;

import org.eclipse.swt.widgets.Composite;

/**
 * Receives selection changes from the central controller and supplies the composite to attach to.
 */
public interface CentralAttachable {

	public void selectionChanged(PageCentralInfo info);

	public Composite getAttachableComposite();
}
