/*
 * Describes gift cards as targets for the entity-target service, where each target is exactly one
 * card referenced by a federated integer key. The display name is found by fetching the card
 * through the cached entity home and reading its product's name. The scope is the center that the
 * global scope provider gives for the card's key, and the key is formatted with its own toString.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.base.RefType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.EntityTargetService;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public final class GiftCardEntityTargetService implements EntityTargetService<FederatedIntegerKey>{
	public GiftCardEntityTargetService() {

	}

	@Override
	public boolean allowMultiple() {
		return false;
	}

	@Override
	public short getId() {
		return 5;
	}

	@Override
	public String getResourceKeyName() {
		return "_eClub_GIFT_CARD";
	}

	@Override
	public RefType<FederatedIntegerKey> getRefType() {
		return RefType.FIK;
	}

	@Override
	public String getTargetName(FederatedIntegerKey reference) {
		try {
			GiftCardEntityService itemHome = GiftCardUtil.getLocalHome();
			return itemHome.findByPrimaryKey(reference).getProduct().getName();
		} catch (ObjectNotFoundException e) {
			// A card that cannot be found is rethrown as an unchecked EJBException that wraps the
			// ObjectNotFoundException.
			throw new EJBException(e);
		}
	}

	@Override
	public Scope getTargetScope(FederatedIntegerKey reference) {
		return ScopeProvider.getGlobal().getCenter(reference);
	}

	@Override
	public boolean useSandBoxScope() {
		return true;
	}

	@Override
	public String formatTargetKey(FederatedIntegerKey reference) {
		return reference.toString();
	}
}
