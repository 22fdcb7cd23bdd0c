/*
 * Declares data access for do-not-contact records. It covers a search filtered by phone number,
 * sources, creation types, states and target type and capped by a limit. It also covers a
 * callback-driven pass over a scope's imported phone list for one creation type, bulk creation of
 * imported numbers linked to a MassiveImport, and marking imported numbers deleted as of a date.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactSource;
import com.dorviren.clublead.server.federation.DoNotContactState;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.federation.ImportDoNotContactDTO;
import com.dorviren.clublead.server.file.MassiveImport;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallback;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface DoNotContactDAO {
	List<DoNotContactDTO> getDoNotContactList(
		Scope scope,
		String phoneNumber,
		Collection<DoNotContactSource> sources,
		Collection<DoNotContactCreationType> creationTypes,
		Collection<DoNotContactState> states,
		DoNotContactTargetType targetType,
		int limit);

	/**
	 * Rows are passed to the SQLQueryCallback instead of being collected into a returned list.
	 */
	void handleFullImportPhoneList(Scope scope, DoNotContactCreationType creationType, SQLQueryCallback callback);

	void createPhoneNumbersImport(
		final Set<ImportDoNotContactDTO> records,
		final DoNotContactCreationType creationType,
		MassiveImport massiveImport,
		final Scope scope,
		final SimpleDate importDate,
		final String targetScenario,
		final FederatedIntegerKey userKey);

	/**
	 * Uses the same creation type, target scenario and user key parameters as the import method,
	 * with the deletion date in place of the import date.
	 */
	void markDeletedPhoneNumbers(Set<ImportDoNotContactDTO> phoneNumbers, DoNotContactCreationType creationType,
		SimpleDate deletedDate, String targetScenario, FederatedIntegerKey userKey);
}
