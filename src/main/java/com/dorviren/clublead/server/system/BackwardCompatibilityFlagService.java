/*
 * Local EJB interface reporting whether a given BackwardsCompatibilityFlag is set.
 */
package com.dorviren.clublead.server.system;

import javax.ejb.Local;

@Local
public interface BackwardCompatibilityFlagService {

    boolean isSet(BackwardsCompatibilityFlag flag);

}
