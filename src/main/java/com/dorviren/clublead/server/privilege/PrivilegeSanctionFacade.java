package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionCreateDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionService;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Remote;

/**
 * Remote EJB interface, so arguments and results are passed by value across the remote boundary.
 * getSanctions lists the sanctions added to a scope. getValidSanctions instead filters the
 * sanctions that can be selected for a scope and a granter service. Activation, inactivation and
 * deletion all go by sanction id only.
 */
@Remote
public interface PrivilegeSanctionFacade {

    /**
     * @return a list of {@link PrivilegeSanctionService}
     */
    List<PrivilegeSanctionService> getServices();

    /**
     * @param scope the user's current scope
     * @param includeInactive if true, sanctions which have been activated but have not yet ended will be returned
     * @return a list of sanctions that were added to the specified scope
     */
    List<PrivilegeSanctionDTO> getSanctions(final Scope scope, boolean includeInactive);

    /**
     * Creates a sanction in the scope specified in the request
     *
     * @param sanction data to create the sanction
     * @return a dto of the newly created sanction
     */
    PrivilegeSanctionDTO addSanction(final PrivilegeSanctionCreateDTO sanction);

    /**
     * Updates a privilege sanction. The id and the type of sanction must match the existing entry
     * in the database
     *
     * @param sanction to be updated
     */
    void updateSanction(final PrivilegeSanctionUpdateDTO sanction);

    /**
     * Activates a sanction
     *
     * @param sanctionId id of the sanction to activate
     */
    void activateSanction(int sanctionId);

    /**
     * Inactivates a sanction
     *
     * @param sanctionId id of the sanction to inactivate
     */
    void inactivateSanction(int sanctionId);

    /**
     * Removes a sanction
     *
     * @param sanctionId id of the sanction to remove
     */
    void deleteSanction(int sanctionId);

    /**
     * @param scope the center/scope
     * @param granterServiceInfo the currently selected type of grant
     * @return a list of sanction selections valid for the specified scope as well as the
     * granter service (represented as a dto).
     */
    List<PrivilegeSanctionDTO> getValidSanctions(final Scope scope, final GranterServiceInfo granterServiceInfo);

}
