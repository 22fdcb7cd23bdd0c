/*
 * Drives the receivable settlement screen. It loads a person's receivable accounts into the model,
 * fetches the transactions and settlements of the account whose type is selected through
 * AccountReceivableFacade, and turns the result into display rows and totals in the model. init
 * must run before any fetch or settle action, because these resolve the account key from the
 * accounts it stored, and they return without doing anything when no account matches the selected
 * type. After a settle or cancel call, the model is refreshed, either from the list the server
 * returns or by calling getTransactions again.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ArTransactionSettlementController extends BaseController<ArTransactionSettlementModel>
{
	private static final Logger log = LoggerFactory.getLogger( ArTransactionSettlementController.class );

	private final ArTransactionSettlementView view;

	public ArTransactionSettlementController( Composite composite )
	{
		super( new ArTransactionSettlementModel() );

		this.view = new ArTransactionSettlementView( composite, this );

		// initController runs only after the view field is assigned, so any getView call it makes
		// gets the view rather than null.
		initController();
	};

	/**
	 * Stores one account per known type; if several accounts share a type the last one in the
	 * array wins, other types are ignored, and a type absent from the array leaves its model field
	 * as it was.
	 */
	protected void initAccounts()
	{
		AccountReceivableDTO[] accountReceivableDTOs = BaseARControl.getPersonAccounts( getModel().personId.get()  );
		
		for( final AccountReceivableDTO accountReceivableDTO : accountReceivableDTOs )
		{
			if ( accountReceivableDTO.getAccountType() == AccountReceivableType.PAYMENT )
    		{
				getModel().paymentAccount.set( accountReceivableDTO );
    		}
    		else if ( accountReceivableDTO.getAccountType() == AccountReceivableType.CASH )
    		{
				getModel().cashAccount.set( accountReceivableDTO );
    		}
    		else if ( accountReceivableDTO.getAccountType() == AccountReceivableType.CASHCOLLECTION )
    		{
				getModel().debtAccount.set( accountReceivableDTO );
    		}
    		else if ( accountReceivableDTO.getAccountType() == AccountReceivableType.INSTALLMENT_PLAN )
    		{
				getModel().installmentPlanAccount.set( accountReceivableDTO );
    		}
		}
	}
	@Override
	public ArTransactionSettlementView getView()
	{
		return view;
	}
	@Override
	protected void initListeners()
	{
		super.initListeners();
	}
	/**
	 * The date interval and the filter state's settlement states are read from the model at call
	 * time, so changing either only takes effect on the next call.
	 */
	public void getTransactions()
	{
        final SimpleDateInterval dateInterval = getModel().dateInterval.get();
        final FederatedIntegerKey key = getAccountReceivableKey();

        log.debug("Date interval: " + dateInterval);

        // No selected type, or no stored account of that type, means nothing is fetched and the
        // model keeps its previous contents.
        if ( key == null )
        {
        	return;
        }
		ArTransactionSettlementListDTO dto = FacadeCaller.callFacade( AccountReceivableFacade.class,
        		"Searching by account Id" , new IFacadeCallerProvider<AccountReceivableFacade, ArTransactionSettlementListDTO>() {
				@Override
				public ArTransactionSettlementListDTO callFacade(AccountReceivableFacade facade) throws EJBException {
					return facade.getAccountSettlementTransactions( key, Arrays.asList( getModel().transactionFilterState.get().getStates() ), dateInterval );
				}
		}
        );
		// A null result leaves the earlier rows and totals on screen.
		if ( dto != null )
		{
			setTransactionListDTO( dto );
		}
	}
	/**
	 * Maps the selected type to the matching stored account and returns its key, or null for a
	 * null or unmapped type or a missing account.
	 */
	private FederatedIntegerKey getAccountReceivableKey()
	{
		final AccountReceivableType accountType = getModel().selectedAccountType.get();
		AccountReceivableDTO accountDto = null;

		if ( accountType == AccountReceivableType.PAYMENT )
		{
			accountDto = getModel().paymentAccount.get();
		}
		else if ( accountType == AccountReceivableType.CASH )
		{
			accountDto = getModel().cashAccount.get();
		}
		else if ( accountType == AccountReceivableType.CASHCOLLECTION )
		{
			accountDto = getModel().debtAccount.get();
		}
		else if ( accountType == AccountReceivableType.INSTALLMENT_PLAN )
		{
			accountDto = getModel().installmentPlanAccount.get();
		}

		log.debug( String.valueOf( accountDto ) );

		if ( accountDto == null )
		{
			return null;
		}

		final FederatedIntegerKey key = accountDto.getAccountKey();
		return key;
	}
	/**
	 * Builds one row per initial transaction and attaches every settlement that touches it,
	 * checking all settlements for each transaction.
	 */
	public void setTransactionListDTO( ArTransactionSettlementListDTO dto )
	{
		final Collection<ARTransactionSettleDTO> transactions = dto.getInitialTransactions();
		final Collection<ARTransactionMatchDTO> settlements = dto.getSettlements();
		final List<ArTransactionSettlementRow> list = new ArrayList<ArTransactionSettlementRow>();

		for ( final ARTransactionSettleDTO trans : transactions )
		{
			ArTransactionSettlementRow row = new ArTransactionSettlementRow( trans );
			list.add( row );

			// A negative transaction is the paid side and a positive one the paying side. For
			// example, if sale S (negative) was settled by payment P, the match with paid=S and
			// paying=P is attached to row S, and addMatch files it under P.
			for ( final ARTransactionMatchDTO matchDTO : settlements )
			{
				if ( trans.isNegative() && matchDTO.getPaidARTKey().equals( trans.getTransactionId() ) )
				{
					row.addMatch( matchDTO );
				}
				else if ( trans.isPositive() && matchDTO.getPayingARTKey().equals( trans.getTransactionId() ) )
				{
					row.addMatch( matchDTO );
				}
			}
		}
		
		// The raw transactions and the wrapped rows are both kept in the model.
		getModel().transactions.set( transactions );
		getModel().settlements.set( list );

		getModel().accountDto.set( dto.getAccountDto() );
		// Null totals from the server are shown as zero.
		getModel().balance.set( dto.getBalance() == null ? BigDecimal.ZERO : dto.getBalance() );
		getModel().overdue.set( dto.getOverdue() == null ? BigDecimal.ZERO : dto.getOverdue() );
		getModel().unsettledSales.set( dto.getUnsettledSales() == null ? BigDecimal.ZERO : dto.getUnsettledSales() );
		getModel().unsettledPayments.set( dto.getUnsettledPayments() == null ? BigDecimal.ZERO : dto.getUnsettledPayments() );
		getModel().unsettledOverdue.set( dto.getUnsettledOverdue() == null ? BigDecimal.ZERO : dto.getUnsettledOverdue() );
		getModel().settleAuto.set( dto.getSettleAuto() == null ? BigDecimal.ZERO : dto.getSettleAuto() );
		
		getView().layout( true, true );
	}
	/**
	 * Asks the server to settle the whole account and shows the list it returns. The model's
	 * filter states and date interval are not sent with this request.
	 */
	public void settleAccount()
	{
		final FederatedIntegerKey accountReceivableKey = getAccountReceivableKey();
		
		if ( accountReceivableKey == null )
		{
			return;
		}
		
		ArTransactionSettlementListDTO dto = FacadeCaller.callFacade( AccountReceivableFacade.class,
        		"Settling account receivable" , new IFacadeCallerProvider<AccountReceivableFacade, ArTransactionSettlementListDTO>() {
				@Override
				public ArTransactionSettlementListDTO callFacade( AccountReceivableFacade facade) throws EJBException {
					return facade.settleAccountReceivable( accountReceivableKey );
				}
		}
        );

		if ( dto != null )
		{
			setTransactionListDTO( dto );
		}
	}
	/**
	 * Both the selected transaction and the selected row must be set. The positive one of the pair
	 * is sent as paying and the negative one as paid; for example, a negative sale transaction
	 * with a positive payment row gives paying=payment and paid=sale. The boolean result is not
	 * checked, and a re-fetch follows.
	 */
	public void settleTransactions()
	{
		final ARTransactionSettleDTO transaction = getModel().selectedTransaction.get();
		final ArTransactionSettlementRow settlement = getModel().selectedSettlement.get();

		FacadeCaller.callFacade( AccountReceivableFacade.class,
        		"Cancelling matched transaction" , new IFacadeCallerProvider<AccountReceivableFacade, Boolean>() {
				@Override
				public Boolean callFacade( AccountReceivableFacade facade ) throws EJBException {

					final FederatedIntegerSubKey payingTransId = transaction.isPositive() ? transaction.getTransactionId() : settlement.getTransactionId();
					final FederatedIntegerSubKey paidTransId = transaction.isNegative() ? transaction.getTransactionId() : settlement.getTransactionId();

					return facade.settleTransactions( payingTransId, paidTransId );
				}
		}
        );

		getTransactions();
	}

	public void cancelSettlement()
	{
		final ARTransactionSettleDTO transaction = getModel().selectedTransaction.get();
		final ArTransactionSettlementRow settlement = getModel().selectedSettlement.get();

		// Rows file matches under the counterpart's id, so the selected transaction must be the
		// other side of a match held by the selected row; otherwise match is null.
		final ARTransactionMatchDTO match = settlement.getMatch( transaction.getTransactionId() );
		
		FacadeCaller.callFacade( AccountReceivableFacade.class,
        		"Cancelling matched transaction" , new IFacadeCallerProvider<AccountReceivableFacade, Boolean>() {
				@Override
				public Boolean callFacade( AccountReceivableFacade facade ) throws EJBException {
					return facade.cancelSettlement( match );
				}
		}
        );
		getTransactions();
	}
	/**
	 * Loads only the accounts; transactions are fetched later, through getTransactions.
	 */
	public void init( FederatedIntegerKey personId )
	{
		getModel().personId.set( personId );
		initAccounts();
	}
}
