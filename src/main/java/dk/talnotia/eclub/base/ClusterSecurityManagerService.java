package dk.talnotia.eclub.base;

import javax.ejb.Local;

/**
 * The view of the server cluster kept by the security layer.
 */
@Local
public interface ClusterSecurityManagerService
{
    /**
     * @return the number of server nodes currently in the cluster
     */
    int getNodesCount();
}
