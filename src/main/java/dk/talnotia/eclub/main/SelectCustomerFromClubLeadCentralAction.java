/*
 * Opens a SelectFromCentralController and returns the federated key its open call yields. It is a
 * plain class rather than a ClubLeadAction, so it is called directly.
 */
package dk.talnotia.eclub.main;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.swt.central.SelectFromCentralController;

public class SelectCustomerFromClubLeadCentralAction
{
    public FederatedIntegerKey run()
    {
    	SelectFromCentralController central = new SelectFromCentralController();
    	return central.open();
    }
}
