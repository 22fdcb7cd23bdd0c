/*
 * Edits one custom attribute config, either a new one or an existing one, through
 * CustomAttributeConfigEditDialog, which is built over the model passed to the base class. Add,
 * Edit and Delete rebuild the model's value list as a new list and store it back, so the table
 * bound to that field refreshes. actionOk is the only place a result is built. Callers read the
 * result with getAttributeConfig after the dialog has closed.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigKey;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigType;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;

import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

/**
 * The controller for the CustomAttributeConfigEditDialog.
 */
final class CustomAttributeConfigEditController extends BaseDialogController<CustomAttributeConfigEditModel> {

	private final CustomAttributeConfigEditDialog dialog;
	/**
	 * Null when creating. actionOk passes it unchanged into the new DTO, so an edited config keeps
	 * its key and a new one gets none.
	 */
	private final CustomAttributeConfigKey originalAttributeConfigKey; // If present then edit
	/**
	 * Stays null unless actionOk runs, so closing by cancel leaves getAttributeConfig empty.
	 */
	private CustomAttributeConfigDTO editedAttributeConfig;

	CustomAttributeConfigEditController(Shell parent, @Nullable CustomAttributeConfigDTO originalAttributeConfig) {
		super(new CustomAttributeConfigEditModel(originalAttributeConfig));
		originalAttributeConfigKey = Optional.ofNullable(originalAttributeConfig)
				.map(CustomAttributeConfigDTO::getKey)
				.orElse(null);
		dialog = new CustomAttributeConfigEditDialog(parent, this);
		initController();
	}

	@Override
	public CustomAttributeConfigEditDialog getDialog() {
		return dialog;
	}

	/**
	 * Opens a value editor with no starting value and reads its result once open returns. If there
	 * is no result, the list is left unchanged.
	 */
	void actionAdd() {
		CustomAttributeConfigValueEditController controller = new CustomAttributeConfigValueEditController(dialog.getShell(), null);
		controller.open();

		Optional<CustomAttributeConfigValueDTO> addedValue = controller.getValue();
		if (addedValue.isPresent()) {
			// Copies before mutating, so the collection the model got from the original DTO is
			// never changed in place.
			List<CustomAttributeConfigValueDTO> values = new ArrayList<>(getModel().configValues.get());
			values.add(addedValue.get());
			// Keeps the list in the value DTO's natural order after every change.
			Collections.sort(values);

			getModel().configValues.set(values);
			// Selects the new entry, since the table's selection is bound to this field.
			getModel().selectedConfigValue.set(addedValue.get());
		}
	}

	void actionEdit() {
		CustomAttributeConfigValueDTO value = getModel().selectedConfigValue.get();
		CustomAttributeConfigValueEditController controller = new CustomAttributeConfigValueEditController(dialog.getShell(), value);
		controller.open();

		Optional<CustomAttributeConfigValueDTO> editedValue = controller.getValue();
		if (editedValue.isPresent()) {
			List<CustomAttributeConfigValueDTO> values = new ArrayList<>(getModel().configValues.get());
			// Removal uses equals, so the old entry is swapped for the edited one rather than kept
			// beside it.
			values.remove(value);
			values.add(editedValue.get());
			Collections.sort(values);

			getModel().configValues.set(values);
			getModel().selectedConfigValue.set(editedValue.get());
		}
	}

	void actionDelete() {
		// Returns without touching the model unless the user confirms.
		if (!SimpleDialogFactory.openConfirmDialog(dialog.getShell(), "confirmConfigValueDeletion")) {
			return;
		}

		CustomAttributeConfigValueDTO value = getModel().selectedConfigValue.get();
		Collection<CustomAttributeConfigValueDTO> values = new ArrayList<>(getModel().configValues.get());
		values.remove(value);
		getModel().configValues.set(values);
	}

	void actionOk() {
		// Assembles the result from the current model fields, with the key from construction.
		// Validation happens before this is reached, through the OK action's conditions in the
		// dialog.
		editedAttributeConfig = new CustomAttributeConfigDTO(
				originalAttributeConfigKey,
				getModel().selectedType.get(),
				getModel().externalId.get(),
				getModel().name.get(),
				getModel().rank.get(),
				getModel().configValues.get());
		close();
	}

	/**
	 * Empty until actionOk has run.
	 */
	Optional<CustomAttributeConfigDTO> getAttributeConfig() {
		return Optional.ofNullable(editedAttributeConfig);
	}
}
