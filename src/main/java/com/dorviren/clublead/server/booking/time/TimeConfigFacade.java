/*
 * Remote EJB interface for time configurations. It lists them for a scope and two status flags,
 * creates one from a DTO and returns its key, and updates one from a DTO. It also activates,
 * inactivates or deletes one by int id, fetches one by key, and reads the misuse services.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.activity.TimeConfigurationKey;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface TimeConfigFacade {

	List<TimeConfigDTO> getConfigs(Scope scope, boolean withActiveStatus,
			boolean withInactiveStatus, Scope originalRef);

	TimeConfigurationKey createConfig(TimeConfigCreateDTO configDTO);

	void updateConfig(TimeConfigUpdateDTO dto);

	void inactivateConfig(int configId);

	void activateConfig(int configId);

	void deleteConfig(int configId);

	ParticipationMisuseServicesDTO getMisuseServices();

	TimeConfigDTO getConfig(int key);

}
