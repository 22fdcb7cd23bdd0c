/*
 * Counts the nodes the injected cluster service reports, asking it afresh on every call, so
 * nothing is cached here.
 */
package dk.talnotia.eclub.base;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The view of the server cluster kept by the security layer.
 */
@Stateless
public class ClusterSecurityManagerServiceBean implements ClusterSecurityManagerService
{
    @EJB
    private WildflyClusterService clusterService;

    @Override
    public int getNodesCount()
    {
        return clusterService.getNodes().size();
    }
}
