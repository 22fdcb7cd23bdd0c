/*
 * Warns when a customer has already received free credit notes at or above the configured limit.
 * All figures are gathered once in the constructor: whether the limited free credit action is
 * permitted in the employee's center, the credit note limitation property, and the sum of recent
 * free credit notes. validate only compares these stored values, so a new instance is needed to
 * see later credit notes.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.props.client.CreditNoteLimitationDO;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.person.EmployeeFacade;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.DateTools;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class MaxEmployeeRefundForCustomerCondition extends BaseSecurityCondition
{
    private static final Logger LOG = Logger.getLogger( MaxEmployeeRefundForCustomerCondition.class );
    private final FederatedIntegerKey employeePersonKey;
    private final FederatedIntegerKey customerKey;
    public BigDecimal currentCreditedAmount;
    public IStatus actionAppliesToEmployee;
    public CreditNoteLimitationDO propertyValue;
    private static final SystemPropertyKey propertyKey = SystemPropertyKey.LIMITED_FREE_CREDIT_NOTES;
    private static final Actions[] action = { Actions.USE_LIMITED_FREE_CREDIT };

    public MaxEmployeeRefundForCustomerCondition( final FederatedIntegerKey employeePersonKey, final FederatedIntegerKey customerKey )
    {
        this.employeePersonKey = employeePersonKey;
        this.customerKey = customerKey;
        init();
    }

    private void init()
    {
        actionAppliesToEmployee =
                SecurityConditionUtil.validate( action, ScopeProvider.getGlobal().getCenter( employeePersonKey ) );
        // Without a customer, the property is read from the employee's center instead, so
        // propertyValue is set in both cases.
        propertyValue = (CreditNoteLimitationDO) SystemPropertyProviderUtil.getValue( propertyKey, ScopeProvider.getGlobal().getCenter( customerKey == null ? employeePersonKey : customerKey ) );
        currentCreditedAmount = new BigDecimal( 0 );

        // With no customer the sum stays zero, and validate returns OK because it requires a
        // customer key.
        if ( customerKey == null )
            return;

        AccountReceivableFacade aRFacade = FacadeFactory.getFacade( AccountReceivableFacade.class );
        PersonFacade personFacade = FacadeFactory.getFacade( PersonFacade.class );
        EmployeeFacade employeeFacade = FacadeFactory.getFacade( EmployeeFacade.class );

        try
        {
            AccountReceivableDTO[] accounts = aRFacade.getPersonAccounts( customerKey );
            // A set, so an account key that is reported twice is passed only once.
            Collection<FederatedIntegerKey> aRKeys = new HashSet<FederatedIntegerKey>();
            for ( AccountReceivableDTO account : accounts )
                aRKeys.add( account.getAccountKey() );

            // Looks back from today by the property's time interval, and includes transactions of
            // every settlement state.
            Collection<AccountReceivableTransaction> transactions =
                    aRFacade.getFreeCreditNotesForCustomer( ScopeProvider.getGlobal().getCenter( customerKey ), aRKeys,
                            new SimpleDateInterval( DateTools.today().remove( propertyValue.getTimeInterval() ), DateTools.today() ),
                            ArTransactionSettlementState.values() );

            for ( AccountReceivableTransaction trans : transactions )
            {
                // Only credit notes issued by employees whose center permits the same action count
                // toward the sum; all others are skipped.
                if ( SecurityConditionUtil.validate( action, ScopeProvider.getGlobal().getCenter( trans.getEmployee() ) ).isOK() )
                    currentCreditedAmount = currentCreditedAmount.add( trans.getAmount() );
            }
        }
        finally
        {
            // Released in finally so the facades are returned even when a lookup throws; the
            // exception still propagates out of the constructor.
            FacadeFactory.releaseFacade( aRFacade );
            FacadeFactory.releaseFacade( personFacade );
            FacadeFactory.releaseFacade( employeeFacade );
        }
    }

    @Override
    public IStatus validate()
    {
        // The limit is truncated to a whole number before comparing. With 500.00 credited and a
        // limit of 500.75, intValue gives 500, so 500.00 >= 500 yields the warning. The employee's
        // own action status must also be OK.
        if ( ( customerKey != null ) && actionAppliesToEmployee.isOK() && ( currentCreditedAmount.compareTo( new BigDecimal( propertyValue.getAmount().intValue() ) ) >= 0 ) )
        {
            return ValidationStatus.warning( "Maximum credit note amount exceeded for this customer" );
        }
        return ValidationStatus.ok();
    }

    @Override
    public ConditionDescription getConditionDescription()
    {
        return null;
    }

    public BigDecimal getCurrentCreditedAmount()
    {
        return currentCreditedAmount;
    }

    public IStatus getActionAppliesToEmployee()
    {
        return actionAppliesToEmployee;
    }

    public CreditNoteLimitationDO getPropertyValue()
    {
        return propertyValue;
    }
}
