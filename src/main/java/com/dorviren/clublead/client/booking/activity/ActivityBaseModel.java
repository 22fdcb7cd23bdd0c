/*
 * Holds the editable state of an activity dialog as observable fields: values, one override flag
 * per value, candidate lists for the three combos, translation sources and custom attribute
 * collections. setFields copies plain values from the resolved DTO. When not creating, it also
 * fetches name and description translations through the facade client, restores the override flags
 * and matches the stored time config id against timeConfigs. Subclasses supply the activity type,
 * which the dialog uses to decide on the time config and custom attribute widgets. The key getters
 * turn the current selections into keys, or null when nothing is selected.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.IBaseActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public abstract class ActivityBaseModel<S extends IBaseActivityDTO<S>> extends ScopeStructureModel<S> {

	private static final long serialVersionUID = -6475799082647275257L;

	/**
	 * Id -1 with the general "none" text as name; the dialog uses it as the time config combo's
	 * none entry, so selecting it makes getSelectedTimeConfigKey return -1 rather than null.
	 */
	static final TimeConfigDTO NONE_TIME_CONFIG = new TimeConfigDTO(-1, ScopeProvider.getGlobal(), null,
			ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE"), null, null, null, null, null,
			null, null, null, null, null, null,
			null, null, null, null, null, null,
			null, null, null, null, null, null,
			0, null, null, null, null, null, null);

	/**
	 * The candidate lists are filled outside this class; setFields reads timeConfigs, so it must
	 * be populated before setFields runs.
	 */
	final CollectionField<ActivityGroupDTO> activityGroups = new CollectionField<>();
	final Field<ActivityGroupDTO> selectedActivityGroup = new Field<>(ActivityGroupDTO.class);
	final BooleanField overrideActivityGroup = new BooleanField(false);
	final CollectionField<ColourGroupDTO> colourGroups = new CollectionField<>();
	final Field<ColourGroupDTO> selectedColourGroup = new Field<>(ColourGroupDTO.class);
	final BooleanField overrideColourGroup = new BooleanField(false);
	final StringField description = new StringField();
	final BooleanField overrideDescription = new BooleanField(false);
	final Field<MIMEDocument> descriptionDocument = new Field<>(MIMEDocument.class);
	final StringField additionalInfo = new StringField();
	final BooleanField overrideDescriptionDocument = new BooleanField(false);
	final CollectionField<TimeConfigDTO> timeConfigs = new CollectionField<>();
	final Field<TimeConfigDTO> selectedTimeConfig = new Field<>(TimeConfigDTO.class);
	final BooleanField overrideTimeConfig = new BooleanField(false);
	final StringField externalId = new StringField();
	final BooleanField overrideExternalId = new BooleanField(false);
	final BooleanField printShowupReceipt = new BooleanField();

	final Field<TranslationSourceDTO> translationsForName = new Field<>(TranslationSourceDTO.class);
	final Field<TranslationSourceDTO> translationsForDescription = new Field<>(TranslationSourceDTO.class);
	/**
	 * These two collections back the custom attribute value and config buttons in the dialog.
	 */
	final CollectionField<CustomAttributeDTO> bookingAttributes = CollectionField.createDefaultEmptyNotPersisted();
	final CollectionField<CustomAttributeConfigDTO> bookingAttributeConfigs = CollectionField
			.createDefaultEmptyNotPersisted();

	protected ActivityBaseModel(ViewMode viewMode, boolean override, Scope outerScope) {
		super(viewMode, override, outerScope);
	}

	protected abstract ActivityType getActivityType();

	/**
	 * Returns the group's root key, not an id; null when no group is selected.
	 */
	Integer getSelectedActivityGroupKey() {
		return selectedActivityGroup.get() == null ? null : selectedActivityGroup.get().getRootKey();
	}

	Integer getSelectedColourGroupKey() {
		return selectedColourGroup.get() == null ? null : selectedColourGroup.get().getRootKey();
	}

	/**
	 * Unlike the group getters, this uses the config's id.
	 */
	Integer getSelectedTimeConfigKey() {
		return selectedTimeConfig.get() == null ? null : selectedTimeConfig.get().getId();
	}

	@Override
	public void setFields(S resolvedDTO, S nodeDTO) {
		super.setFields(resolvedDTO, nodeDTO);

		// These values are copied in every view mode, including creation.
		description.set(resolvedDTO.getDescription());
		descriptionDocument.set(resolvedDTO.getDescriptionDocument());
		additionalInfo.set(resolvedDTO.getAdditionalInfo());
		// The external id is unwrapped from its optional-style holder, so an absent id becomes
		// null.
		externalId.set(resolvedDTO.getExternalId().orNull());
		printShowupReceipt.set(resolvedDTO.getPrintShowupReceipt());

		// In creating mode, translations, override flags and the time config selection keep their
		// defaults (false or null).
		if (!getViewMode().isCreating()) {
			// The same key is used for the request and for picking the name and description
			// sources out of the result.
			ActivityKey key = ActivityKey.from(resolvedDTO.getRootKey());
			TranslationsDTO translations = FacadeClient.blocking(TranslationFacade.class).getTranslationsForUpdate(
					resolvedDTO.getScope().getScopeKey(), TranslationSourceType.ACTIVITIES,
					new Object[] { key });
			translationsForName.set(TranslationsDTO.getSourceNullable(translations,
					TranslationSourceType.ACTIVITY_NAME, new Object[] { key }));
			translationsForDescription.set(TranslationsDTO.getSourceNullable(translations,
					TranslationSourceType.ACTIVITY_DESCRIPTION, new Object[] { key }));
			overrideActivityGroup.set(resolvedDTO.getOverrideActivityGroup());
			overrideColourGroup.set(resolvedDTO.getOverrideColourGroup());
			overrideDescription.set(resolvedDTO.getOverrideDescription());
			overrideDescriptionDocument.set(resolvedDTO.getOverrideDescriptionDocument());
			// This flag is read from nodeDTO, while the other override flags are read from
			// resolvedDTO.
			overrideTimeConfig.set(nodeDTO.getOverrideTimeConfig());
			overrideExternalId.set(resolvedDTO.getOverrideExternalId());

			// Scans timeConfigs for a matching id, e.g. id 7 against candidates [3, 7] selects the
			// second. If nothing matches, the previous selection is left unchanged; with duplicate
			// ids, the last one wins.
			if (resolvedDTO.getTimeConfigId() != null) {
				for (TimeConfigDTO timeConfig : timeConfigs.get()) {
					if (timeConfig.getId() == resolvedDTO.getTimeConfigId().intValue()) {
						selectedTimeConfig.set(timeConfig);
					}
				}
			} else {
				// Cleared to null rather than to NONE_TIME_CONFIG.
				selectedTimeConfig.set(null);
			}
		}
	}

}
