package dk.talnotia.eclub.person;

import java.io.Serializable;
import java.util.Collection;

/**
 * DTO containing all data necessary to display an assigned action, including other employees assigned to this action.
 */
public class AssignedEmployeeActionDTO implements Serializable {
    /**
     * Serialization succeeds only if the relatedRoles collection passed in is itself serializable.
     */
    private static final long serialVersionUID = 11212121122112121L;

    private final EmployeeRoleDTO actionDTO;
    private final Collection<EmployeeRoleDTO> relatedRoles;

    /**
     *
     * @param actionDTO The action.
     * @param relatedRoles The relared roles (action, sub role).
     *
     */
    public AssignedEmployeeActionDTO(final EmployeeRoleDTO actionDTO,
                                     final Collection<EmployeeRoleDTO> relatedRoles) {
        this.actionDTO = actionDTO;
        this.relatedRoles = relatedRoles;
    }

    public EmployeeRoleDTO getActionDTO() {
        return actionDTO;
    }

    public Collection<EmployeeRoleDTO> getRelatedRoles() {
        return relatedRoles;
    }
}
