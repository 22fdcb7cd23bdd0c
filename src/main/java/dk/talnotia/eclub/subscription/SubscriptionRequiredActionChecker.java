/*
 * Local EJB contract that checks a person's required subscription actions against a security
 * checker; the person key may be null.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.security.ISecurityChecker;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

@Local
public interface SubscriptionRequiredActionChecker {

	void checkRequiredAction(@Nullable PersonKey personKey, ISecurityChecker sc);

}
