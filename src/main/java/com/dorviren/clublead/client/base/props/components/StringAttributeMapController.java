/*
 * Controls the editable list of key and attribute pairs behind the map property. Add and edit each
 * open a StringAttributeController dialog for the model's scope. Each confirmed change builds a
 * new list, sorts it by key ignoring case, stores it in the model and moves the selection, so the
 * model field receives a fresh list rather than a changed one.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.components.StringAttributeMapPropertyTypeComponent.StringAttributeName;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

public final class StringAttributeMapController extends BaseController<StringAttributeMapModel> {

	private static final Logger						log	= Logger.getLogger(StringAttributeMapController.class);

	private final StringAttributeMapView	view;

	public StringAttributeMapController(Composite parent, Scope scope) {
		super(new StringAttributeMapModel(scope));

		getModel().setViewMode(ViewMode.EDIT);

		view = new StringAttributeMapView(parent, this);

		initController();
	}

	public StringAttributeMapView getView() {
		return view;
	}

	void actionAdd() {
		StringAttributeController controller = new StringAttributeController(getView().getShell(), getModel().scope.get());
		controller.open();

		if (!controller.wasCancelled()) {
			List<StringAttributeName> stringAttributes = new ArrayList<StringAttributeName>();

			// The list may be unset when nothing was loaded, so only existing entries are copied.
			if (!getModel().stringAttributes.isNull()) {
				stringAttributes.addAll(getModel().stringAttributes.get());
			}

			StringAttributeName newAttribute = controller.getStringAttribute();

			stringAttributes.add(newAttribute);

			Collections.sort(stringAttributes, new StringAttributeNameComparator());

			getModel().stringAttributes.set(stringAttributes);
			getModel().selectedAttribute.set(newAttribute);
		}
	}

	void actionEdit() {
		// Expects a loaded list and a selected pair; the copy is edited and then set back.
		List<StringAttributeName> options = new ArrayList<StringAttributeName>(getModel().stringAttributes.get());
		StringAttributeName attributeName = getModel().selectedAttribute.get();

		StringAttributeController controller = new StringAttributeController(getView().getShell(), getModel().scope.get());
		controller.setStringAttribute(attributeName);
		controller.open();

		if (!controller.wasCancelled()) {
			StringAttributeName newStringAttribute = controller.getStringAttribute();

			// StringAttributeName does not override equals, so this compares identity. Because
			// getStringAttribute returns a new object, any confirmed edit replaces the old entry,
			// and remove matches the very instance held as the selection.
			if (!attributeName.equals(newStringAttribute)) {
				options.remove(attributeName);
				options.add(newStringAttribute);

				Collections.sort(options, new StringAttributeNameComparator());

				getModel().stringAttributes.set(options);
				getModel().selectedAttribute.set(newStringAttribute);
			}
		}
	}

	void actionRemove() {
		List<StringAttributeName> attributeNames = new ArrayList<StringAttributeName>(getModel().stringAttributes.get());

		StringAttributeName atrributeName = getModel().selectedAttribute.get();

		// Removes the selected pair by identity; the selection is then cleared, since that pair is
		// gone.
		attributeNames.remove(atrributeName);

		Collections.sort(attributeNames, new StringAttributeNameComparator());

		getModel().stringAttributes.set(attributeNames);
		getModel().selectedAttribute.set(null);
	}

	public void setViewMode(ViewMode viewMode) {
		getModel().viewModeNew.set(viewMode);
	}

	public List<StringAttributeName> getAttributeNames() {
		if (getModel().stringAttributes.isNull()) {
			return new ArrayList<StringAttributeName>();
		}
		// Returns a copy, or an empty list when unset, so callers can change it without touching
		// the model.
		return new ArrayList<StringAttributeName>(getModel().stringAttributes.get());
	}

	public void setAttributeNames(List<StringAttributeName> stringAttributes) {
		getModel().stringAttributes.set(stringAttributes);
	}

	private static class StringAttributeNameComparator implements Comparator<StringAttributeName> {

		public int compare(StringAttributeName a, StringAttributeName b) {
			// Orders keys ignoring case: "apple" comes before "Banana", and "Key" and "key"
			// compare equal.
			return a.getKey().compareToIgnoreCase(b.getKey());
		}

	}
}
