/*
 * Remote EJB contract for data cleaning administration. It covers monitor filter configuration per
 * scope, one-time filters, listing plugins, and managing agencies by id: create, update, delete,
 * activate, inactivate. It also lists persons recorded as deleted within a date range and state,
 * who can then be deleted, marked handled or undeleted.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersConfigurationDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.person.DeletePersonException;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface DatacleaningFacade
{

    void saveMonitorFilterConfiguration(DatacleaningFiltersConfigurationDTO dto);

    Collection<DatacleaningFilterDTO> getOneTimeFilterConfiguration();

    DatacleaningFiltersConfigurationDTO getMonitorFilterConfiguration(Scope scope);

    Collection<DatacleaningFiltersConfigurationDTO> getMonitorFilterConfigurationsInAllScopes();

    Collection<DatacleaningAgencyPlugin> getAgencyPlugins();

    Collection<DatacleaningAgencyDTO> getAgencies(Scope scope);

    void createAgency(DatacleaningAgencyCreateDTO dto);

    void updateAgency(DatacleaningAgencyUpdateDTO dto);

    void deleteAgency(int agencyId);

    void inactivateAgency(int agencyId);

    void activateAgency(int agencyId);

    public Collection<DeletedPersonDTO> getDeletedPersons(Scope scope, SimpleDate from, SimpleDate to, DeletedPersonState state);

    /**
     * The only bulk action declared to throw, failing with DeletePersonException or
     * LicenseException; despite its name the parameter holds a collection of persons.
     */
    void deletePersons(Collection<DeletedPersonDTO> dto) throws DeletePersonException, LicenseException;

    public void markPersonsAsHandled(Collection<DeletedPersonDTO> dto);

    public void undeletePersons(Collection<DeletedPersonDTO> dto);

}
