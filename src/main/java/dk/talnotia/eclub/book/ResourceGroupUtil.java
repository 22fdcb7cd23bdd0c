package dk.talnotia.eclub.book;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

import javax.ejb.EJBException;

/**
 * Utility class for resource groups.
 */
public class ResourceGroupUtil {

  /**
   * Shared sentinel with id -1 standing for "all groups". Its name is looked up once, when the
   * class loads.
   */
  private static final ResourceGroupDTO ALL_GROUP = new ResourceGroupDTO(-1);
  static {
    ALL_GROUP.setName(ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
  }

  /**
   * Creates new resource group util.
   */
  private ResourceGroupUtil() {
    // NOOP
  }

  /**
   * Checkes whether the given group is the special 'All' group.
   *
   * @param group
   *          the group
   * @return true, if the given group is the special 'All' group
   */
  public static boolean isAllGroup(final ResourceGroupDTO group) {
    // Identity check: only this exact instance counts, not another DTO with id -1.
    return group == ALL_GROUP;
  }

  /**
   * Gets the servergroup id from the given resource group DTO.
   * <p>
   * Handles the special 'ALL' group by returning null.
   *
   * @param group
   *          the group
   * @return the group id
   */
  public static Integer getGroupId(final ResourceGroupDTO group) {
    // Uses equals rather than identity, so any group ResourceGroupDTO.equals matches to ALL_GROUP
    // also yields null.
    if (group.equals(ALL_GROUP)) {
      return null;
    }
    return group.getRootKey();
  }

  /**
   * Get list of resource groups for the given center. If the server call
   * fails null is returned.
   *
   * @param dorvirenCenter
   *          center to get resource groups for
   * @param addAllDummyGroup
   *          indicates whether a dummy resource group with the name 'All'
   *          should be added. In this case the dummy group is returned first
   *          in the list
   * @return groups for the given center or null if the server call failed
   */
  public static List<ResourceGroupDTO> getResourceGroups(final int dorvirenCenter,
                                                         final boolean addAllDummyGroup) {
    // The facade is released in finally on every path. An EJBException is reported and turned into
    // a null result, and other exceptions propagate after release.
    GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);
    List<ResourceGroupDTO> groups;
    try {
      try {
        groups = groupFacade.getAvailableResourceGroups(dorvirenCenter);
        if (addAllDummyGroup) {
          // Inserted at index 0 so the dummy comes first. Needs the server list to accept add, and
          // inserts the shared instance so isAllGroup recognises it.
          groups.add(0, ALL_GROUP);
        }
      } catch (EJBException ee) {
        SystemExceptionHandler.getSingleton().handle(ee);
        groups = null;
      }
    } finally {
      FacadeFactory.releaseFacade(groupFacade);
    }

    return groups;
  }

  /**
   * Gets all resource groups the given Scope.
   *
   * @param scope
   *          the scope
   * @param addAllDummyGroup
   *          add all groups dummy group.
   * @return 'list' of resources or null if the server call failed
   */
  public static List<ResourceGroupDTO> getResourceGroups(final Scope scope, final boolean addAllDummyGroup) {
    // Same flow as the center overload, but the groups are looked up for a whole scope.
    GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);
    List<ResourceGroupDTO> groups;
    try {
      try {
        groups = groupFacade.getAvailableResourceGroups(scope);
        if (addAllDummyGroup) {
          groups.add(0, ALL_GROUP);
        }
      } catch (EJBException ee) {
        SystemExceptionHandler.getSingleton().handle(ee);
        groups = null;
      }
    } finally {
      FacadeFactory.releaseFacade(groupFacade);
    }

    return groups;
  }
}
