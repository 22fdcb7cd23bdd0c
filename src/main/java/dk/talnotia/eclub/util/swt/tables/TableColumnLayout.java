package dk.talnotia.eclub.util.swt.tables;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

/**
 * Table column layout implementation which basically does nothing.
 */
public class TableColumnLayout extends org.eclipse.jface.layout.TableColumnLayout {
	
	@Override
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		// Returns the caller's hints unchanged instead of measuring the columns. An SWT.DEFAULT
		// hint comes back as is.
		return new Point(wHint, hHint);
	}
}
