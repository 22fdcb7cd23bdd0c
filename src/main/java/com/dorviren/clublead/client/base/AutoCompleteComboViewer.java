package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.ComboContentAdapter;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A combo viewer with auto completion.
 */
public class AutoCompleteComboViewer {
	private final ComboViewer comboViewer;
	private final AutoCompleteField autoComplete;

	public AutoCompleteComboViewer(Composite composite) {
		comboViewer = new ComboViewer(composite, SWT.DROP_DOWN);
		// Up to 30 items are shown in the drop-down before it scrolls.
		comboViewer.getCombo().setVisibleItemCount(30);
		// Starts with no proposals. The Activate listener below fills them from whatever items the
		// combo holds when it gains focus.
		autoComplete = new AutoCompleteField(comboViewer.getCombo(), new ComboContentAdapter(), new String[0]);
		comboViewer.getCombo().addListener(SWT.Activate, e -> autoComplete.setProposals(comboViewer.getCombo().getItems()));
	}

	/**
	 * Syncs the combo view selection to the field value. Can use ListField instead of CollectionField.
	 *
	 * @param listField a list field
	 * @param gender the field receiving the selected value
	 * @param dummy a dummy value shown as the first item, or null if none
	 */
	public <T> void initListener(final ListField<T> listField, AbstractField<T> gender, Object dummy) {
		// The list is read again on every modify event, so it reflects its current contents. Its
		// order must match the combo items.
		comboViewer.getCombo().addModifyListener(e ->
				commonInitListener(listField.get(), gender, dummy)
		);
	}

	public <T> void initListener(final CollectionField<T> collectionField, AbstractField<T> gender, Object dummy) {
		// Copied so elements can be looked up by position. The collection's iteration order must
		// match the combo item order.
		comboViewer.getCombo().addModifyListener(e ->
				commonInitListener(new ArrayList<>(collectionField.get()), gender, dummy)
		);
	}

	private <T> void commonInitListener(List<T> get, AbstractField<T> gender, Object dummy) {
		String name = comboViewer.getCombo().getText();
		// Matching is by exact text. With duplicate labels the first matching item wins.
		int index = Arrays.asList(comboViewer.getCombo().getItems()).indexOf(name);
		if (index >= 0) {
			// With a dummy, combo item 0 is the dummy and item i maps to list element i-1. For
			// example, index 3 gives get(2), and selecting the dummy sets null.
			if(dummy != null) {
				T value = null;
				if(index != 0) {
					value = get.get(--index);
				}
				gender.set(value);
			} else {
				gender.set(get.get(index));
			}
		} else if(StringUtils.isBlank(name)) {
			gender.set(null);
		}
	}

	public void setProposals(String[] proposals) {
		autoComplete.setProposals(proposals);
	}

	public void setContentProvider(IContentProvider provider) {
		comboViewer.setContentProvider(provider);
	}

	/**
	 * The auto-complete text box always fill in the most significant match from the text proposals array. So if the user
	 * types "Fil" and we have "Filter" elements, it will show the auto complete text "Filter" in the text box and be
	 * hightlighted.
	 *
	 * Call this method whenever you update the combo viewer items.
	 */
	public void updateProposals() {
		LabelProvider label = (LabelProvider) comboViewer.getLabelProvider();
		// The viewer's input must be a Collection and its label provider a LabelProvider,
		// otherwise these casts throw ClassCastException.
		String[] names = ((Collection<?>) comboViewer.getInput()).stream().map(label::getText).toArray(String[]::new);
		autoComplete.setProposals(names);
	}

	public Control getControl() {
		return comboViewer.getControl();
	}

	public Viewer getViewer() {
		return comboViewer;
	}

	public void setLabelProvider(LabelProvider labelProvider) {
		comboViewer.setLabelProvider(labelProvider);
	}
}
