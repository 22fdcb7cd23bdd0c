/*
 * Shows the chosen option's localized text in a text field and opens a search dialog over the
 * fixed option collection when the field is clicked. A non-null choice from the dialog replaces
 * the value, notifies listeners and lays out the parent again. The selected object itself is kept
 * as the text field's data, and getValue returns it, so setValue keeps the displayed text and the
 * stored value in step.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.searchtype.SearchTypeController;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Component showing the selected value in a text field; clicking it opens a search dialog over the options.
 */
public class SearchTypePropertyTypeComponent<T extends Localizable> extends BasePropertyTypeComponent<T> {
	private ClubLeadText txSelected;
	private final Collection<T> options;
	private final String title;
	
	public SearchTypePropertyTypeComponent(String title, Collection<T> options) {
		this.options = options;
		this.title = title;
	}
	
	@Override
	public void create(final Composite parent) {
		txSelected = new ClubLeadText(parent);
		txSelected.setLayoutData(GridDataFactory.fillDefaults().hint(200, SWT.DEFAULT).create());
		
		txSelected.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				// A null result leaves the current value alone and fires no value change.
				T result = openSearchDialog(parent);
				if(result != null) {
					setValue(result);
					fireValueChange();
					// Lays out the whole parent tree again, because the new text can change what
					// the field needs to show.
					parent.layout(true, true);
				}
			}
		});
	}

	/**
	 * Builds the controller from the parent's shell, this component's title and its options, opens
	 * it, and returns whatever the controller reports as selected.
	 */
	private T openSearchDialog(Composite parent) {
		SearchTypeController<T> controller = new SearchTypeController<T>(parent.getShell(), this.title, this.options);
    	controller.open();
		return controller.getSelection();
	}

	@Override
	public Control getControl() {
		return txSelected.getControl();
	}

	@Override
	public T getValue() {
		return (T) txSelected.getData();
	}

	@Override
	public void setValue(T value) {
		// Null shows an empty field and stores null as the data, so getValue then returns null.
		txSelected.setText(value == null ? "" : ClientBundleHandleFactory.getGeneral().getText(value));
		txSelected.setData(value);
	}

	@Override
	public void setEnabled(boolean enabled) {
		txSelected.setEnabled(enabled);
	}

}
