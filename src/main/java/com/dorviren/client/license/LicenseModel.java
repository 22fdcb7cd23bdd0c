/*
 * Holds the license screen state: the chosen scope, the loaded table rows and the selected row.
 * The fields are package-private so LicenseController and LicenseView in this package read and
 * write them directly.
 */
package com.dorviren.client.license;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.server.license.LicenseTableEntryDTO;

import org.apache.log4j.Logger;

public final class LicenseModel extends BaseModel
{
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unused")
	private final static Logger LOG = Logger.getLogger(LicenseModel.class);

	final ScopeField scope;

	final CollectionField<LicenseTableEntryDTO> licenses;

	final Field<LicenseTableEntryDTO> selectedLicense;

	public LicenseModel()
	{
		this.scope = new ScopeField();

		// The rows start as an empty collection and are not persisted, because they are reloaded
		// from the server for each scope.
		this.licenses = CollectionField.createDefaultEmptyNotPersisted();

		this.selectedLicense = new Field<>(LicenseTableEntryDTO.class);
	}

}
