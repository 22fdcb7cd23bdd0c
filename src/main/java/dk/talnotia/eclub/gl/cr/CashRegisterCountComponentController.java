/*
 * Sets up the cash-register counting component by loading coin and banknote denominations for the
 * current center from CashRegisterFacade and putting them, with the register, into a new model. It
 * then decides whether credit-card amounts are counted as one total or per card type, and only
 * then builds the view. Callers later read the counted cash, notes, coins, unit counts and
 * credit-card amounts back from the model. They take the view's needed and valid conditions to
 * decide whether counting is required and complete.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfigurations;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cr.CashRegisterCreditCardUtil;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class CashRegisterCountComponentController extends BaseController<CashRegisterCountComponentModel> {

	private final CashRegisterCountComponentView view; 

	public CashRegisterCountComponentController(Composite parent, CashRegisterDTO cashRegister, boolean allowCountForCreditCardTypesIfConfigured)
	{
		super(new CashRegisterCountComponentModel());
		
		initCashMoneyUnits();
		// A mutable ArrayList is needed because the view removes and appends entries in this list
		// while the user types counts.
		getModel().unitCounts.set(new ArrayList<CashRegisterUnitCount>());
		getModel().cashRegister.set(cashRegister);

		//allow to count credit card amounts per credit card type if configured
		boolean countCreditCardTotalAmount = CashRegisterCreditCardUtil.mustCountTotalAmount(cashRegister);
		// By-type counting needs both the caller's permission and the register's configuration:
		// with allowCountForCreditCardTypesIfConfigured false it stays off whatever the register
		// says.
		boolean countCreditCardAmountsByType = allowCountForCreditCardTypesIfConfigured && CashRegisterCreditCardUtil.mustCountAmountsByCreditCardType(cashRegister);
		// True when either form of credit-card counting applies.
		getModel().mustCountCreditCardAmounts.set(countCreditCardTotalAmount || countCreditCardAmountsByType);

		Set<CreditCardType> cardTypes = null;
		if (countCreditCardAmountsByType)
		{
			CreditCardTypeAccountConfigurations configurations = SystemPropertyProviderUtil.getValue(SystemPropertyKey.CREDIT_CARD_TYPE_ASSET_ACCOUNT_CONFIGURATION, DataCache.getCenter());
			cardTypes = configurations.getCreditCardTypes();

			// Setting this field marks by-type counting for the view and for
			// getCountedCreditCardAmount; it stays null otherwise.
			getModel().cashRegisterAmountsByCreditCardTypes.set(CashRegisterAmountsByCreditCardTypes.empty(cardTypes));
		}
		
		// The view is created only after the model is filled, because its condition fields read
		// the cash register and the by-type amounts at construction. cardTypes is null unless
		// by-type counting applies.
		view = new CashRegisterCountComponentView(parent, this, cardTypes);
		
		initController();
	}
	
	@Override
	public CashRegisterCountComponentView getView() {
		return view;
	}

	private void initCashMoneyUnits() {
		getModel().coins.set(getCashMoneyUnits(CashMoneyUnitType.COIN));
		getModel().notes.set(getCashMoneyUnits(CashMoneyUnitType.BANKNOTE));
	}

	/**
	 * Runs the facade call for the current center's id and wraps the returned array in a
	 * fixed-size list.
	 */
	private Collection<CashMoneyUnitDTO> getCashMoneyUnits(final CashMoneyUnitType cashMoneyUnitType) {
		return FacadeCaller.callFacade(CashRegisterFacade.class, 
				"Loading cash money units",
				new IFacadeCallerProvider<CashRegisterFacade, Collection<CashMoneyUnitDTO>>() {
			@Override
			public Collection<CashMoneyUnitDTO> callFacade(CashRegisterFacade facade)
			throws EJBException {
				CashMoneyUnitDTO[] cashMoneyUnitArray = facade.getCashMoneyUnits(cashMoneyUnitType, DataCache.getCenter().getId());
				return Arrays.asList(cashMoneyUnitArray);
			}
		});		
	}

	/**
	 * Number of denomination columns in the cash grid, taken from the longer of the two rows. For
	 * example, 7 notes and 5 coins give 7, and the view pads the coins row with two empty cells.
	 */
	int getColumnCount() {
		return Math.max(getModel().notes.get().size(), getModel().coins.get().size());
	}


	public BigDecimal getCountedCashAmount() {
		// Returns the bound grand total as stored, which may be null when nothing was entered.
		return getModel().countedCashAmount.get();
	}


	public List<CashRegisterUnitCount> getUnitCounts() {
		return getModel().unitCounts.get();
	}


	/**
	 * Prefers the sum of the per-type amounts when that object exists; otherwise returns the
	 * single entered amount, which may be null.
	 */
	public BigDecimal getCountedCreditCardAmount() {
		//count credit card amounts by card type and get summed amount
		//TODO is reactivity needed here?
		if (getModel().cashRegisterAmountsByCreditCardTypes.get() != null)
		{
			return getModel().cashRegisterAmountsByCreditCardTypes.get().getTotalAmount();
		}
		return getModel().countedCreditCardAmount.get();
	}

	public ICondition getValidCondition() {
		return getView().getValidCondition();
	}

	public ICondition getNeededCondition() {
		return getView().getNeededCondition();
	}

	/**
	 * An unset amount is returned as zero, unlike the cash and credit-card getters.
	 */
	public BigDecimal getCountedCoinsAmount() {
		return getModel().countedCoinsAmount.get() == null ? BigDecimal.ZERO : getModel().countedCoinsAmount.get();
	}

	public BigDecimal getCountedNotesAmount() {
		return getModel().countedNotesAmount.get() == null ? BigDecimal.ZERO : getModel().countedNotesAmount.get();
	}

	public CashRegisterAmountsByCreditCardTypes getCountedCreditCardAmountsByCardType()
	{
		//TODO is reactivity needed here?
		return getModel().cashRegisterAmountsByCreditCardTypes.get();
	}
}
