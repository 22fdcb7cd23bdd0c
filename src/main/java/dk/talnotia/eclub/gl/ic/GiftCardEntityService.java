/*
 * Local EJB contract for creating gift cards and finding them by invoice line, state, center and
 * state, expiry cut-off date, payer or primary key, or all at once.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface GiftCardEntityService
{
	/**
	 * Takes the expiry as a count of days rather than a date, and declares two identifier
	 * exceptions that callers must handle.
	 */
	GiftCard create( CenterInfo centerInfo, BigDecimal amount, int expirationDays, Product giftCardProduct, FederatedIntegerSubKey invoiceLineId,
			FederatedIntegerKey payerKey, String cardId, IdentityMethod identityMethod )
			throws EntityIdentifierAlreadyInUseException, MultipleIdentifiersException;

	/**
	 * Like findByPrimaryKey, this declares ObjectNotFoundException, while the collection finders
	 * declare no exception.
	 */
	GiftCard findByInvoiceLine( int centerId, int invNum, int lineNumber ) throws ObjectNotFoundException;

	Collection<? extends GiftCard> findByState( int state );

	/**
	 * Takes the state as a short here but as an int in findByState.
	 */
	Collection<? extends GiftCard> findByCenterAndState( int centerId, short state );

	Collection<? extends GiftCard> findExpiredBefore( int number, Date currentDate );

	Collection<? extends GiftCard> findByPayer( int personId, int centerId );

	GiftCard findByPrimaryKey( FederatedIntegerKey pk ) throws ObjectNotFoundException;

	Collection<? extends GiftCard> findAll();
}
