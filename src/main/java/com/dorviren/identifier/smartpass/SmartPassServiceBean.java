/*
 * Every public method starts with settings(centerKey), which checks the licence, reads two system
 * properties and refuses incomplete settings, so a center that fails any of these never reaches
 * the vendor. generateSmartPass is the only method that writes. It creates the pass at the vendor,
 * fetches its retrieval address, hands both to MemberCardAssigner and returns the record id that
 * later calls use. Between calls the bean keeps only the vendor instance and the injected entity
 * service.
 */
package com.dorviren.identifier.smartpass;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.standin.smartpass.WalletPassVendor;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.MemberCardAssigner;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierEntityService;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Smart passes (Apple and Google wallet passes) of the outside wallet-pass vendor. Every member first checks the
 * SMART_PASS licence of the center, then that smart passes are enabled there (EnableSmartPass) with complete
 * settings (SmartPassSettings: the vendor's refresh token and a pass layout per wallet). A generated pass is made at
 * the vendor with the layout of its wallet and stored as the person's member card (identity method APPLE_PASS or
 * GOOGLE_PASS, identification the vendor's record id); the other members hand the pass's record id to the vendor.
 * The vendor is reached through {@link WalletPassVendor}, a stand-in under stubs/ that refuses every call.
 */
@Stateless
public class SmartPassServiceBean implements SmartPassService
{
	/**
	 * Used only by resendSmartPass, to load the member card by its key.
	 */
	@EJB
	private EntityIdentifierEntityService entityIdentifierEntityService;

	/**
	 * Created with each bean instance rather than injected; it is package-private, so code in the
	 * same package can replace it.
	 */
	WalletPassVendor vendor = new WalletPassVendor();

	@Override
	public String generateSmartPass(CenterKey centerKey, FederatedIntegerKey personKey, SmartPassType passType)
	{
		// Settings are read first, so a center without the licence or complete settings fails
		// before any vendor call.
		SmartPassSettings settings = settings(centerKey);
		// Any value other than APPLE, including a null passType, takes the Google layout here and
		// GOOGLE_PASS below.
		String layout = passType == SmartPassType.APPLE ? settings.getAppleLayoutID() : settings.getGoogleLayoutID();
		// The person key's text form is what the vendor receives as the pass's reference.
		String recordId = vendor.createPass(settings.getRefreshToken(), layout, personKey.toString());
		// The retrieval address needs the new record id, so it is fetched only after createPass
		// returns.
		assign(recordId, passType == SmartPassType.APPLE ? IdentityMethod.APPLE_PASS : IdentityMethod.GOOGLE_PASS, personKey,
				vendor.getRetrievalUrl(settings.getRefreshToken(), recordId));
		return recordId;
	}

	@Override
	public String getRetrievalUrl(CenterKey centerKey, String recordId)
	{
		// Checks the licence and settings on every call and reads no stored card; the record id
		// goes straight to the vendor.
		return vendor.getRetrievalUrl(settings(centerKey).getRefreshToken(), recordId);
	}

	/** Sends the pass of the member card with the key again; a card that is no smart pass is refused. */
	@Override
	public void resendSmartPass(int entityIdentifierKey, CenterKey centerKey)
	{
		// Settings are checked before the card is loaded, so a disabled center fails even for an
		// unknown key.
		SmartPassSettings settings = settings(centerKey);
		EntityIdentifier card;
		try {
			card = entityIdentifierEntityService.findByPrimaryKey(entityIdentifierKey);
		}
		catch (ObjectNotFoundException e) {
			// An unknown key becomes an EJBException that carries the finder's message and keeps
			// it as cause.
			throw new EJBException(e.getMessage(), e);
		}
		// Only the two pass methods are accepted, because the stored identification is then sent
		// to the vendor as its record id.
		if (card.getIdentityMethod() != IdentityMethod.APPLE_PASS && card.getIdentityMethod() != IdentityMethod.GOOGLE_PASS) {
			throw new EJBException("Member card " + entityIdentifierKey + " is no smart pass");
		}
		vendor.resend(settings.getRefreshToken(), card.getIdentification());
	}

	@Override
	public void deactivateSmartPass(CenterKey centerKey, String cardId)
	{
		// Nothing checks that a member card with this id exists; the id goes straight to the
		// vendor.
		vendor.deactivate(settings(centerKey).getRefreshToken(), cardId);
	}

	/** @throws SmartPassDeletedOnVendorCannotBeReactivatedException when the vendor has deleted the pass */
	@Override
	public void reactivateSmartPass(CenterKey centerKey, String cardId)
	{
		// The vendor reports the outcome as a boolean, and false becomes the application
		// exception, which rolls back the caller's transaction.
		if (!vendor.reactivate(settings(centerKey).getRefreshToken(), cardId)) {
			throw new SmartPassDeletedOnVendorCannotBeReactivatedException(cardId);
		}
	}

	@Override
	public void revokeSmartPass(CenterKey centerKey, String cardId, String reason)
	{
		// The reason is passed to the vendor unchanged.
		vendor.revoke(settings(centerKey).getRefreshToken(), cardId, reason);
	}

	/**
	 * The center's smart pass settings, after the SMART_PASS licence check; refused where smart passes are not enabled
	 * or the settings are not complete.
	 */
	SmartPassSettings settings(CenterKey centerKey)
	{
		// The licence is checked before any property is read.
		checkLicence(centerKey);
		SmartPassSettings settings = systemProperty(SystemPropertyKey.SMART_PASS_SETTINGS, centerKey);
		// Boolean.TRUE.equals treats a null ENABLE_SMART_PASS as disabled, and the null check runs
		// before isValid so a missing setting is never dereferenced. Example: enabled true with a
		// blank Google layout id still fails, because isValid needs all three values.
		if (!Boolean.TRUE.equals(systemProperty(SystemPropertyKey.ENABLE_SMART_PASS, centerKey)) || settings == null || !settings.isValid()) {
			throw new EJBException("Smart passes are not enabled with complete settings in center " + centerKey);
		}
		return settings;
	}

	void checkLicence(CenterKey centerKey)
	{
		// Builds a new resolver over the shared licence cache on each call.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.SMART_PASS, centerKey);
	}

	<I> I systemProperty(SystemPropertyKey<I> key, CenterKey centerKey)
	{
		// The result type comes from the key's type parameter, so callers need no cast.
		return SystemPropertyCache.getInstance().getValue(key, centerKey);
	}

	void assign(String recordId, IdentityMethod method, FederatedIntegerKey personKey, String retrievalUrl)
	{
		// A null retrieval address from the vendor is passed on as absent rather than as null.
		MemberCardAssigner.assignMemberCard(recordId, method, null, personKey, null, null, Optional.fromNullable(retrievalUrl));
	}
}
