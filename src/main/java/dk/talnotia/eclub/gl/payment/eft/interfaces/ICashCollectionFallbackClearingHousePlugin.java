/*
 * Adds one factory to the plugin contract, which builds the fallback handler for outgoing files
 * from a serial id and a property configuration.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * A clearing house plugin that also takes over debts that a cash collection agency gives back.
 */
public interface ICashCollectionFallbackClearingHousePlugin extends IClearingHousePlugin {

	IFallbackCashCollectionRequestOutFileHandler getFallbackCachCollectionHandler(int serialId, PropertyConfiguration configuration);
}
