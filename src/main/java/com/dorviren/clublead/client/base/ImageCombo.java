/*
 * Composite of an image label, a text label and an arrow button that act together as a read-only
 * drop-down. Items live in three parallel lists that add and removeAll keep the same length.
 * Clicking any of the three parts opens a borderless popup table below the combo. Choosing a row
 * there closes the popup, selects that row and sends a Selection event, whereas select alone stays
 * silent.
 */
package com.dorviren.clublead.client.base;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * A read-only drop-down whose items have an image and a text and carry an input object. The
 * chosen item is shown with its image; choosing an item from the list sends a selection event.
 */
public class ImageCombo extends Composite {

	/**
	 * Parallel to texts and inputs: index i of each list belongs to the same item. Null images are
	 * allowed.
	 */
	private final List<Image> images = new ArrayList<>();
	private final List<String> texts = new ArrayList<>();
	private final List<Object> inputs = new ArrayList<>();

	private final Label lbImage;
	private final Label lbText;
	/**
	 * -1 means nothing is selected. Otherwise select keeps the value within 0 to size-1.
	 */
	private int selectionIndex = -1;
	/**
	 * Number of rows the popup shows before it scrolls. setVisibleItemCount keeps it at least 1.
	 */
	private int visibleItemCount = 5;

	public ImageCombo(final Composite parent, final int style) {
		// Only the BORDER bit of the given style reaches the Composite. E.g. SWT.BORDER | SWT.FLAT
		// becomes just SWT.BORDER.
		super(parent, style & SWT.BORDER);
		// Three columns: the image at its natural size, the text filling the spare width, and the
		// arrow at the end.
		final GridLayout layout = new GridLayout(3, false);
		layout.marginWidth = 2;
		layout.marginHeight = 1;
		layout.horizontalSpacing = 2;
		setLayout(layout);
		lbImage = new Label(this, SWT.NONE);
		lbImage.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		lbText = new Label(this, SWT.NONE);
		lbText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		final Button btDrop = new Button(this, SWT.ARROW | SWT.DOWN);
		btDrop.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		btDrop.addListener(SWT.Selection, e -> openList());
		lbText.addListener(SWT.MouseDown, e -> openList());
		lbImage.addListener(SWT.MouseDown, e -> openList());
	}

	/**
	 * Adds an item at the end.
	 *
	 * @param image the image shown before the text, or null
	 * @param text the text of the item
	 * @param input the object the item stands for, returned by getSelectedInput
	 */
	public void add(final Image image, final String text, final Object input) {
		checkWidget();
		images.add(image);
		texts.add(text);
		inputs.add(input);
	}

	public void removeAll() {
		checkWidget();
		images.clear();
		texts.clear();
		inputs.clear();
		// Also clears the shown image and text, without sending a selection event.
		select(-1);
	}

	/**
	 * @return the index of the first item with the given text, or -1
	 */
	public int indexOf(final String text) {
		checkWidget();
		// Compares with equals, so a null text finds the first item added with null text.
		return texts.indexOf(text);
	}

	/**
	 * Selects the item at the given index; an index outside the items clears the selection. No
	 * selection event is sent.
	 */
	public void select(final int index) {
		checkWidget();
		// E.g. with three items, select(2) shows the third item, while select(3) or select(-5)
		// clears both labels.
		selectionIndex = index >= 0 && index < texts.size() ? index : -1;
		lbImage.setImage(selectionIndex == -1 ? null : images.get(selectionIndex));
		lbText.setText(selectionIndex == -1 ? "" : texts.get(selectionIndex));
		// A relayout is needed because the new image and text change the grid's column widths.
		layout(true);
	}

	public int getSelectionIndex() {
		checkWidget();
		return selectionIndex;
	}

	/**
	 * @return the input of the selected item, or null when none is selected
	 */
	@SuppressWarnings("unchecked")
	public <T> T getSelectedInput() {
		checkWidget();
		// The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
		// uses the result.
		return selectionIndex == -1 ? null : (T) inputs.get(selectionIndex);
	}

	/**
	 * Sets how many items the drop-down list shows before it scrolls.
	 */
	public void setVisibleItemCount(final int visibleItemCount) {
		checkWidget();
		this.visibleItemCount = Math.max(1, visibleItemCount);
	}

	public void addSelectionListener(final SelectionListener listener) {
		checkWidget();
		// Listens for both event types, but openList only ever sends Selection.
		addTypedListener(listener, SWT.Selection, SWT.DefaultSelection);
	}

	public void removeSelectionListener(final SelectionListener listener) {
		checkWidget();
		removeTypedListener(SWT.Selection, listener);
		removeTypedListener(SWT.DefaultSelection, listener);
	}

	private void openList() {
		// A disabled combo, or one with no items, opens nothing.
		if (!isEnabled() || texts.isEmpty()) {
			return;
		}
		// The popup is a child of the combo's shell. With no trim and ON_TOP it shows as a bare
		// list over the window.
		final Shell popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP);
		popup.setLayout(new FillLayout());
		final Table table = new Table(popup, SWT.SINGLE | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.BORDER);
		for (int i = 0; i < texts.size(); i++) {
			final TableItem item = new TableItem(table, SWT.NONE);
			item.setText(texts.get(i));
			if (images.get(i) != null) {
				item.setImage(images.get(i));
			}
		}
		if (selectionIndex != -1) {
			// Preselects the current item so the list opens on it; setting the selection in code
			// sends no event.
			table.setSelection(selectionIndex);
		}
		table.addListener(SWT.Selection, e -> {
			// The index is read before close, because closing the popup disposes the table.
			final int index = table.getSelectionIndex();
			popup.close();
			if (index != -1) {
				select(index);
				// A new, empty Event is sent, so listeners read the new state through
				// getSelectionIndex or getSelectedInput.
				notifyListeners(SWT.Selection, new Event());
			}
		});
		// Clicking elsewhere deactivates the popup and closes it, leaving the selection unchanged.
		popup.addListener(SWT.Deactivate, e -> popup.close());
		// Maps the combo's client area to display coordinates so the popup can sit directly below
		// the combo.
		final Rectangle bounds = getDisplay().map(this, null, getClientArea());
		final int rows = Math.min(visibleItemCount, texts.size());
		// The width is at least 100 pixels. The height fits the smaller of visibleItemCount and
		// the item count, plus two borders; e.g. 5 of 8 items at 20 pixels with a border of 1
		// gives 102.
		popup.setBounds(bounds.x, bounds.y + bounds.height, Math.max(bounds.width, 100),
				rows * table.getItemHeight() + 2 * table.getBorderWidth());
		popup.open();
	}
}
