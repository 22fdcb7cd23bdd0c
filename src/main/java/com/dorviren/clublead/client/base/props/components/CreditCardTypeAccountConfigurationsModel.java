/*
 * Holds the editing state for a list of mappings from credit card type to asset account: the list,
 * the selected entry, and two edit fields that mirror the selected entry. Listeners keep these in
 * step in both directions. Selecting an entry copies its card type and account into the edit
 * fields. Changing an edit field builds a new entry with withCreditCardType or withAccountGlobalId
 * and puts it both into the selection and into the list at the same position. setConfigurations
 * and getConfigurations convert between the server's configuration type and the editable entries,
 * which hold the account as a plain global id string.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.gl.AssetAccountGlobalId;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfiguration;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfigurations;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.util.Collection;
import java.util.List;

public final class CreditCardTypeAccountConfigurationsModel extends BaseModel {

	/**
	 * Package-private so the controller in this package can read and set these fields directly.
	 */
	StringField accountGlobalId = new StringField();
	Field<CreditCardType> creditCardType = new Field<>(CreditCardType.class);
	Field<EditableCreditCardTypeAccountConfiguration> selectedEditableConfiguration = new Field<>(EditableCreditCardTypeAccountConfiguration.class);
	CollectionField<EditableCreditCardTypeAccountConfiguration> editableConfigurations = new CollectionField<>();

	public CreditCardTypeAccountConfigurationsModel() {

		this.accountGlobalId.addListener(new IFieldListener<String>() {

			@Override
			public void valueChanged(String oldValue, String newValue) {
				// An edit is stored only while an entry is selected. With nothing selected, the
				// field keeps the typed value but no list entry changes.
				if (selectedEditableConfiguration.get() != null) {
					updateSelectedEditableConfiguration(selectedEditableConfiguration.get().withAccountGlobalId(newValue));
				}
			}
		});

		this.creditCardType.addListener(new IFieldListener<CreditCardType>() {

			@Override
			public void valueChanged(CreditCardType oldValue, CreditCardType newValue) {
				if (selectedEditableConfiguration.get() != null) {
					updateSelectedEditableConfiguration(selectedEditableConfiguration.get().withCreditCardType(newValue));
				}
			}
		});

		this.selectedEditableConfiguration.addListener(new IFieldListener<EditableCreditCardTypeAccountConfiguration>() {

			@Override
			public void valueChanged(EditableCreditCardTypeAccountConfiguration oldValue, EditableCreditCardTypeAccountConfiguration newValue) {
				// Clearing the selection empties both edit fields.
				if (newValue != null) {
					creditCardType.set(newValue.getCreditCardType());
					accountGlobalId.set(newValue.getAccountGlobalId());
				} else {
					creditCardType.set(null);
					accountGlobalId.set(null);
				}
			}

		});
	}

	/**
	 * Sets the new selection first, then puts the new entry where the old one was, at the first
	 * index found by equals. If the old entry is not in the list, the copied list is set back
	 * unchanged and the new entry is not added. Example: with list [A, B], B selected and the
	 * account changed to "x", B.withAccountGlobalId("x") replaces index 1, giving [A, B'].
	 */
	private void updateSelectedEditableConfiguration(EditableCreditCardTypeAccountConfiguration newConfiguration) {
		EditableCreditCardTypeAccountConfiguration oldConfiguration = this.selectedEditableConfiguration.get();
		this.selectedEditableConfiguration.set(newConfiguration);
		Collection<EditableCreditCardTypeAccountConfiguration> oldConfigurations = this.editableConfigurations.get();
		List<EditableCreditCardTypeAccountConfiguration> newConfigurations = Lists.newArrayList(oldConfigurations);
		int index = newConfigurations.indexOf(oldConfiguration);
		if (index != -1) {
			newConfigurations.remove(index);
			newConfigurations.add(index, newConfiguration);
		}
		this.editableConfigurations.set(newConfigurations);
	}

	public void setConfigurations(CreditCardTypeAccountConfigurations configurations) {
		List<EditableCreditCardTypeAccountConfiguration> editableConfigurationsValue = Lists.newArrayList();

		// A null argument yields an empty list. In every case the selection is cleared after
		// loading.
		if (configurations != null) {
			for (CreditCardTypeAccountConfiguration configuration : configurations) {
				// Each account id is reduced to its global id string, so getAccountGlobalId must
				// not return null.
				editableConfigurationsValue
						.add(new EditableCreditCardTypeAccountConfiguration(configuration.getCreditCardType(),
								configuration.getAccountGlobalId().getGlobalId()));
			}
		}

		this.editableConfigurations.set(editableConfigurationsValue);
		this.selectedEditableConfiguration.set(null);
	}

	public CreditCardTypeAccountConfigurations getConfigurations() {
		ImmutableList.Builder<CreditCardTypeAccountConfiguration> configurationsBuilder = ImmutableList.<CreditCardTypeAccountConfiguration>builder();

		// Entries are rebuilt in list order, and each account string is wrapped back into an
		// AssetAccountGlobalId. An empty list yields configurations with no entries.
		for (EditableCreditCardTypeAccountConfiguration editableConfiguration : this.editableConfigurations.get()) {
			configurationsBuilder.add(new CreditCardTypeAccountConfiguration(editableConfiguration.getCreditCardType(),
					new AssetAccountGlobalId(editableConfiguration.getAccountGlobalId())));
		}

		return new CreditCardTypeAccountConfigurations(configurationsBuilder.build());
	}
}
