package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.Data;

public class CashRegisterInvoiceData {
	
	/**
	 * Returns the center data of the cash register's center.
	 * 
	 * @param cashRegisterKey key of the cash register
	 * @return the center data, or null if no key is given
	 */
	public static Data getCashRegisterInfo(FederatedIntegerKey cashRegisterKey) {
		
		if (cashRegisterKey != null) {
			Data cashRegisterDataNode = new Data();

			// The center is looked up in the global scope from the key's center part only.
			CenterInfo cashRegisterCenterInfo = ScopeProvider.getGlobal().getCenter(cashRegisterKey.getCenter());
			

			// The resulting node holds only the expanded center, under "center".
			cashRegisterDataNode.addNode("center", CenterAttributesProvider.expand(cashRegisterCenterInfo));
			
			return cashRegisterDataNode;
			
		}
		
		// Callers must handle null when no cash register key is given.
		return null;
	}
}
