/*
 * Builds RoleDTOs from role entities and keeps each one in a per-instance map keyed by primary
 * key, so a role reached again, directly or as an implied role, is built only once. For composite
 * roles, and only when the factory was created with includeImpliedRoles, it fetches the
 * implied-role ids from ImpliedRoleCache. It then turns each implied id into a DTO through the
 * same cache, loading the entity by id when the id is new.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.security.ImpliedRoleCache;

import dk.talnotia.eclub.base.RoleType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Factory creating RoleDTO objects from role entities.
  * The class maintains a cache of role information.
  */
public final class RoleDTOFactory {

    private static final Logger log = LoggerFactory.getLogger(RoleDTOFactory.class);

    /**
     * The map lives as long as this factory and has no eviction, so reusing one instance returns
     * the DTOs it built earlier.
     */
    private final Map<Integer, RoleDTO> roleCache = new HashMap<>();

    /**
     * When false, impliedRoles stays null even for composite roles.
     */
    private final boolean includeImpliedRoles;

    public RoleDTOFactory(boolean includeImpliedRoles) {
        this.includeImpliedRoles = includeImpliedRoles;
    }

   /** Create RoleDTO object from corresponding entity */
    public RoleDTO getDTO(Role role) {
        // The entity's primary key is used both to look up and to store the DTO.
        RoleDTO roleDTO = roleCache.get(role.getPrimaryKey());
        if (roleDTO == null) {
            roleDTO = getDTOFromBean(role);
            roleCache.put(role.getPrimaryKey(), roleDTO);
        }
        return roleDTO;
    }

    /** Create RoleDTO object from a role id */
    private RoleDTO getDTO(Integer roleId) {
        RoleDTO roleDTO = roleCache.get(roleId);
        if (roleDTO == null) {
            try {
                // An id that has not been seen yet is loaded through the entity home; an unknown
                // id surfaces as an EJBException.
                Role role = RoleUtil.getLocalHome().findByPrimaryKey(roleId);
                roleDTO = getDTOFromBean(role);
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
            roleCache.put(roleId, roleDTO);
        }
        return roleDTO;
    }

    /** Create new RoleDTO based on bean */
    private RoleDTO getDTOFromBean(Role role) {
        SortedSet<ImpliedRoleDTO> impliedRoles = null;
        // Non-composite roles, or any role when implied roles are switched off, get a null set
        // rather than an empty one.
        if (role.getType() == RoleType.COMPOSITE && includeImpliedRoles) {
            impliedRoles = getImpliedRoles(role);
        }

        Role masterRole = role.getMasterRole();
        // Without a master role, both the master id and the master name are null.
        Integer masterRoleId = masterRole == null ? null : masterRole.getPrimaryKey();
        String masterRoleName = masterRole == null ? null : masterRole.getRoleName();

        return new RoleDTO(role.getPrimaryKey(),
                role.getRoleName(),
                role.getType(),
                impliedRoles,
                masterRoleId,
                masterRoleName,
                role.getScope(),
                role.getConfigType(),
                role.isBlocked(),
                role.getDescription(),
                role.getSystemId());
    }

    /** Retrieve implied role objects for a role bean */
    private SortedSet<ImpliedRoleDTO> getImpliedRoles(Role role) {
        // A TreeSet orders the implied roles by ImpliedRoleDTO's natural ordering, and entries
        // that compare as equal are kept only once.
        SortedSet<ImpliedRoleDTO> res = new TreeSet<ImpliedRoleDTO>();

        Integer roleId = role.getPrimaryKey();

        Set<ImpliedRole> impliedRoles = ImpliedRoleCache.getInstance().getImpliedRoles(roleId);

        for (ImpliedRole impliedRole : impliedRoles) {
            // Resolved through the cached id path, so an implied role shared by several composites
            // is built only once.
            RoleDTO roleDTO = getDTO(impliedRole.getId());
            res.add(new ImpliedRoleDTO(impliedRole.getScopeSelection(), roleDTO));
        }

        return res;
    }
}
