/*
 * Template for commands that find or create a person's open cash collection case. execute locks
 * the person and asks the subclass for the open case. It then has the subclass update that case
 * or, when creation is allowed and the subclass agrees, create a new one. Helpers give subclasses
 * the person, its key, the case service, and settings chosen from person type, clearing house,
 * agreement flag and binding period.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.util.ClientException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collection case commands; creates or updates cases depending on the person or agreement.
 */
public abstract class CashCollectionCheckCommand {

    private static final Logger log = LoggerFactory.getLogger(CashCollectionCheckCommand.class);

    private final Person person;
    /**
     * When false, execute only updates an existing open case and never creates one.
     */
    private final boolean createNew;
    private final FederatedIntegerKey personKey;

    protected CashCollectionCheckCommand(Person person, boolean createNew) {
        Preconditions.checkNotNull(person);
        this.person = person;
        this.createNew = createNew;
        // The key is read once here and reused for locking, logging and center lookups.
        personKey = (FederatedIntegerKey) person.getPrimaryKey_2();
    }

    public ICashCollectionCase execute() throws ClientException {
        // The lock is taken before the open case is read, so the lookup and the update or create
        // that follows all happen after it is acquired.
        EntityLocker.lockPerson(personKey);
        ICashCollectionCase openCase = getOpenCase();
        // Without createNew, a person with no open case yields null, and none of the creation
        // checks run.
        if (openCase == null && !createNew) {
            return null;
        }
        if (openCase != null) {
            if (log.isDebugEnabled()) {
                log.debug("Updating procedure for: " + personKey.toLoginName(LoginNameType.PERSON) + ", isAgreement: " + isAgreement());
            }
            updateCase(openCase);
            return openCase;
        } else {
            if (caseShouldBeCreated()) {
                if (log.isDebugEnabled()) {
                    log.debug("Creating procedure for: " + personKey.toLoginName(LoginNameType.PERSON) + ", isAgreement: " + isAgreement());
                }
                return createCase();
            } else {
                return null;
            }
        }
    }

    protected abstract boolean caseShouldBeCreated();

    protected abstract ICashCollectionCase createCase();

    protected abstract void updateCase(ICashCollectionCase cc) throws ClientException;

    protected abstract ICashCollectionCase getOpenCase();

    /**
     * These four inputs select the settings type; companies always count as being in a binding
     * period.
     */
    private CashCollectionSettingsType getSettingsType() {
        return CashCollectionSettingsType.get(
                isPerson(),
                getClearingHouseType(),
                isAgreement(),
                isInBindingPeriod());
    }

    private boolean isPerson() {
        return !person.isCompany();
    }

    /**
     * Uses the clearing house of the person's default payment agreement. It falls back to the
     * center's configured default type when there is no default agreement, or when the receivable
     * is blocked and the lookup throws.
     */
    protected ClearingHouseType getClearingHouseType() {
        try {
            PaymentAccountService service = ServiceLookup.byType(PaymentAccountService.class);
            Optional<PaymentAgreement> agreement = service.getPaymentAccount(person).getDefaultAgreement();
            if (agreement.isPresent()) {
                return agreement.get().getClearingHouseDTO().getClearingHouseType();
            }
        } catch (AccountReceivableIsBlockedException e) {
            /*NOP*/
        }

        return getDefaultClearingHouseType();
    }

    private ClearingHouseType getDefaultClearingHouseType() {
        return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFAULT_CLEARING_HOUSE_TYPE, personKey.getCenter());
    }

    protected abstract boolean isAgreement();

    private boolean isInBindingPeriod() {
        if (!isPerson()) {

            // Companies skip the subscription lookup and count as being in a binding period.
            return true;
        }

        SubscriptionService subscriptionService = ServiceLookup.byType(SubscriptionService.class);
        return subscriptionService.isInBindingPeriod((FederatedIntegerKey) person.getPrimaryKey_2());
    }

    protected final FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    protected final Person getPerson() {
        return person;
    }

    protected final CashCollectionSettingsDTO getCashCollectionSettings() {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(personKey);
        // Settings come from the person's center and the type derived in getSettingsType.
        return CashCollectionSettingsFactory.getSettings(getSettingsType(), center, false);
    }

    protected final CashCollectionCaseEntityService getHome() {
        return CashCollectionCaseUtil.getLocalHome();
    }
}
