/*
 * Provides the abstract base for privilege sources backed by a clip card, keyed by a CardSourceKey
 * whose card key identifies the Clipcard entity. Each instance keeps a snapshot of the owner, card
 * validity interval, optional employee validity limits and clip count given at construction.
 * getRemainingQuantity and getDeductionInformation report that snapshot count, while
 * getUsageInformation reads the live count from the card. Deduct, planned use, cancel and update
 * go through the card-clip usage service and entities. The usage record's primary key, as a
 * string, is the deduction key that links deduct to cancel, update and getDeductionInformation.
 * Subclasses supply the granter, which also provides the name.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.base.CardSourceKey;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.source.DeductablePrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.CardDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionInformation;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.CardClipUsage;
import dk.talnotia.eclub.subscription.CardClipUsageService;
import dk.talnotia.eclub.subscription.CardClipUsageUtil;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseCardPrivilegeSource<G> implements DeductablePrivilegeSource<G, CardSourceKey> {
    private static final Logger log                             = LoggerFactory.getLogger( BaseCardPrivilegeSource.class );

    private static final long serialVersionUID = 9193306086629133839L;

    private final FederatedIntegerKey owner;
    private final CardSourceKey       ref;
    private final TimeInterval        cardValidity;
    private final Collection<LimitedValidity> employeeValidities;
    /**
     * Set only in the constructor; deduct does not lower it, so this instance keeps reporting the
     * value it was built with.
     */
    private int                       clipsLeft;
    private final boolean             isOverrideGrantDeductionTime;

    /**
     * Package-private no-argument constructor: every reference is null, the clip count is zero and
     * the override flag is false.
     */
    BaseCardPrivilegeSource() {
        this( null, null, null, null, 0, false );
    }

    public BaseCardPrivilegeSource( final FederatedIntegerKey owner, final CardSourceKey ref, final TimeInterval cardValidity, final Collection<LimitedValidity> employeeValidities, final int clipsLeft, final boolean isOverrideGrantDeductionTime ) {
        this.owner = owner;
        this.ref = ref;
        this.cardValidity = cardValidity;
        this.employeeValidities = employeeValidities;
        this.clipsLeft = clipsLeft;
        this.isOverrideGrantDeductionTime = isOverrideGrantDeductionTime;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only ref feeds the hash, matching equals; a null ref gives 31 * 1 + 0 = 31.
        result = prime * result + ( ref == null ? 0 : ref.hashCode() );
        return result;
    }

    @Override
    public boolean equals( final Object obj ) {
        if ( this == obj )
            return true;
        if ( obj == null )
            return false;
        // Classes are compared exactly, so two different subclasses with the same card key are not
        // equal.
        if ( getClass() != obj.getClass() )
            return false;
        final BaseCardPrivilegeSource other = (BaseCardPrivilegeSource) obj;
        // Compares ref null-safely: two null refs count as equal.
        if ( ref == null ) {
            if ( other.ref != null )
                return false;
        } else if ( !ref.equals( other.ref ) )
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "BaseCardPrivilegeSource{"
                + "owner=" + owner
                + ", ref=" + ref
                + ", cardValidity=" + cardValidity
                + ", employeeValidities=" + employeeValidities
                + ", clipsLeft=" + clipsLeft
                + ", isOverrideGrantDeductionTime=" + isOverrideGrantDeductionTime
                + '}';
    }

    @Override
    public final @Nullable PersonKey getOwner() {
        // The raw owner key is passed through PersonKey.orNull, so the result may be null, as the
        // annotation allows.
        return PersonKey.orNull( owner );
    }

    @Override
    public final CardSourceKey getReference() {
        return ref;
    }

    @Override
    public final Scope getScope() {
        // The center is derived from the card key inside ref.
        return ScopeProvider.getGlobal().getCenter( ref.getCardKey() );
    }

    @Override
    public String getName() {
        // The name comes from the granter that the subclass provides.
        return getGranter().getName();
    }

    @Override
    public Collection<? extends LimitedValidity> getValidPeriods() {
        final ValidityPeriodList validities = new ValidityPeriodList();

        // The card's own validity interval is the starting period.
        validities.add( new ValidityPeriod( cardValidity ) );

        if ( employeeValidities != null ) {
            // Employee validities, when given, narrow the card period; with a null list the whole
            // card interval is returned.
            validities.limit( employeeValidities );
        }

        return validities.toList();
    }

    @Override
    public final Integer getRemainingQuantity(final String product ) {
        // The product argument is ignored; the answer is the snapshot clip count.
        return clipsLeft;
    }

    @Override
    public final String deduct(final int quantity, final String product , final PrivilegeUsage usage, final PrivilegeTarget target ) {

        try {
            // The card is reloaded by its key on every deduct, so the usage service works on
            // current entity state.
            final Clipcard card = ClipcardUtil.getLocalHome().findByPrimaryKey( ref.getCardKey() );
            log.debug("deduct: CardSourceKey {} clipCard {}", ref, card);
            final CardClipUsageService usageService = ServiceLookup.byType( CardClipUsageService.class );
            // The target's name goes into the usage record, so target must not be null.
            final CardClipUsage clipUsage = usageService.privilegeUse( card, quantity, target.getName(), usage );

            // The usage primary key becomes the deduction key; cancel, update and
            // getDeductionInformation parse it back with Integer.parseInt, so it must stay
            // numeric.
            return clipUsage.getPrimaryKey_2().toString();
        } catch ( ObjectNotFoundException e ) {
            // A missing card is rethrown as an unchecked EJBException.
            throw new EJBException( e );
        }
    }

    @Override
    public void cancel(final String deductionKey, final PrivilegeTarget target ) throws ClientException {
        // A non-numeric key throws NumberFormatException here, unlike getDeductionInformation,
        // which tolerates it.
        final CardClipUsage cardClipUsage = CardClipUsageUtil.getLocalHome().findByPrimaryKey( Integer.parseInt( deductionKey ) );
        final CardClipUsageService usageService = ServiceLookup.byType( CardClipUsageService.class );
        usageService.cancelByPrivilege( cardClipUsage );
    }

    @Override
    public void update(final String deductionKey, final int usageId ) {
        final CardClipUsage cardClipUsage = CardClipUsageUtil.getLocalHome().findByPrimaryKey( Integer.parseInt( deductionKey ) );
        // Links the clip usage record to the privilege usage id.
        cardClipUsage.updateRef( usageId );
    }

    @Override
    public PrivilegeUsageDeductionInformation getDeductionInformation( final String deductionKey, final boolean useCashAccount ) {
        final int cardClipUsageId;

        try {
            cardClipUsageId = Integer.parseInt( deductionKey );
        } catch ( final NumberFormatException e ) {
            // The key may belong to a different kind of source, so this is not treated as an error.
            log.info( "Deduction key {} mismatch the expected pattern for the source {}", deductionKey, getClass().getName() );
            // Returning null lets the caller try other sources for a key of another form.
            return null;
        }

        final CardClipUsage cardClipUsage = CardClipUsageUtil.getLocalHome().findByPrimaryKey( cardClipUsageId );
        final Clipcard card = cardClipUsage.getCard();
        final String name = card.getType().getProduct().getName();
        final int clips = cardClipUsage.getClips();
        // The expiry date is optional; it is null when the card has no valid-until time.
        final SimpleDate date = card.getValidUntilDateTime().isPresent() ? card.getValidUntilDateTime().get().getDate() : null;

        // Clips come from the usage record, but clipsLeft is this instance's snapshot, not the
        // card's current count.
        return new CardDeductionInformation( name, clips, clipsLeft, date );
    }

    @Override
    public PrivilegeUsageDeductionInformation getUsageInformation(final int quantity, final String productGlobalId ) {
        try {
            final Clipcard card = ClipcardUtil.getLocalHome().findByPrimaryKey( ref.getCardKey() );

            final String name = card.getType().getProduct().getName();
            // The quantity is negated to show clips to be taken; for example, a quantity of 2
            // gives -2.
            final int clips = -quantity;
            // This local reads the card's live count and hides the snapshot field within this
            // method.
            final int clipsLeft = card.getClipsLeft();
            final SimpleDate expireDate = card.getValidUntilDateTime().isPresent() ? card.getValidUntilDateTime().get().getDate() : null;

            final CardDeductionInformation cardDeductionInformation = new CardDeductionInformation( name, clips, clipsLeft, expireDate );

            return cardDeductionInformation;

        } catch ( final ObjectNotFoundException e ) {
            throw new EJBException( e );
        }
    }

    @Override
    public PrivilegeSourceType getPrivilegeType() {
        return PrivilegeSourceType.CARD;
    }

    @Override
    public boolean isOverrideGrantDeductionTime() { return isOverrideGrantDeductionTime; }

    @Override
    public void usePlanned( final PrivilegeUsage usage ) {
        try {
            final Clipcard card = ClipcardUtil.getLocalHome().findByPrimaryKey( ref.getCardKey() );
            final CardClipUsageService usageService = ServiceLookup.byType( CardClipUsageService.class );
            // Records the planned usage against the freshly loaded card.
            usageService.plannedPrivilegeUse( card, usage );

        } catch ( final ObjectNotFoundException e ) {
            // A missing card is rethrown as an unchecked EJBException, as in deduct.
            throw new EJBException( e );
        }
    }
}
