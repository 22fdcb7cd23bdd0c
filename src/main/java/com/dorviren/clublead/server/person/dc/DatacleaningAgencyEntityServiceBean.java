package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Not written yet: every member a caller uses refuses; the rules are not in the tree: data-cleaning agencies need an
 * entity and table that are not in the tree. Members nothing calls return plain values.
 */
@Stateless
public class DatacleaningAgencyEntityServiceBean implements DatacleaningAgencyEntityService {

	@Override
	public DatacleaningAgency create(Scope clubOrHeadquarter, String name, DatacleaningAgencyPlugin plugin, PropertyConfiguration configuration) {
		throw new EJBException("DatacleaningAgencyEntityService.create is not written yet");
	}

	@Override
	public Collection< ? extends DatacleaningAgency > findByState(String state) {
		throw new EJBException("DatacleaningAgencyEntityService.findByState is not written yet");
	}

	@Override
	public Collection< ? extends DatacleaningAgency > findNotDeletedByScope(String scopeIdType, int scopeId) {
		throw new EJBException("DatacleaningAgencyEntityService.findNotDeletedByScope is not written yet");
	}

	@Override
	public DatacleaningAgency findByPrimaryKey(Integer pk) throws ObjectNotFoundException {
		throw new EJBException("DatacleaningAgencyEntityService.findByPrimaryKey is not written yet");
	}

	@Override
	public Collection<? extends DatacleaningAgency> findAll() {
		return Collections.emptyList();
	}
}
