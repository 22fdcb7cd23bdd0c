/*
 * Reports which servers form the cluster by looking up a WildFly clustering Group in JNDI and
 * returning its current members. The JNDI name is read from the GROUP_PROPERTY system property on
 * every call, falling back to DEFAULT_GROUP, so a changed property applies from the next call.
 */
package dk.talnotia.eclub.base;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.wildfly.clustering.group.Group;
import org.wildfly.clustering.group.Node;

/**
 * The members of the server's cluster, as the application server's membership group knows them. The
 * group is looked up under {@value #DEFAULT_GROUP} (the server's default group: the members of the
 * default JGroups channel, or this server alone when it runs without clustering); the system property
 * {@value #GROUP_PROPERTY} names another.
 */
@Stateless
public class WildflyClusterServiceBean implements WildflyClusterService
{
    public static final String GROUP_PROPERTY = "dorviren.cluster.group";

    public static final String DEFAULT_GROUP = "java:jboss/clustering/group/default";

    /**
     * @return the members, this server included
     */
    @Override
    public List<Node> getNodes()
    {
        String name = System.getProperty( GROUP_PROPERTY, DEFAULT_GROUP );
        try
        {
            // Each call creates a new InitialContext. An object bound under the name that is not a
            // Group fails the cast with a ClassCastException.
            Group group = (Group) new InitialContext().lookup( name );
            return group.getMembership().getMembers();
        }
        catch ( NamingException e )
        {
            // A failed lookup surfaces as an EJBException that carries the name tried and the
            // NamingException.
            throw new EJBException( "The cluster group " + name + " cannot be looked up", e );
        }
    }
}
