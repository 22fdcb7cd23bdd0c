/*
 * Remote EJB contract that hands clients the whole set of feature toggles in one transfer object.
 */
package com.dorviren.clublead.server.system;

import javax.ejb.Remote;

@Remote
public interface FeatureToggleFacade {
	
	public FeatureTogglesTO getFeatureToggles();

}
