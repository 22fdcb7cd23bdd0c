/*
 * Shared membership test for receiver groups configured by person targets. appliesToPersonTarget
 * branches on the receiver's kind. Anonymous and undefined-person receivers get either unlimited
 * validity or nothing. A real person is loaded and excluded if their status is not editable;
 * otherwise each matching person type adds validity, narrowed by active relation periods or by an
 * expiration date. The target list is used without null checks, so validate, which rejects a null
 * list, is what guards it.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.UndefinedPersonPrivilegeReceiver;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("synthetic-access")
public abstract class BasePersonReceiverGroupPluginTester implements ReceiverGroupPluginTester
{
	private final static Logger log = LoggerFactory.getLogger( BasePersonReceiverGroupPluginTester.class );

	/**
	 * Held as given, without copying; null is accepted here and only rejected by validate.
	 */
	private final List< ReceiverGroupPersonTarget > personTargets;


	public BasePersonReceiverGroupPluginTester( final List< ReceiverGroupPersonTarget > personTargets )
	{
		this.personTargets = personTargets;
	}


	public List< ReceiverGroupPersonTarget > getPersonTargets()
	{
		return personTargets;
	}


	@Override
	public void validate() throws ReceiverGroupConfigurationException
	{
		if ( personTargets == null ) { throw new NoPersonTargetSetException(); }
	}


	/**
	 * Returns when the receiver belongs to the group within period: an empty set means never, and
	 * ValidityPeriod.always() means without limit.
	 */
	protected Set< LimitedValidity > appliesToPersonTarget( final PrivilegeReceiver receiver , final TimeInterval period )
	{
		if ( receiver instanceof AnonymousPrivilegeReceiver ) {
			// Anonymous receivers only get in if target is all or anonymous
			if ( personTargets.contains( ReceiverGroupPersonTarget.ALL ) ) {
				return Collections.< LimitedValidity > singleton( ValidityPeriod.always() );
			}
			// Without ALL, an anonymous receiver needs an explicit ANONYMOUS target.
			final boolean includeAnonymous = personTargets.contains( ReceiverGroupPersonTarget.ANONYMOUS );
			if ( includeAnonymous ) {
				return Collections.< LimitedValidity > singleton( ValidityPeriod.always() );
			}
			return Collections.emptySet();
		} else if ( receiver instanceof UndefinedPersonPrivilegeReceiver ) {
			// Undefined persons are matched on their person type alone, with no status or date
			// checks.
			final PersonType personType = ( ( UndefinedPersonPrivilegeReceiver ) receiver ).getPersonType();
			for ( final ReceiverGroupPersonTarget personTarget : personTargets ) {
				if ( personTarget == ReceiverGroupPersonTarget.ALL || personTarget.getPersonType() == personType ) {
					return Collections.< LimitedValidity > singleton( ValidityPeriod.always() );
				}
			}
			return Collections.emptySet();
		} else if ( receiver instanceof PersonPrivilegeReceiver ) {
			// ALL returns before the person is loaded, so the editable-status check below does not
			// apply to it.
			if ( personTargets.contains( ReceiverGroupPersonTarget.ALL ) ) {
				return Collections.< LimitedValidity > singleton( ValidityPeriod.always() );
			}
			final PersonPrivilegeReceiver personReceiver = ( PersonPrivilegeReceiver ) receiver;
			final FederatedIntegerKey personKey = personReceiver.getPersonKey();
			// Privilege will not be given to people whose status isn't editable
			try {
				final Person person = PersonUtil.getLocalHome().findByPrimaryKey( personKey );
				if ( !person.getStatus().isEditable() ) { return Collections.emptySet(); }
			} catch ( final ObjectNotFoundException e ) {
				// A key with no matching person becomes an unchecked EJBException rather than an
				// empty result.
				throw new EJBException( e );
			}
			// Lookup person types
			final Set< LimitedValidity > validities = new HashSet<>();
			// Results go into a HashSet, so validities that are equal under LimitedValidity
			// equality are stored once.
			final Set< PersonPrivilegeReceiver.PersonTypeValidity > personTypeValdities = personReceiver.getPersonType( period );
			for ( final PersonPrivilegeReceiver.PersonTypeValidity personTypeValdity : personTypeValdities ) {
				final PersonType personType = personTypeValdity.getType();
				// Types that no target names are skipped.
				if ( !isMatch( personType ) ) {
					continue;
				}
				if ( personType.getRelationTarget() != null ) {
					// Person types with a relation target are limited to the periods of active relations
					final List< LimitedValidity > relationValidites = getRelationValidity( personKey , personType.getRelationTarget() , period );
					final ValidityPeriodList validityList = new ValidityPeriodList( relationValidites );
					validityList.limit( personTypeValdity.getValidity() );
					validities.addAll( validityList.toList() );
				} else if ( personType.getExpirationDateAttributeName() != null ) {
					// The type's validity is intersected with the documentation validity, and a
					// null intersection adds nothing.
					final LimitedValidity documentationValidity = getDocumentationValidity( personKey , personType );
					final LimitedValidity intersection = ValidityPeriodList.intersection( personTypeValdity.getValidity() , documentationValidity );
					if ( intersection != null ) {
						validities.add( intersection );
					}
				} else {
					validities.add( personTypeValdity.getValidity() );
				}
			}
			return validities;
		} else {
			return Collections.emptySet();
		}
	}


	/**
	 * A null expiration date, or one still in the future, gives ValidityPeriod.always(); otherwise
	 * the period has no start, so the intersection in appliesToPersonTarget cuts the type's
	 * validity at the end of that day in the person's center.
	 */
	private LimitedValidity getDocumentationValidity( final FederatedIntegerKey personKey , final PersonType personType )
	{
		// Fetch expiration date
		final SimpleDate expirationDate = PersonAttributeUtil.getPerson( personKey , personType.getExpirationDateAttributeName() );
		// Expiration date is no longer in the future: valid until the end of that day
		if ( expirationDate != null && !expirationDate.isInTheFuture( personKey.getCenter() ) ) {
			return new ValidityPeriod( null , expirationDate.getEndOfDay( personKey.getCenter() ) );
		} else {
			return ValidityPeriod.always();
		}
	}


	/**
	 * True only if some target's person type is the identical constant; an empty target list
	 * matches nothing.
	 */
	private boolean isMatch( final PersonType personType )
	{
		for ( final ReceiverGroupPersonTarget personTarget : personTargets ) {
			if ( personTarget.getPersonType() == personType ) { return true; }
		}
		return false;
	}


	/**
	 * Returns one validity per ACTIVE state-change row of this person's relations of the given
	 * type whose entry times overlap period.
	 */
	private List< LimitedValidity > getRelationValidity( final FederatedIntegerKey key , final RelationTarget relationTarget , final TimeInterval period )
	{
		final SQLQuery query = new SQLQuery();

		query.select( ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME );
		query.select( ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME );

		query.join( ClubLeadDataModel.STATE_CHANGE_LOG.JOIN.RELATION );

		query.where( ClubLeadDataModel.RELATIVES.CENTER , ClubLeadDataModel.RELATIVES.ID , key );
		query.where( ClubLeadDataModel.RELATIVES.RTYPE , relationTarget.getId() );

		// Overlap on entry times: the end is null or at or after the period start, and the start
		// is at or before the period stop; for period 100..200, entry 50..100 is kept and entry
		// 201..300 is dropped.
		query.where( Expressions.or( Expressions.isNull( ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_END_TIME ) , Expressions.greaterOrEqual( ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_END_TIME , Long.valueOf( period.getStart() ) ) ) );
		query.where( Expressions.lessOrEqual( ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_START_TIME , Long.valueOf( period.getStop() ) ) );

		query.where( ClubLeadDataModel.STATE_CHANGE_LOG.STATEID , RelationStatus.ACTIVE.getId() );
		return query.executeList( new SQLQueryValueExtractor< LimitedValidity >()
		{
			@Override
			public LimitedValidity extract( final SQLQueryRow row )
			{
				// Rows are chosen by entry times, but the validity is built from booking times.
				final long bookStartTime = row.get( ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME );
				final Long bookEndTime = row.get( ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME );
				// An end before the start is logged and collapsed to the start, so start 500 with
				// end 400 gives 500..500; a null end is passed on unchanged.
				if ( bookEndTime != null && bookEndTime < bookStartTime ) {
					log.warn( "End time (" + bookEndTime + ") on relation state change (" + key.toLoginName( LoginNameType.PERSON ) + ") was before booking start time (" + bookStartTime + "). It has now been set to start time to avoid exception" );
					return new ValidityPeriod( bookStartTime , bookStartTime );
				}
				return new ValidityPeriod( bookStartTime , bookEndTime );
			}
		} );
	}
}
