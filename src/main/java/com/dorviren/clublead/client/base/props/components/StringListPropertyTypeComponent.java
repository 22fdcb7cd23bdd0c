/*
 * Edits a list of strings as a multi-line text box, where each line is one entry. The per-line
 * maximum length comes from the StringListPropertyType passed to init. A verify listener rejects
 * input on a line that has reached that length and shows an error dialog. Every text change fires
 * a value change. getValue splits the text into lines and drops the blank ones, and setValue joins
 * the entries with line breaks.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.StringListPropertyType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * A PropertyTypeComponent for the StringList type.
 * 
 */
public class StringListPropertyTypeComponent extends BasePropertyTypeComponent<List<String>> {

	private Text txValues;
	private StringListPropertyType stringListPropertyType;

	@Override public void init (final PropertyType<List<String>> type, final ClientRef clientRef, final Object input) {
		// Must run before typing starts, because the verify listener reads the maximum line length
		// from this type.
		stringListPropertyType = (StringListPropertyType)type;
	}
	
	@Override public void create (final Composite parent) {
		txValues = new Text(parent, SWT.MULTI | SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.heightHint = 80;
		txValues.setLayoutData(gridData);

		txValues.addVerifyListener(new VerifyListener() {
			public void verifyText(VerifyEvent evt) {
				// String.split drops trailing empty strings, so text made only of line breaks
				// yields no lines and has nothing to check.
				if ( getLines().size() == 0)
					return;
				if ( getLines().size() <= txValues.getCaretLineNumber() )
					return;
				if (SystemInfoUtil.isOSX())
					// On OSX the caret line number can be negative.
					if (txValues.getCaretLineNumber() < 0) {
						return;
					}
				String value = getLines().get(txValues.getCaretLineNumber());
				// Checks the whole length of the caret's line, not where the caret is within it.
				// Backspace, Delete and both Enter keys still pass, so a full line can be
				// shortened or broken. For example, with a maximum of 10, any other key typed on a
				// 10-character line is rejected.
				if (evt.keyCode != SWT.BS && evt.keyCode != SWT.DEL && evt.keyCode != SWT.CR && evt.keyCode != SWT.KEYPAD_CR && value.length() >= stringListPropertyType.getMaxLineLength()) {
					DialogFactory.openErrorDialog("StringListLineLengthError" , stringListPropertyType.getMaxLineLength());
					evt.doit = false;
				}
			}
		});

		txValues.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent evt) {
				fireValueChange();
			}
		});
	}

	public Control getControl() {
		return txValues;
	}

	/**
	 * Drops lines that are empty or whitespace-only. For example, "a\n \nb" gives [a, b].
	 */
	public List<String> getValue() {
		List<String> splitList = getLines();
		Iterator<String> ite = splitList.iterator();
		while (ite.hasNext()) {
			final String split = ite.next();
			if (split.trim().length() == 0)
				ite.remove();
		}
		return splitList;
	}

	private List<String> getLines(){
		String text = txValues.getText();
		// Strips carriage returns so that "\r\n" line endings split the same way as "\n".
		text = text.replaceAll("\r", "");
		String[] splits = text.split("\n");
		List<String> splitList = new ArrayList<String>();
		splitList.addAll(Arrays.asList(splits));
		return splitList;
	}
	
	public void setValue(final List<String> value) {
		StringBuffer sb = new StringBuffer();
		// A null value gives empty text. Each entry is followed by "\n", and getValue ignores the
		// trailing empty line this leaves, so entries read back unchanged.
		for (String subValue : value != null ? value : new ArrayList<String>())
			sb.append(subValue+"\n");

		txValues.setText(sb.toString());
	}

	public void setEnabled(final boolean enabled) {
		txValues.setEnabled(enabled);
	}
}
