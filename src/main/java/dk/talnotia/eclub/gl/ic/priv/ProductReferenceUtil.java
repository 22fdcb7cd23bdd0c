/*
 * Maps a master product id to the local product key at one center. The master product is loaded by
 * primary key, its global id is translated through ProductIDCache for that center, and the cache's
 * answer is returned as is.
 */
package dk.talnotia.eclub.gl.ic.priv;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.ProductIDCache;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductReferenceUtil {

	private static final Logger log = LoggerFactory.getLogger(ProductReferenceUtil.class);
	
	public static FederatedIntegerKey getProductReference(int masterProductId, int center) {
		try {

			MasterProductRegister masterProduct =
					MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(masterProductId);

			String globalId = masterProduct.getGlobalId();
			FederatedIntegerKey localIDFromGlobalID = ProductIDCache.getInstance().getLocalIDFromGlobalID(globalId, center);
			return localIDFromGlobalID;
		}
		catch (ObjectNotFoundException e) {
			log.warn("Could not find master product with id " + masterProductId, e);
			return null;
		}

	}
}
