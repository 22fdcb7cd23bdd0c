/*
 * Shows a template's rendered preview as a receipt inside a ReceiptPreviewComponent. draw must run
 * first, because it creates the component that setEnabled and open use.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.hardware.device.printer.Receipt;

import dk.talnotia.eclub.util.general.editor.EditorDocument;
import dk.talnotia.eclub.util.general.editor.InternalEditor;
import dk.talnotia.eclub.util.swt.widget.ReceiptPreviewComponent;

import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ReceiptPreviewInternalEditor implements InternalEditor {

	private ReceiptPreviewComponent component;

	@Override
	public void draw(Composite parent) {
		Composite cmHolder = new Composite(parent, SWT.NONE);
		component = new ReceiptPreviewComponent(cmHolder, false);
	}

	@Override
	public void setEnabled(boolean enabled) {
		component.setEnabled(enabled);
	}

	@Override
	public String getName() {
		return "Receipt Preview";
	}

	@Override
	public void open(EditorDocument document) {
		// Uses the document's preview, the filled-in output, rather than its editable source text.
		String receipt = document.getPreview().getValueAsString();
		component.initData(new Receipt("Receipt preview", receipt, null, true, Collections.emptyList()));
	}

	/**
	 * The view is read-only, so there is never a change to push back to the document.
	 */
	@Override
	public boolean update(EditorDocument document) {
		return false; // nothing to update
	}

}
