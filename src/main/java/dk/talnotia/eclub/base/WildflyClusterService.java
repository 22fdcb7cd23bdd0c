/*
 * Local EJB view that supplies the current WildFly cluster nodes.
 */
package dk.talnotia.eclub.base;

import java.util.List;

import javax.ejb.Local;

import org.wildfly.clustering.group.Node;

@Local
public interface WildflyClusterService {
    /**
     * Returns jboss cluster nodes
     */
    List<Node> getNodes();
}
