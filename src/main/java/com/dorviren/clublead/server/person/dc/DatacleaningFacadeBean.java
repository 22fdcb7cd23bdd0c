/*
 * Stateless EJB, open to staff and system roles, for data cleaning work. It saves and reads filter
 * configurations per scope, lists the default one-time filters, and manages agencies through an
 * ACTIVE, INACTIVE and DELETED lifecycle. It also lists, deletes, marks and undeletes persons
 * found by DatacleaningDAO. Marking a person writes the deletion handled date attribute, which is
 * what moves that person from the DAO's TO_BE_HANDLED list to its HANDLED list.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterType;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterTypeFactory;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersConfigurationDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.DeletePersonException;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed(
{ "STAFF", "SYSTEM" })
@Stateless
public class DatacleaningFacadeBean extends FacadeBeanBase implements DatacleaningFacade
{
	private static final Logger log = LoggerFactory.getLogger(DatacleaningFacadeBean.class);

	@EJB
	private SystemPropertyFacade systemPropertyFacade;
	@EJB
	private PersonAttributeService personAttributeService;
	@EJB
	private PersonService personService;
	@EJB
	private DataCleaningService dataCleaningService;

	@Override
	public void saveMonitorFilterConfiguration(DatacleaningFiltersConfigurationDTO dto)
	{
		// The scoped role check runs before either branch, so the caller needs the edit action at
		// the DTO's own scope before anything is written or deleted.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_DATA_CLEANING_MONITORING,
				dto.getScope());
		// When override is set, the filters are stored on this scope. Otherwise the scope's own
		// stored filter property is deleted.
		if (dto.isOverride())
		{
			SystemPropertyCache.getInstance().setValue(SystemPropertyKey.DATACLEANING_FILTERS,
					dto.getScope(), dto.getFilters());
		}
		else
		{
			systemPropertyFacade.deleteSystemProperty(SystemPropertyKey.DATACLEANING_FILTERS,
					dto.getScope());

		}

	}

	@Override
	@FlushControl
	public Collection<DatacleaningFilterDTO> getOneTimeFilterConfiguration()
	{
		// One DTO is made per registered filter type, using its default active flag and its
		// default configuration. No stored scope settings are read here.
		Collection<DatacleaningFilterDTO> filters = new ArrayList<DatacleaningFilterDTO>();
		Collection<DatacleaningFilterType> filterTypes = DatacleaningFilterTypeFactory.getAll();

		for (DatacleaningFilterType filterType : filterTypes)
		{
			filters.add(new DatacleaningFilterDTO(filterType, filterType.isActiveByDefault(),
					PropertyConfiguration.getDefault(filterType, null)));
		}
		return filters;
	}

	@Override
	@FlushControl
	public DatacleaningFiltersConfigurationDTO getMonitorFilterConfiguration(Scope scope)
	{
		return dataCleaningService.getMonitorFilterConfiguration(scope);
	}

	@Override
	@FlushControl
	public Collection<DatacleaningFiltersConfigurationDTO> getMonitorFilterConfigurationsInAllScopes()
	{
		Collection<DatacleaningFiltersConfigurationDTO> configurations = new ArrayList<DatacleaningFiltersConfigurationDTO>();

		// The walk starts at the root of the tree type that the filter property uses, so every
		// scope in that tree gets one entry.
		Scope scope = ScopeProvider.getGlobal().getTree(
				SystemPropertyKey.DATACLEANING_FILTERS.getTreeType());
		buildChildConfigurations(configurations, scope);

		return configurations;
	}

	// Depth-first pre-order walk in which a scope's configuration is added before its children's.
	// For a root R with children A and B, where A has child C, the order is R, A, C, B.
	private void buildChildConfigurations(Collection<DatacleaningFiltersConfigurationDTO> configurations,
			Scope scope)
	{
		configurations.add(dataCleaningService.getMonitorFilterConfiguration(scope));

		for (Scope childScope : scope.getChildren())
		{
			buildChildConfigurations(configurations, childScope);
		}
	}

	@Override
	@FlushControl
	public Collection<DatacleaningAgencyPlugin> getAgencyPlugins()
	{
		List<DatacleaningAgencyPlugin> plugins = DatacleaningAgencyPluginFactory.getAll();
		// Sorts case-insensitively by name, so "beta" and "Alpha" come out as Alpha, beta.
		Collections.sort(plugins, new Comparator<DatacleaningAgencyPlugin>()
		{
			@Override
			public int compare(DatacleaningAgencyPlugin o1, DatacleaningAgencyPlugin o2)
			{
				return o1.getName().compareToIgnoreCase(o2.getName());
			}
		});
		return plugins;
	}

	@Override
	@FlushControl
	public Collection<DatacleaningAgencyDTO> getAgencies(Scope scope)
	{
		List<DatacleaningAgencyDTO> dtos = new ArrayList<DatacleaningAgencyDTO>();

		// Agencies are gathered from every scope that expandUpAndDown returns for the members
		// tree. Each scope is queried by scope type id and scope id for agencies that are not
		// deleted, and the results are then sorted by the DTO's natural order.
		ScopeList subScopes = ScopeList.expandUpAndDown(scope, TreeType.MEMBERS, null);

		for (Scope subScope : subScopes)
		{
			Collection<? extends DatacleaningAgency> agencies = DatacleaningAgencyUtil.getLocalHome()
					.findNotDeletedByScope(subScope.getScopeType().getId(), subScope.getScopeId());

			for (DatacleaningAgency agency : agencies)
			{
				dtos.add(agency.getDTO());
			}
		}
		Collections.sort(dtos);
		return dtos;
	}

	@Override
	public void createAgency(DatacleaningAgencyCreateDTO dto)
	{
		DatacleaningAgencyUtil.getLocalHome().create(dto.getScope(), dto.getName(), dto.getPlugin(),
				dto.getConfiguration());
	}

	@Override
	public void updateAgency(DatacleaningAgencyUpdateDTO dto)
	{
		try
		{
			// A missing agency id is rethrown wrapped in an EJBException, both here and in the
			// state-changing methods below.
			DatacleaningAgency agency = DatacleaningAgencyUtil.getLocalHome().findByPrimaryKey(
					dto.getId());
			agency.update(dto.getName(), dto.getConfiguration());
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	public void deleteAgency(int id)
	{
		try
		{
			DatacleaningAgency agency = DatacleaningAgencyUtil.getLocalHome().findByPrimaryKey(id);

			// Any state except DELETED may be deleted, and deleting twice throws
			// IllegalStateException.
			if (agency.getState() == DatacleaningAgencyState.DELETED)
			{
				throw new IllegalStateException("Agency already deleted");
			}
			agency.setState(DatacleaningAgencyState.DELETED);
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	public void inactivateAgency(int id)
	{
		try
		{
			DatacleaningAgency agency = DatacleaningAgencyUtil.getLocalHome().findByPrimaryKey(id);

			// Only an ACTIVE agency can be inactivated. INACTIVE and DELETED agencies throw.
			if (agency.getState() != DatacleaningAgencyState.ACTIVE)
			{
				throw new IllegalStateException("Agency not active");
			}
			agency.setState(DatacleaningAgencyState.INACTIVE);
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	public void activateAgency(int id)
	{
		try
		{
			DatacleaningAgency agency = DatacleaningAgencyUtil.getLocalHome().findByPrimaryKey(id);

			// Only an INACTIVE agency can be activated, so a deleted agency can't return through
			// this method.
			if (agency.getState() != DatacleaningAgencyState.INACTIVE)
			{
				throw new IllegalStateException("Agency not inactive");
			}
			agency.setState(DatacleaningAgencyState.ACTIVE);
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}


	@Override
	@FlushControl
	public Collection<DeletedPersonDTO> getDeletedPersons(Scope scope, SimpleDate dateFrom,
			SimpleDate dateTo, DeletedPersonState deletedPersonState)
	{
		return DatacleaningDAO.getDeletePersons(scope, dateFrom, dateTo, deletedPersonState);
	}

	@Override
	public void deletePersons(Collection<DeletedPersonDTO> deletedPersons)
			throws DeletePersonException, LicenseException
	{
		// A null or empty collection returns at once, before the license resolver is built.
		if (deletedPersons == null || deletedPersons.size() == 0)
			return;
		/*
		 * Delete persons + add attribute indicating person was handled by data
		 * cleaner
		 */
		LicenseResolverImpl featureResolver = new LicenseResolverImpl(LicenseCache.getInstance());
		// One license resolver is built per call and reused for every person.
		for (DeletedPersonDTO deletedPerson : deletedPersons)
		{
			// Each person is deleted only if the caller passes the security checker's isDorviren
			// check or the data cleaning license is enabled for that person's center. Otherwise
			// the person is skipped without error and isn't marked. If deletePerson throws, the
			// exception propagates and the remaining persons are not processed.
			if (getSecurityChecker().isDorviren()
					|| featureResolver.isLicenseEnabled(LicenseType.DATA_CLEANING,
							deletedPerson.getPersonKey().getCenter()))
			{
				personService.deletePerson(deletedPerson.getPersonKey());
				// Marking comes after deletion, so a person is only stamped handled once the
				// delete call has returned.
				markPersonAsHandled(deletedPerson);
			}
		}
	}

	@Override
	public void markPersonsAsHandled(Collection<DeletedPersonDTO> deletedPersons)
	{
		// Unlike deletePersons, marking does no license check and deletes nothing, so persons stay
		// in the HANDLED list until they are deleted.
		if (deletedPersons == null || deletedPersons.size() == 0)
			return;

		/* Add attribute indicating person was handled by data cleaner */
		for (DeletedPersonDTO deletedPerson : deletedPersons)
		{
			markPersonAsHandled(deletedPerson);
		}
	}

	private void markPersonAsHandled(DeletedPersonDTO deletedPerson)
	{
		// Stamps today's date in the person's own center as the handled date, tagged with the data
		// cleaning change source. The DAO's HANDLED state searches on this attribute, and its
		// TO_BE_HANDLED state excludes persons who have it.
		personAttributeService.setPerson(deletedPerson.getPersonKey(),
				ExtendedAttributeName.PERSON_DELETION_HANDLED_DATE, SimpleDate.getToday(deletedPerson
						.getPersonKey().getCenter()), PersonChangeSource.DATA_CLEANING);
	}

	@Override
	public void undeletePersons(Collection<DeletedPersonDTO> handledPersons)
	{
		if (handledPersons == null || handledPersons.size() == 0)
			return;
		for (DeletedPersonDTO handledPerson : handledPersons)
		{
			// Only undeletePerson is called. This method itself does not touch the handled date
			// attribute.
			personService.undeletePerson(handledPerson.getPersonKey());
		}
	}
}
