/*
 * Creates the refund policy configured for a center by reflection: getFactory reads a class name
 * from the GL_REFUND_POLICY property, and getInstance loads that class and builds it through its
 * no-argument constructor.
 */
package dk.talnotia.eclub.gl.ar.policy;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;

import java.io.Serializable;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;

public final class RefundPolicyFactory implements Serializable
{
    private final String className;

    public RefundPolicyFactory(String className)
    {
        this.className = className;
    }

    public RefundPolicy getInstance()
    {

        // A blank or null name means no policy is configured, so callers get null instead of an
        // exception.
        if (StringUtils.isBlank(className)) {
            return null;
        }

        Class<RefundPolicy> cls;
        try {
            // Any failure to load the class, such as an unknown name, is wrapped in an
            // EJBException.
            cls = (Class<RefundPolicy>) Class.forName(className);
        }
        catch (Exception e) {
            throw new EJBException(e);
        }

        try {
            // Each call creates a new instance; a class without an accessible no-argument
            // constructor ends in an EJBException.
            return cls.newInstance();
        }
        catch (InstantiationException e) {
            throw new EJBException(e);
        }
        catch (IllegalAccessException e) {
            throw new EJBException(e);
        }
    }

    public static RefundPolicyFactory getFactory(CenterInfo center)
    {
        String name = SystemPropertyProviderUtil.getValue(SystemPropertyKey.GL_REFUND_POLICY, center);
        return new RefundPolicyFactory(name);
    }
}
