/*
 * Gives a UIDialog shell a fill layout so one child control fills the whole window. Callers add
 * their content and may set the size and title.
 */
package dk.talnotia.eclub.util.swt.composite;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;

/**
 * A dialog with an empty shell that a caller fills with its own content.
 */
public class EmptyUIDialog extends UIDialog {

	public EmptyUIDialog(Shell parent) {
		super(parent);
		shell.setLayout(new FillLayout());
	}

	public EmptyUIDialog(Shell parent, int width, int height) {
		this(parent);
		// Sizing comes after the other constructor has set the layout.
		setDialogSize(width, height);
	}

	public void setDialogSize(int width, int height) {
		shell.setSize(width, height);
	}

	public void setTitle(String title) {
		shell.setText(title);
	}
}
