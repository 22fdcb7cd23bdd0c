/*
 * Opens an SWT window for finding leaks in graphics resources. On each snapshot it copies the
 * parallel arrays of live objects and allocation stacks from the display's DeviceData, fills the
 * list with the objects and adds a count per class. Picking a row shows that object's stack. open
 * must be called on the display's UI thread before Snap or a selection can fire, because refresh
 * and showStack use the widgets it creates.
 */
package com.dorviren.clublead.client.trace;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.DeviceData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * A window listing the graphics resources (colours, fonts, images, GCs...) the display has
 * allocated and not yet disposed, with the stack that allocated each, to find leaks. The display
 * records them only when it was created with resource tracking on.
 */
public final class Sleak {

	/**
	 * Taken from Display.getDefault(), so this is the display of the calling thread, or a new one
	 * if none exists yet.
	 */
	private final Display display;
	private Shell shell;
	private Label lbSummary;
	private List lsObjects;
	private Text txStack;
	/**
	 * These arrays come from the last snapshot and run in parallel: list row i shows objects[i],
	 * and errors[i] holds the stack captured when it was allocated. They start empty, so showStack
	 * has nothing to show before the first refresh.
	 */
	private Object[] objects = new Object[0];
	private Error[] errors = new Error[0];

	public Sleak() {
		this.display = Display.getDefault();
	}

	/**
	 * Opens the window and takes the first snapshot.
	 */
	public void open() {
		shell = new Shell(display, SWT.SHELL_TRIM);
		shell.setText("Sleak");
		shell.setLayout(new GridLayout(2, false));
		final Button btSnap = new Button(shell, SWT.PUSH);
		btSnap.setText("Snap");
		// Each press takes a fresh snapshot and replaces both the list and the arrays.
		btSnap.addListener(SWT.Selection, e -> refresh());
		lbSummary = new Label(shell, SWT.NONE);
		lbSummary.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		lsObjects = new List(shell, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE);
		lsObjects.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		// The index is -1 when no row is selected; showStack treats that as nothing to show.
		lsObjects.addListener(SWT.Selection, e -> showStack(lsObjects.getSelectionIndex()));
		txStack = new Text(shell, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
		txStack.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		shell.setSize(900, 600);
		// The first snapshot is taken before the shell is opened, so the window already shows it
		// the first time it is drawn.
		refresh();
		shell.open();
	}

	private void refresh() {
		final DeviceData data = display.getDeviceData();
		lsObjects.removeAll();
		txStack.setText("");
		// Without tracking, the display keeps no objects, so the arrays are emptied to keep them
		// in step with the now empty list.
		if (!data.tracking || data.objects == null) {
			objects = new Object[0];
			errors = new Error[0];
			lbSummary.setText("The display does not track resource allocation");
			return;
		}
		objects = data.objects;
		errors = data.errors;
		// The TreeMap sorts the class names, so the summary reads in alphabetical order, for
		// example "Color: 3  Font: 1  Total: 4".
		final Map<String, Integer> counts = new TreeMap<>();
		for (final Object object : objects) {
			lsObjects.add(object.toString());
			counts.merge(object.getClass().getSimpleName(), 1, Integer::sum);
		}
		final StringBuilder summary = new StringBuilder();
		for (final Map.Entry<String, Integer> count : counts.entrySet()) {
			summary.append(count.getKey()).append(": ").append(count.getValue()).append("  ");
		}
		summary.append("Total: ").append(objects.length);
		lbSummary.setText(summary.toString());
		// The summary label changes length, so the layout is redone to resize it.
		shell.layout(true);
	}

	private void showStack(final int index) {
		// The check against errors.length covers a selection beyond the copied stacks, and a null
		// entry covers an object with no recorded stack; both clear the text.
		if (index < 0 || index >= errors.length || errors[index] == null) {
			txStack.setText("");
			return;
		}
		final StringWriter stack = new StringWriter();
		errors[index].printStackTrace(new PrintWriter(stack));
		txStack.setText(stack.toString());
	}
}
