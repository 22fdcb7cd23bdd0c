/*
 * Holds the editable state of one center as field objects, which the controller reads and writes
 * directly through package access. setCenterData copies a CenterDTO into the fields, looks up the
 * country in the global scope provider and fetches the web-name translations from the server.
 * clearCenterData nulls most fields for the case where no center is selected. The loaded DTO is
 * kept in centerDTO and decides getScope, which falls back to the cached center when nothing with
 * an id is loaded.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;

public final class CenterDetailsComponentModel extends BaseModel implements IScopeProvider
{
	/**
	 * The center the caller chose through init; centerDTO below holds the full record fetched for
	 * it.
	 */
	final CenterField center = new CenterField();

	final Field<CenterDTO> centerDTO = new Field<>(CenterDTO.class);

	final StringField name = new StringField();

	final StringField shortName = new StringField();

	final StringField webName = new StringField();

	final PhoneNumberField phone = new PhoneNumberField();

	final PhoneNumberField fax = new PhoneNumberField();

	final StringField email = new StringField();

	final StringField address1 = new StringField();

	final StringField address2 = new StringField();

	final StringField address3 = new StringField();

	final StringField zipcode = new StringField();

	final Field<Region> region = new Field<>(Region.class);

	// Zip code as loaded, before any edits
	String originalZip;

	final StringField city = new StringField();

	final BigDecimalField latitude = new BigDecimalField();

	final BigDecimalField longitude = new BigDecimalField();

	final Field<CenterType> type = new Field<>(CenterType.class);

	final StringField organizationCode = new StringField();

	final StringField organizationCode2 = new StringField();

	final StringField costCenterExternalId = new StringField();

	final StringField facilityUrl = new StringField();

	final DateField startupDate = new DateField();

	final StringField websiteUrl = new StringField();

	final Field<PersonDTO> generalManager = new Field<>(PersonDTO.class);

	final Field<PersonDTO> assistantManager = new Field<>(PersonDTO.class);

	/**
	 * The ID chosen from timeZoneIds, which the controller fills once with every JVM time zone ID.
	 */
	final StringField selectedTimeZoneId = new StringField();

	final CollectionField<String> timeZoneIds = new CollectionField<>();

	final Field<CountryInfo> country = new Field<>(CountryInfo.class);

	/**
	 * May hold null, as getSourceNullable allows, and saveCenter passes it on through
	 * withNullable.
	 */
	final Field<TranslationSourceDTO> translationsForWebName = new Field<>(TranslationSourceDTO.class);

	/**
	 * The DTO's id, address, time zone and center key are dereferenced, so none of them may be
	 * null. The country comes from the global scope provider by center id rather than from the
	 * DTO. The translations arrive through a blocking facade call, so the calling thread waits for
	 * the server.
	 */
	void setCenterData(final CenterDTO dto)
	{
		this.centerDTO.set(dto);
		this.name.set(dto.getName());
		this.shortName.set(dto.getShortName());
		this.webName.set(dto.getWebName());
		this.websiteUrl.set(dto.getWebsiteUrl());
		this.phone.set(dto.getPhoneNumber());
		this.fax.set(dto.getFaxNumber());
		this.email.set(dto.getEMail());
		CountryInfo countryInfo = ScopeProvider.getGlobal().getCenter(dto.getId().intValue()).getCountryInfo();
		this.country.set(countryInfo);
		this.address1.set(dto.getAddress().getAddress1());
		this.address2.set(dto.getAddress().getAddress2());
		this.address3.set(dto.getAddress().getAddress3());
		this.zipcode.set(dto.getAddress().getZip());
		this.region.setOptional(dto.getAddress().getRegion());
		this.originalZip = this.zipcode.get();
		this.city.set(dto.getAddress().getZipName());
		if (dto.getCoordinate() != null)
		{
			// BigDecimal.valueOf goes through Double.toString, so 55.676 stays 55.676 rather than
			// the long binary expansion that new BigDecimal(double) would give.
			this.latitude.set(BigDecimal.valueOf(dto.getCoordinate().getLatitude()));
			this.longitude.set(BigDecimal.valueOf(dto.getCoordinate().getLongitude()));
		}
		else
		{
			// Both parts are cleared together, and saveCenter needs both, so no coordinate is sent
			// until the user enters the two values.
			this.latitude.set(null);
			this.longitude.set(null);
		}
		this.type.set(dto.getCenterType());
		this.organizationCode.set(dto.getOrganisationCode());
		this.organizationCode2.set(dto.getOrganisationCode2());
		this.costCenterExternalId.set(dto.getExternalID());
		this.facilityUrl.set(dto.getFacilityUrl());
		this.startupDate.set(dto.getStartupDate());
		this.generalManager.set(dto.getGeneralManager());
		this.assistantManager.set(dto.getAssistantManager());
		// Only the ID is kept; saveCenter turns it back into a TimeZone.
		this.selectedTimeZoneId.set(dto.getTimeZone().getID());
		TranslationsDTO translations = FacadeClient.blocking(TranslationFacade.class).getTranslationsForUpdate(
				dto.getCenterKey().getScopeKey(),
				TranslationSourceType.CENTER_WEB_NAME,
				dto.getCenterKey());
		this.translationsForWebName.set(TranslationsDTO.getSourceNullable(translations, TranslationSourceType.CENTER_WEB_NAME, dto.getCenterKey()));
	}

	/**
	 * Leaves selectedTimeZoneId, translationsForWebName and the time zone list as they were. init
	 * sets the country again right after this call.
	 */
	void clearCenterData()
	{
		this.centerDTO.set(null);
		this.name.set(null);
		this.shortName.set(null);
		this.webName.set(null);
		this.websiteUrl.set(null);
		this.phone.set(null);
		this.fax.set(null);
		this.email.set(null);
		this.address1.set(null);
		this.address2.set(null);
		this.address3.set(null);
		this.zipcode.set(null);
		this.region.set(null);
		// zipcode was just nulled, so originalZip becomes null as well.
		this.originalZip = this.zipcode.get();
		this.city.set(null);
		this.latitude.set(null);
		this.longitude.set(null);
		this.type.set(null);
		this.organizationCode.set(null);
		this.organizationCode2.set(null);
		this.costCenterExternalId.set(null);
		this.facilityUrl.set(null);
		this.startupDate.set(null);
		this.generalManager.set(null);
		this.assistantManager.set(null);
		this.country.set(null);
	}

	@Override
	public Scope getScope()
	{
		// Both checks are needed: nothing is loaded after clearCenterData, and a DTO without an id
		// also falls back to the cached center.
		if (this.centerDTO.get() != null && this.centerDTO.get().getId() != null)
		{
			return ScopeProvider.getGlobal().getCenter(this.centerDTO.get().getId().intValue());
		}
		else
		{
			return DataCache.getCenter();
		}
	}
}
