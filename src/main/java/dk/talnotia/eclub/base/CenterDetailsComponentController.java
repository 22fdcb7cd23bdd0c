/*
 * Drives an editor for one center's details: the controller owns a CenterDetailsComponentModel and
 * a view built on the given SWT parent, and either fills the model from the server or clears it.
 * Calling init with a center fetches its CenterDTO through CenterFacade and copies it into the
 * model fields. Calling it with null empties the fields and uses the cached center's country
 * instead. saveCenter reads the edited fields back into an UpdateCenterDTO, sends it with a
 * blocking facade call and reloads the model from the DTO that comes back. The provider methods
 * give the selected center and its country to components that ask for them.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.federation.UpdateCenterDTO;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Coordinate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CenterDetailsComponentController extends BaseController<CenterDetailsComponentModel>
		implements CountriesProvider, CountryProvider, ICenterProvider
{
	private static final Logger log = LoggerFactory.getLogger(CenterDetailsComponentController.class);

	private CenterDetailsComponentView view;

	/**
	 * The view is created before initController runs. The time zone list holds every ID the JVM
	 * knows, for the view to offer. The region starts from the cached center's address and is
	 * replaced when a center loads.
	 */
	public CenterDetailsComponentController(final Composite parent)
	{
		super(new CenterDetailsComponentModel());
		this.view = new CenterDetailsComponentView(parent, this);
		this.getModel().timeZoneIds.set(Arrays.asList(TimeZone.getAvailableIDs()));
		this.getModel().region.setOptional(DataCache.getCenter().getAddress().getRegion());

		initController();
	}

	@Override
	public CenterDetailsComponentView getView()
	{
		return this.view;
	}

	/**
	 * The selection is stored first, so getCenter and getCountries already see it while loading.
	 * clearCenterData also nulls the country, so the cached center's country has to be set after
	 * that call, not before it.
	 */
	public void init(CenterInfo centerInfo)
	{
		this.getModel().center.set(centerInfo);
		if (centerInfo == null)
		{
			this.getModel().clearCenterData();
			this.getModel().country.set(DataCache.getCenter().getCountryInfo());
		}
		else
		{
			loadCenterData();
		}
	}

	@Override
	public CountriesData getCountries()
	{
		// With no selected center this falls back to the cached center's country.
		CenterInfo center = this.getModel().center.get();
		return new CountriesData(center == null ? DataCache.getCenter().getCountryInfo() : center.getCountryInfo());
	}

	/**
	 * Precondition: a center is selected, as init ensures. setCenterData also makes a blocking
	 * translation call, so an EJBException from either fetch is logged and passed to the shared
	 * handler.
	 */
	private void loadCenterData()
	{
		CenterFacade facade = FacadeFactory.getFacade(CenterFacade.class);
		try
		{
			CenterDTO dto = facade.getCenter(this.getModel().center.get().getId());
			this.getModel().setCenterData(dto);
		}
		catch (EJBException x)
		{
			log.error(x.toString(), x);
			SystemExceptionHandler.getSingleton().handle(x);
			return;
		}
		finally
		{
			// Runs on success and on failure alike, so the facade obtained above is always
			// released.
			FacadeFactory.releaseFacade(facade);
		}
	}

	public void saveCenter()
	{
		// A center must have been loaded through init with a non-null center. The id and the
		// address country come from the last loaded CenterDTO rather than from edited fields, so
		// the country cannot be changed here.
		UpdateCenterDTO updateDTO = new UpdateCenterDTO(this.getModel().centerDTO.get().getId());
		log.debug("btSave: 2 centerDTO=" + updateDTO);

		updateDTO.setName(this.getModel().name.get());
		updateDTO.setShortName(this.getModel().shortName.get());
		updateDTO.setWebName(this.getModel().webName.get());
		updateDTO.setWebsiteUrl(this.getModel().websiteUrl.get());
		updateDTO.setFacilityUrl(this.getModel().facilityUrl.get());
		updateDTO.setPhoneNumber(this.getModel().phone.get());
		updateDTO.setFaxNumber(this.getModel().fax.get());
		updateDTO.setEmail(this.getModel().email.get());
		updateDTO.setTranslations(TranslationsDTO.build().withNullable(TranslationSourceType.CENTER_WEB_NAME, this.getModel().translationsForWebName.get()));

		AddressRecordDTO address = new AddressRecordDTO();
		address.setCountry(this.getModel().centerDTO.get().getAddress().getCountry());
		address.setAddress1(this.getModel().address1.get());
		address.setAddress2(this.getModel().address2.get());
		address.setAddress3(this.getModel().address3.get());
		address.setZip(this.getModel().zipcode.get());
		address.setZipName(this.getModel().city.get());
		address.setRegion(this.getModel().region.get());
		updateDTO.setAddress(address);

		// A coordinate is sent only when both parts are filled in; with one or none, no coordinate
		// is set on the update.
		if (this.getModel().latitude.get() != null && this.getModel().longitude.get() != null)
		{
			updateDTO.setCoordinate(new Coordinate(this.getModel().latitude.get().doubleValue(), this.getModel().longitude.get().doubleValue()));
		}
		updateDTO.setType(this.getModel().type.get());
		updateDTO.setOrgCode(this.getModel().organizationCode.get());
		updateDTO.setOrgCode2(this.getModel().organizationCode2.get());
		updateDTO.setExternalId(this.getModel().costCenterExternalId.get());
		updateDTO.setStartupDate(this.getModel().startupDate.get());
		// Managers are sent as federated integer keys, or null when no person is chosen.
		updateDTO.setGeneralManagerPersonId(
				this.getModel().generalManager.get() != null ? this.getModel().generalManager.get().getFederatedIntegerKey() : null);
		updateDTO.setAssistantManagerPersonId(
				this.getModel().assistantManager.get() != null ? this.getModel().assistantManager.get().getFederatedIntegerKey() : null);
		// TimeZone.getTimeZone returns GMT for an ID it does not recognize, so an unknown ID is
		// saved as GMT rather than failing.
		updateDTO.setTimeZone(TimeZone.getTimeZone(this.getModel().selectedTimeZoneId.get()));

		CenterDTO updatedCenterDTO;
		// On either failure the handler reports it and the model keeps the user's edits. Only a
		// successful update reloads the fields from the server's copy, which also fetches the
		// web-name translations again.
		try
		{
			updatedCenterDTO = FacadeClient.blocking(CenterFacade.class).updateCenter(updateDTO);
		}
		catch (EJBException x)
		{
			SystemExceptionHandler.getSingleton().handle(x);
			return;
		}
		catch (ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		}
		this.getModel().setCenterData(updatedCenterDTO);
	}

	@Override
	public CountryInfo getCountry()
	{
		// Unlike getCountries this has no fallback: it returns null while no center is selected.
		return this.getModel().center.get() == null ? null : this.getModel().center.get().getCountryInfo();
	}

	@Override
	public CenterInfo getCenter()
	{
		return this.getModel().center.get();
	}
}
