/*
 * Edits a list of strings through one multi-line text box. setValue writes each entry on its own
 * line, and getValue splits the text on the property type's separator characters, trims each piece
 * and drops blank ones. Every text change is reported through fireValueChange. init must run
 * before getValue, because split reads the separators from the stored type, and create must run
 * before any method that touches txText.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.StringMultiplePropertyType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class StringMultiplePropertyTypeComponent extends BasePropertyTypeComponent<List<String>> {
	private StringMultiplePropertyType type;
	private ClubLeadText txText;
	
	@Override
	public void init(PropertyType<List<String>> type, ClientRef clientRef, Object input) {
		this.type = (StringMultiplePropertyType) type;
	}

	@Override
	public void create(Composite parent) {
		txText = new ClubLeadText(parent, 100000, SWT.MULTI | SWT.BORDER);
		txText.setLayoutData(GridDataFactory.swtDefaults().hint(250, 150).create());
		txText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Fires on every keystroke, so listeners see each intermediate state, not only the
				// finished edit.
				fireValueChange();
			}
		});
	}

	@Override
	public Control getControl() {
		return txText.getControl();
	}

	@Override
	public List<String> getValue() {
		// For empty text, split returns the immutable Collections.emptyList(). The loop below
		// never calls remove on it, because the iterator has no elements.
		List<String> splitList = split(txText.getText());
		
		// Remove any empty strings
		Iterator<String> ite = splitList.iterator();
		while (ite.hasNext()) {
			String split = ite.next();
			// StringTokenizer never yields empty tokens, but a whitespace-only line does come
			// through and trims to "". With separators containing "\n", the text "a\n  \nb" gives
			// "a", "", "b" from split, and this loop leaves [a, b].
			if (split.trim().length() == 0) ite.remove(); 
		}

		return splitList;
	}

	private List<String> split(String text) {
		List<String> values = new ArrayList<String>();
		// StringTokenizer treats every character of the returned string as a delimiter, not as a
		// regular expression. Runs of delimiters collapse, so they produce no empty tokens.
		StringTokenizer splits = new StringTokenizer(text, type.getSeparatorTypesPattern());
		while (splits.hasMoreTokens()) {
			String token = splits.nextToken();
			String trim = token.trim();
			values.add(trim);
		}
		if (values.size() == 0) return Collections.emptyList();
		return values;
	}

	@Override
	public void setValue(List<String> value) {
		StringBuffer sb = new StringBuffer("");
		// A null list writes empty text. Each entry ends with "\n", so [a, b] becomes "a\nb\n".
		// Reading it back splits it again only if the separator set contains the newline
		// character.
		if (value != null) for (String subValue : value) sb.append(subValue+"\n");
		txText.setText(sb.toString());
	}

	@Override
	public void setEnabled(boolean enabled) {
		txText.setEnabled(enabled);
	}

}
