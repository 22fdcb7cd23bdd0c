/*
 * Decides whether a person's overdue receivables call for a debt cash collection case, and finds,
 * creates or re-prices that person's open payment case. Each path gets its amount from getDebt.
 * getDebt reads the overdue total from ARInterface. When that total is positive, it asks the match
 * service to settle accounts in collection mode and then reads the total again. Two site-level
 * system properties, read through the cached provider, decide whether delayed items count toward
 * the debt and whether new cases start normally, start without steps, or do not start at all.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.naming.JndiNameBuilderFactory;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.CashCollectionCaseStartupSetting;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchMode;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DebtCollectionCheckCommand extends CashCollectionCheckCommand {
    private static final Logger log = LoggerFactory.getLogger(DebtCollectionCheckCommand.class);

    private final ArTransactionMatchService matchService;
    private final SystemPropertyProvider provider;

    public DebtCollectionCheckCommand(Person person, boolean createNew) {
        super(person, createNew);

        try {
            // The bean name is derived from the service class, so the lookup runs once per
            // command. A NamingException is rethrown unchecked, which makes the constructor itself
            // fail.
            String arTrnsactionMatchServiceBeanJndiName = JndiNameBuilderFactory.getInstance().getBeanJNDINameBuilder()
                    .beanClassType(ArTransactionMatchService.class).build();
            matchService = InitialContext.doLookup(arTrnsactionMatchServiceBeanJndiName);
        } catch (final NamingException e) {
            throw new EJBException(e);
        }

        // The property cache is read on every call to getStartupConfig and
        // getIncludeCashCollectionDelayOnOpenDebtCases, so each check sees the current site
        // values.
        provider = SystemPropertyCache.getInstance();
    }
    
    /**
     * False marks this command as the debt variant; MissingAgreementCheckCommand returns true.
     */
    protected boolean isAgreement() {
        return false;
    }

    @Override
    protected ICashCollectionCase getOpenCase() {
        try {
            return CashCollectionCaseUtil.getLocalHome().
                    findOpenedPaymentByPerson(getPersonKey().getCenter(), getPersonKey().getId());
        } catch (ObjectNotFoundException e) {
            // The finder signals "no open payment case" by throwing, and that is turned into a
            // null result here.
            return null;
        }
    }

    @Override
    protected ICashCollectionCase createCase() {
        // CREATION makes the delay-inclusion property apply to the amount the case starts with.
        BigDecimal debt = getDebt(DebtCalculationPolicy.CREATION);
        CashCollectionSettingsDTO settings = getCashCollectionSettings();

        CashCollectionCaseStartupSetting startupConfig = getStartupConfig();
        log.debug("Creating new CashCollectionCase - " + startupConfig.getExternalName());
        // NO_START_OF_NEW_CASES creates nothing and returns null. START_WITH_NO_SETTINGS still
        // creates the case, but with every step removed from the settings first.
        if (startupConfig == CashCollectionCaseStartupSetting.NO_START_OF_NEW_CASES) {
            return null;
        } else if (startupConfig == CashCollectionCaseStartupSetting.START_WITH_NO_SETTINGS) {
            settings.removeAllSteps();
        }

        // The account receivable argument is null here, while the debt is passed as the amount.
        // The missing-agreement variant does the reverse.
        return getHome().create(getPerson(), debt, null, settings);
    }

    private CashCollectionCaseStartupSetting getStartupConfig() {
        return provider.getValue(SystemPropertyKey.START_NEW_CASHCOLLECTION_CASES, getPersonKey().getCenterKey());
    }

    @Override
    public void updateCase(ICashCollectionCase openCase) throws ClientException {
        final BigDecimal debt = getDebt(DebtCalculationPolicy.UPDATE);

        log.debug("Updating amount on case: {} having debt: {}", openCase.getPk(), debt);
        // updateAmount's three checked exceptions can only escape through the ClientException
        // clause, so they must be subtypes of it.
        openCase.updateAmount(debt);
    }

    private BigDecimal getDebt(final DebtCalculationPolicy debtCalculationPolicy) {
        // INITIAL keeps the default true, so the creation check always counts delayed items. Only
        // CREATION and UPDATE take the site property.
        boolean include = true;

        if (debtCalculationPolicy == DebtCalculationPolicy.CREATION || debtCalculationPolicy == DebtCalculationPolicy.UPDATE) {
            include = getIncludeCashCollectionDelayOnOpenDebtCases();
        }

        BigDecimal debt = ARInterface.getOverduePaymentsAmount(getPersonKey(), include);
        // Settling can change what is overdue, so the amount is read a second time. The first read
        // is discarded, and the re-read value is returned and validated.
        if (debt.signum() > 0) {
            matchService.settleAccounts(getPerson(), ArTransactionMatchMode.COLLECTION);
            debt = ARInterface.getOverduePaymentsAmount(getPersonKey(), include);
        }

        Preconditions.checkNotNull(debt, "Debt can not be null");
        // A negative result throws IllegalArgumentException rather than producing a case with a
        // credit amount.
        Preconditions.checkArgument(debt.signum() >= 0, "Debt can not be negative at this point");

        return debt;
    }

    private boolean getIncludeCashCollectionDelayOnOpenDebtCases() {
        return provider.getValue(SystemPropertyKey.INCLUDE_CASH_COLLECTION_DELAY_ON_OPEN_DEBT_CASES, getPerson().getCenterKey());
    }

    @Override
    protected boolean caseShouldBeCreated() {
        final BigDecimal debt = getDebt(DebtCalculationPolicy.INITIAL);
        final BigDecimal minimum = getCashCollectionSettings().getMinimumAmount().negate();

        // The debt must exceed the minimum strictly. With a minimum of 100, a debt of 100 gives 0
        // and creates nothing, while a debt of 100.01 gives 0.01 and creates a case.
        final boolean caseShouldBeCreated = debt.add(minimum).signum() > 0;

        return caseShouldBeCreated;
    }

    /**
     * Selects how getDebt treats delayed items. INITIAL is used by the creation check, and
     * CREATION and UPDATE are used when a case amount is set.
     */
    private enum DebtCalculationPolicy {
        INITIAL, CREATION, UPDATE
    }
}
