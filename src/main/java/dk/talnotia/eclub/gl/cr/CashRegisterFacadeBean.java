/*
 * Exposes cash register operations to clients and delegates most of the work to
 * CashRegisterService, the fiscalization services and the entity services. A register moves
 * through openCashRegister (CLOSED to OPEN, with an opening count), adjustCashRegister (a recount
 * while OPEN) and closeCashRegister (balance checks, cash and card adjustments, transfers out,
 * report and daily fiscal receipt). Each of these three flushes the pending transactions before it
 * reads the register status, so the status it returns includes the bookings it just made. Creating
 * or updating a register also keeps its fiscalization setup in step. When the center goes from
 * having no journal-keeping register to having one, or the reverse, the clients at that center are
 * told to reload their configuration. The remaining methods are lookups, receipt and drawer
 * logging, blocking, and requests for fiscal receipts.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;
import com.dorviren.clublead.cards.creditcard.TerminalRefundResultDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationActivationService;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationCapabilities;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationNothingToResolveException;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationPluginTypeFactory;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationUnsupportedReceiptException;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizeService;
import com.dorviren.clublead.server.gl.cr.CashRegisterInUseException;
import com.dorviren.clublead.server.gl.cr.CashRegisterLogDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterLogService;
import com.dorviren.clublead.server.gl.cr.CashRegisterService;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusGroupDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusGroupType;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusLineDTO;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfigurations;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptHandover;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptResolution;
import com.dorviren.clublead.server.gl.cr.log.CashRegisterLogDAO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachine;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineEntityService;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineState;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.reports.cashregister.CashRegisterControlDeviceCannotBeChangedException;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityCheckerProvider;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientEntityService;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestType;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.card.CardPaymentInfo;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class-level roles apply to every method that has no RolesAllowed of its own; getCashBalance,
 * getCashRegisterState and getCashRegistersForWeb widen them to CLIENT or WEB callers.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class CashRegisterFacadeBean extends FacadeBeanBase implements CashRegisterFacade {

	private static final Logger log = LoggerFactory.getLogger(CashRegisterFacadeBean.class);

	/** Max. cash amount to adjust. Declare that you can't adjust more than 1 mio. */
	private static final BigDecimal ADJUST_LIMIT = new BigDecimal("1000000");

	// Books most money movements, builds status reports and logs openings and closings; nearly
	// every write path below ends up here.
	@EJB
	private CashRegisterService cashRegisterService;
	@EJB
	private CashRegisterLogService cashRegisterLogService;
	// Used for duplicate register identity checks, provider change records, plugin initialization
	// and the daily, monthly and zero fiscal receipts.
	@EJB
	private CashRegisterFiscalizeService cashRegisterFiscalizeService;
	// Switches fiscalization on or off per center and reports whether it is active and what the
	// template status is.
	@EJB
	private CashRegisterFiscalizationActivationService cashRegisterFiscalizationActivationService;
	// resolve returns false when a signing was never handed over or has already been resolved;
	// resolveFiscalTransaction turns that into an exception.
	@EJB
	private FiscalReceiptHandover fiscalReceiptHandover;
	// The checker is fetched on each call from the current ctx. Only the fiscalization methods use
	// this provider; the other methods call getSecurityChecker() or
	// SecurityUtil.getSecurityChecker() directly.
	private SecurityCheckerProvider securityCheckerProvider = () -> SecurityChecker.getInstance(ctx);
	@EJB
	private ShoppingBasketService shoppingBasketService;
	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;
	@EJB
	private CreditCardRefundService creditCardRefundService;
	@EJB
	private VendingMachineEntityService vendingMachineEntityService;
	@EJB
	private ClientEntityService clientEntityService;
	@EJB
	private CashRegisterTransactionEntityService cashRegisterTransactionEntityService;
	@EJB
	private CashRegisterEntityService cashRegisterEntityService;
	@EJB
	private AccountEntityService accountEntityService;

	@Override
	@FlushControl
	@TransactionTimeout(30 * 60) // 30 minutes
	public Collection<CashRegisterStatusDetailsRow> getCashRegisterStatusDetails(FederatedIntegerKey cashRegisterKey,
	                                                                                         FederatedIntegerSubKey cashRegisterReportId) {
		// A new DAO is created for each call, and the four fetches below all go through it with
		// the same register and report id, so they cover the same report period.
		CashRegisterTransactionDAO cashRegisterTransactionDAO = new CashRegisterTransactionDAO();

		// fetch
		List<CashRegisterTransactionTO> cashRegisterTransactions = cashRegisterTransactionDAO.getCashRegisterTransactions(cashRegisterKey.cmpCenter,
				cashRegisterKey, cashRegisterReportId);

		List<Invoice> invoices = cashRegisterTransactionDAO.getInvoices(cashRegisterKey.cmpCenter, cashRegisterKey, cashRegisterReportId);
		List<CreditNote> creditNotes = cashRegisterTransactionDAO.getCreditNotes(cashRegisterKey.cmpCenter, cashRegisterKey, cashRegisterReportId);

		// Keyed by invoice key, so the builder can attach card details to the invoices it lists.
		Map<FederatedIntegerKey, CardPaymentInfo> invoiceKeyToCardPaymentInfo = cashRegisterTransactionDAO.getCardPaymentInfo(cashRegisterKey,
				cashRegisterReportId);

		// The builder joins the separately fetched transactions, invoices, credit notes and card
		// info into the detail rows.
		CashRegisterStatusDetailsReportBuilder reportBuilder = new CashRegisterStatusDetailsReportBuilder(cashRegisterKey, cashRegisterReportId,
				cashRegisterTransactions, invoices, creditNotes, invoiceKeyToCardPaymentInfo);

		return reportBuilder.buildReport();
	}

	// Returns the center's POS registers that are not blocked and not configured on another
	// single-use client. The register configured for the calling client stays available. Example:
	// client A has register 3, client B has register 5, and the caller is A, so 5 is left out
	// while 3 and any unassigned POS registers are returned.
	@Override
	@FlushControl
	public List<CashRegisterDTO> getAvailablePOSCashRegisters(int center) {
		Collection<Integer> occupiedCashRegisterIds = getOccupiedCashRegisterIds(center);

		Collection<? extends CashRegister> cashRegisters = cashRegisterEntityService.findByCenter(center);
		List<CashRegisterDTO> dtos = new ArrayList<>();
		for (CashRegister cashRegister : cashRegisters) {
			CashRegisterDTO dto = cashRegister.getDTO();
			// Only the id is compared, which is enough because the occupied ids come from clients
			// of this same center.
			if (dto.getType() == CashRegisterType.POS && !occupiedCashRegisterIds.contains(dto.getKey().getId()) && !dto.isBlocked()) {
				dtos.add(dto);
			}
		}
		return dtos;
	}

	// Unlike getAvailablePOSCashRegisters, this keeps blocked registers and registers in use by
	// other clients; the only filters are POS type and cash handling.
	@Override
	@FlushControl
	public List<CashRegisterDTO> getCashPOSCashRegisters(int centerKey) {
		Collection<? extends CashRegister> cashRegisters = cashRegisterEntityService.findByCenter(centerKey);
		List<CashRegisterDTO> cashRegisterDTOs = new ArrayList<>();
		for (CashRegister cashRegister : cashRegisters) {
			CashRegisterDTO cashRegisterDTO = cashRegister.getDTO();
			if (cashRegisterDTO.getType() == CashRegisterType.POS && cashRegisterDTO.isCash()) {
				cashRegisterDTOs.add(cashRegisterDTO);
			}
		}
		return cashRegisterDTOs;
	}
	
	// Returns vending registers that are not blocked and are not linked to a vending machine that
	// is still in use. A register linked only to deleted machines becomes available again.
	@Override
	@FlushControl
	public List<CashRegisterDTO> getUnusedVendingMachineCashRegisters(int centerKey) {
		List<CashRegisterDTO> cashRegisterDTOs = new ArrayList<>();
		Set<FederatedIntegerKey> usedCashRegisterKeys = new HashSet<>();

		Collection<? extends VendingMachine> vendingMachines = vendingMachineEntityService.findByCenter(centerKey);
		for (VendingMachine vendingMachine : vendingMachines) {
			// A deleted machine does not hold on to its register, so its key is never added to the
			// used set.
			if (vendingMachine.getState() != VendingMachineState.DELETED) {
				usedCashRegisterKeys.add(vendingMachine.getCashRegisterKey());
			}
		}

		Collection<? extends CashRegister> cashRegisters = cashRegisterEntityService.findByCenter(centerKey);
		for (CashRegister cashRegister : cashRegisters) {
			// Comparison is by full primary key, matching the key type that vending machines
			// store.
			if (!usedCashRegisterKeys.contains(cashRegister.getPrimaryKey()) && !cashRegister.isBlocked() && cashRegister.getType() == CashRegisterType.VENDING) {
				cashRegisterDTOs.add(cashRegister.getDTO());
			}
		}
		return cashRegisterDTOs;
	}

	@Override
	@FlushControl
	public List<CashRegisterDTO> getAllCashRegisters(int center) {
		// Includes blocked registers and every register type.
		Collection<? extends CashRegister> cashRegisters = cashRegisterEntityService.findByCenter(center);
		List<CashRegisterDTO> dtos = new ArrayList<>();
		for (CashRegister cashRegister : cashRegisters) {
			dtos.add(cashRegister.getDTO());
		}
		return dtos;
	}

	@Override
	@FlushControl
	public Collection<CashRegisterListDTO> getCashRegistersForList(ScopeKey scopeKey) {
		// The scope is resolved through the global provider. The flag passed with it is forwarded
		// to the service without any interpretation here.
		Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
		return cashRegisterService.getCashRegistersForList(scope, true);
	}

	// Collects the register ids configured on the center's single-use clients, leaving out the id
	// configured for the calling client. When register sharing is allowed for the center the list
	// stays empty, so nothing counts as occupied. The result is a list, so two clients naming the
	// same register add it twice; callers only test whether an id is contained.
	@FlushControl
	private Collection<Integer> getOccupiedCashRegisterIds(int center) {
		Collection<Integer> occupiedCashRegisterIds = new ArrayList<>();

		if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ALLOW_CASH_REGISTER_SHARING, center)) {
			return occupiedCashRegisterIds;
		}

		Set<Client> clients = new HashSet<>(clientEntityService.findNotMultiUseByCenter(center));
		Integer usedCashRegisterId = null;
		// Outside a client session there is no client instance ref, so usedCashRegisterId stays
		// null and every configured register counts as occupied.
		if (SecurityUtil.getClientInstanceRefNullable() != null) {
			ClientInstanceRef ref = SecurityUtil.getClientInstanceRef();
			usedCashRegisterId = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CLIENT_CASHREGISTER, ref.getClient());
		}
		for (Client clientLocal : clients) {
			Integer cashRegisterId = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CLIENT_CASHREGISTER, clientLocal.getRef());
			// Clients with no register configured return null and are skipped.
			if ((cashRegisterId != null) && !cashRegisterId.equals(usedCashRegisterId)) {
				occupiedCashRegisterIds.add(cashRegisterId);
			}
		}

		return occupiedCashRegisterIds;
	}

	// Creates a register and sets up its fiscalization. A center may have only one WEB register,
	// so WEB creation first needs the WEB_SALES license at that center and must find no existing
	// web sale register.
	@Override
	public CashRegisterDTO createCashRegister(CashRegisterCreateDTO dto) throws ExistingWebCashRegisterException {
		if (dto.getType() == CashRegisterType.WEB) {
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.WEB_SALES,
					ScopeProvider.getGlobal().getCenter(dto.getCenter()));
			// The lookup is expected to fail. ObjectNotFoundException means there is no web
			// register yet, and creation goes on. Finding one throws
			// ExistingWebCashRegisterException, which the catch clause does not swallow because it
			// only catches ObjectNotFoundException.
			try {
				cashRegisterEntityService.findWebSaleByCenter(dto.getCenter());
				throw new ExistingWebCashRegisterException();
			} catch (ObjectNotFoundException ignored) {
			}
		}
		// Passes null as the existing register because none exists yet. The check runs before
		// create, so a conflicting identity stops the call before anything is persisted.
		cashRegisterFiscalizeService.refuseADuplicateRegisterIdentity(null, dto.getFiscalizationPluginConfiguration());
		CashRegister cashRegister = cashRegisterEntityService.create(dto);

		// A null previous provider records the change as going from no provider to the configured
		// one.
		cashRegisterFiscalizeService.recordAChangeOfFiscalizationProvider(cashRegister, null);
		cashRegisterFiscalizeService.initFiscalPlugin(cashRegister);

		// Clients at the center are flushed only when the new register keeps a journal and no
		// other register there already does, that is, when the center goes from no journal to a
		// journal.
		if (CashRegisterFiscalizationCapabilities.requiresJournal(cashRegister) && !journaledElsewhereAtTheCenterOf(cashRegister)) {
			tellTheCashRegistersHereWhatIsSignedNow(cashRegister);
		}
		return cashRegister.getDTO();
	}

	// The fiscalized flag, the journal requirement and the provider are captured before update,
	// because update can change all three. They decide afterwards whether to record a provider
	// change, initialize the plugin again and notify the center's clients.
	@Override
	public CashRegisterDTO updateCashRegister(CashRegisterUpdateDTO dto) {
		try {
			CashRegister cashRegister = cashRegisterEntityService.findByPrimaryKey(dto.getKey());
			boolean wasFiscalized = cashRegister.isFiscalized();
			boolean journaledBefore = CashRegisterFiscalizationCapabilities.requiresJournal(cashRegister);
			String carriedBefore = cashRegisterFiscalizeService.fiscalizationProviderOf(cashRegister);
			// The comparison needs the stored configuration before update overwrites it. It only
			// matters when the register was already fiscalized, because otherwise the plugin is
			// initialized anyway.
			boolean setUpAgain = wasFiscalized && changesASettingEditableOnceSetUp(cashRegister, dto.getFiscalizationPluginConfiguration());
			// The check runs before the update, so a clash leaves the register unchanged.
			cashRegisterFiscalizeService.refuseADuplicateRegisterIdentity(cashRegister, dto.getFiscalizationPluginConfiguration());
			CashRegisterDTO updated = cashRegister.update(dto);

			cashRegister = cashRegisterEntityService.findByPrimaryKey(dto.getKey()); // to make sure it is updated
			cashRegisterFiscalizeService.recordAChangeOfFiscalizationProvider(cashRegister, carriedBefore);
			// The plugin is initialized on first setup (not fiscalized before) or when an
			// editable-once-set-up property changed. A fiscalized register whose editable
			// properties are unchanged keeps its current setup.
			if (!wasFiscalized || setUpAgain) {
				cashRegisterFiscalizeService.initFiscalPlugin(cashRegister);
			}

			boolean journalsNow = CashRegisterFiscalizationCapabilities.requiresJournal(cashRegister);
			// The flush is needed when the journal requirement flipped: always when it stopped,
			// and when it started only if no other register at the center journals. Example: false
			// before, true now, and another register already journals, so there is no flush
			// because the center had a journal already.
			if (journalsNow != journaledBefore && (!journalsNow || !journaledElsewhereAtTheCenterOf(cashRegister))) {
				tellTheCashRegistersHereWhatIsSignedNow(cashRegister);
			}
			return updated;
		} catch (ObjectNotFoundException x) {
			throw new EJBException(x);
		}
	}

	/**
	 * True when the incoming settings change one of the properties the fiscalization provider lets you edit once set up;
	 * the register is then set up afresh with them.
	 *
	 * <p>Only a configuration of the same provider (same descriptor id) as the register was set up by is compared.
	 */
	private static boolean changesASettingEditableOnceSetUp(CashRegister cashRegister, @Nullable FiscalizationPluginConfigurationDTO after) {
		// A null incoming configuration means no fiscal settings were sent, so nothing needs
		// setting up again.
		if (after == null) {
			return false;
		}
		// The editable properties come from the incoming provider's descriptor for the running
		// version. If there are none, no change can trigger a new setup.
		Collection<? extends Property<?>> editable =
				after.getPluginDescriptor().getPropertiesEditableOnceSetUp(Version.getVersion());
		if (editable.isEmpty()) {
			return false;
		}
		FiscalizationPluginConfigurationDTO before = cashRegister.getDTO().getFiscalizationPluginConfiguration();
		// Returns false when the register had no stored configuration or when the incoming
		// descriptor id differs, so a provider switch is never reported as an edit here.
		if (before == null || !before.getPluginDescriptor().getId().equals(after.getPluginDescriptor().getId())) {
			return false;
		}
		try {
			// Returns at the first differing property. Objects.equals counts two null values as
			// equal, so a property that is unset on both sides is unchanged.
			for (Property<?> property : editable) {
				if (!Objects.equals(before.getPropertyConfiguration().getValue(property),
						after.getPropertyConfiguration().getValue(property))) {
					return true;
				}
			}
			return false;
		} catch (PropertyParseException e) {
			throw new EJBException(e);
		}
	}

	/** True when another register of the center keeps a journal. */
	private boolean journaledElsewhereAtTheCenterOf(CashRegister cashRegister) {
		// The register is excluded by comparing keys rather than object identity, because
		// findByCenter may return a different instance of the same register.
		FederatedIntegerKey key = cashRegister.getCashRegisterKey();
		List<CashRegister> others = new ArrayList<>();
		for (CashRegister other : cashRegisterEntityService.findByCenter(key.getCenter())) {
			if (!key.equals(other.getCashRegisterKey())) {
				others.add(other);
			}
		}
		return CashRegisterFiscalizationCapabilities.anyKeepsAJournal(others);
	}

	// Sends a CONFIGURATION cache flush to every client at the register's center, so they drop
	// their cached configuration and pick up the changed fiscal setup.
	private void tellTheCashRegistersHereWhatIsSignedNow(CashRegister cashRegister) {
		ServerControlUtil.sendFlush(ClientCacheType.CONFIGURATION, null,
				ControlRecipientFactory.getCenter(cashRegister.getCashRegisterKey().getCenter()));
	}

	@FlushControl
	public PaymentNoteDTO[] getPaymentNotes(FederatedIntegerKey cashRegisterKey, int paymentSessionId) {
		List<PaymentNoteDTO> notes = new ArrayList<>();
		Collection<? extends CashRegisterTransaction> transactions = cashRegisterTransactionEntityService.findByPaymentSessionId(
				cashRegisterKey.getCenter(), cashRegisterKey.getId(), paymentSessionId);
		for (CashRegisterTransaction transaction : transactions) {
			notes.add(transaction.getPaymentNote());
		}
		log.trace("populating note");
		// A zero-length array argument lets toArray allocate an array of the right size.
		return notes.toArray(new PaymentNoteDTO[0]);

	}

	@FlushControl
	public PaymentNoteDTO getPaymentNote(FederatedIntegerSubKey cashRegisterTransactionKey) {
		try {
			// A missing transaction becomes an EJBException instead of a null note.
			CashRegisterTransaction transaction = cashRegisterTransactionEntityService.findByPrimaryKey(cashRegisterTransactionKey);
			return transaction.getPaymentNote();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
	@FlushControl
	public BigDecimal getCashBalance(FederatedIntegerKey cashRegisterKey) {
		try {
			return cashRegisterEntityService.findByPrimaryKey(cashRegisterKey).getCashBalance();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public BigDecimal getCreditCardTotalAmount(FederatedIntegerKey cashRegisterKey) {
		// The card total as computed by the DAO. Opening, adjusting and closing compare the card
		// figure the client saw against this value to detect card sales made in the meantime.
		return CashRegisterTransactionDAO.getCreditCardTotalAmount(cashRegisterKey, null);
	}

	@Override
	@FlushControl
	public boolean shouldCountCreditCardWhenClosing(FederatedIntegerKey cashRegisterKey) {
		return shouldCountCreditCardOnAction(cashRegisterKey, CashRegisterAction.CLOSING);
	}

	// Decides whether card amounts must be counted. The answer is false when the register has no
	// card payment method or the method does not need counting, and true for CLOSING. For any
	// other action, including the null that the shared opening and adjusting path passes, it is
	// true only when the center has no card-type asset account configuration. Example: the method
	// needs counting, the action is null and the configuration has entries, so the result is
	// false; with no configuration the result is true.
	private boolean shouldCountCreditCardOnAction(FederatedIntegerKey cashRegisterKey, CashRegisterAction cashRegisterAction) {
		try {
			CreditCardPaymentMethod creditCardPaymentMethod =
					cashRegisterEntityService.findByPrimaryKey(cashRegisterKey).getCreditCardPaymentMethod();
			if (creditCardPaymentMethod == null) {
				return false;
			}
			if (!creditCardPaymentMethod.needsCountingWhenClosing()) {
				return false;
			} else if (cashRegisterAction == CashRegisterAction.CLOSING) {
				return true;
			} else {
				// otherwise we still count credit card when no credit card type accounts are configured
				CreditCardTypeAccountConfigurations cardTypeAccountConfigurations = SystemPropertyCache.getInstance()
						.getValue(SystemPropertyKey.CREDIT_CARD_TYPE_ASSET_ACCOUNT_CONFIGURATION, cashRegisterKey.getCenter());
				return cardTypeAccountConfigurations == null || cardTypeAccountConfigurations.isEmpty();
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public BigDecimal getDefaultAmountToLeave(FederatedIntegerKey cashRegisterKey) {
		// Uses the typed CashRegisterKey lookup instead of findByPrimaryKey; the amount itself
		// comes from the register entity.
		return cashRegisterEntityService.get(CashRegisterKey.of(cashRegisterKey)).getDefaultAmountToLeave();
	}

	// Pays out an account receivable in three steps: the service books the cash-out; for a
	// terminal refund, card refund info is recorded against the resulting account transaction;
	// then a signable receipt is built for the calling employee. The amount returned is the one
	// booked on the account transaction, not the requested amount.
	@Override
	public PayoutResultDTO payout(CashRegisterKey cashRegisterKey, FederatedIntegerKey accountReceivableKey,
			BigDecimal amount, PayoutTarget target, @Nullable TerminalRefundResultDTO terminalRefundResult) throws ClientException {
		log.debug("cashOut() CashRegKey: {}, accountReceivable: {}", cashRegisterKey, accountReceivableKey);
		AccountReceivable ar = accountReceivableEntityService.get(AccountReceivableKey.of(accountReceivableKey));
		CashRegisterTransaction crt = cashRegisterService.cashOutAccountReceivable(cashRegisterKey, ar, amount, target);

		if (terminalRefundResult != null && crt.getAccountTransaction() != null) {
			// The refund info is linked by account transaction id, with no card transaction key,
			// and carries the requested amount.
			creditCardRefundService.createCreditCardRefundInfo(
					new CreditCardRefundInfoCreateDTO(cashRegisterKey.getCenterKey(), terminalRefundResult, false),
					(CreditCardTransactionKey) null, crt.getAccountTransaction().getId(), amount);
		}

		BigDecimal roundedAmount = crt.getAccountTransaction().getAmount();

		SignableReceiptDTO signableReceipt = cashRegisterService.createPayoutReceipt(crt, cashRegisterKey, accountReceivableKey,
				getSecurityChecker().getCallerEmployeeKey());

		return new PayoutResultDTO(roundedAmount, signableReceipt, crt.getCashRegisterTransactionTO());
	}

	@Override
	public BigDecimal cashPayOut(FederatedIntegerKey cashRegisterKey, BigDecimal amount, String reason)
			throws CashAmountExceedsLimitException {
		log.debug("Payout() CashRegKey: {}, amount: {}", cashRegisterKey, amount);
		CashRegisterTransaction cashRegisterTransaction = cashAdjustment(cashRegisterKey, amount, reason, false, null);
		getSecurityChecker().checkCallerInScopedRole(Actions.CASH_REGISTER_CASHOUT, cashRegisterKey.cmpCenter);
		return cashRegisterTransaction.getAccountTransaction().getAmount();
	}

	// The adjustment key is null for non-cash registers, because the shared adjustment path books
	// no cash adjustment for them.
	private void logCountCashRegister(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey adjustmentCashRegisterTransactionKey) {
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		cashRegisterLogService.logCountCashRegister(getCashRegisterEntity(cashRegisterKey), adjustmentCashRegisterTransactionKey, employeeKey);
	}

	// Rejects amounts strictly greater than ADJUST_LIMIT, so exactly one million passes. Only the
	// upper bound is checked, so negative amounts go on to the service. Callers pass balanceAdjust
	// true together with a counted amount (opening, adjusting, closing) and false together with a
	// payout amount.
	private CashRegisterTransaction cashAdjustment(FederatedIntegerKey cashRegisterKey, BigDecimal amount, String reason, boolean balanceAdjust,
			CashRegisterAction cashRegisterAction) throws CashAmountExceedsLimitException {
		if (amount.compareTo(ADJUST_LIMIT) > 0) {
			throw new CashAmountExceedsLimitException();
		} else {
			CashRegisterTransaction crt = cashRegisterService.doCashAdjustment(cashRegisterKey, amount, balanceAdjust, cashRegisterAction);
			// The reason is set on the transaction that was already booked, after the service
			// returns it.
			crt.setComment(reason);
			return crt;
		}
	}

	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "WEB" })
	@FlushControl
	public Optional<CashRegisterDTO> getCashRegistersForWeb(int center) {
		try {
			CashRegister cashRegister = cashRegisterEntityService.findWebSaleByCenter(center);
			return Optional.of(cashRegister.getDTO());
		} catch (ObjectNotFoundException nre) {
			return Optional.absent();
		}
	}

	@Override
	public BigDecimal creditCardAdjustment(FederatedIntegerKey cashRegisterKey, BigDecimal amount, String reason, boolean closing)
			throws CashAmountExceedsLimitException {
		log.debug("adjust() CashRegKey: {}, amount: {}", cashRegisterKey, amount);
		if (amount.compareTo(ADJUST_LIMIT) > 0) {
			throw new CashAmountExceedsLimitException();
		} else {
			CashRegisterTransaction crt = cashRegisterService.doCreditCardAdjustment(cashRegisterKey, amount, closing);
			crt.setComment(reason);
			return crt.getAccountTransaction().getAmount();
		}
	}

	@Override
	public BigDecimal transferFromCashRegisterToBank(FederatedIntegerKey cashRegisterKey, BigDecimal amount, BankSlipIdentifier bankSlipIdentifier) {
		if (amount.signum() > 0) {
			getSecurityChecker().checkCallerInScopedRole(Actions.MOVE_MONEY_FROM_BANK, cashRegisterKey.cmpCenter);
		} else {
			getSecurityChecker().checkCallerInScopedRole(Actions.MOVE_MONEY_TO_BANK, cashRegisterKey.cmpCenter);
		}
		return transferBetweenCashRegisterAndBank(cashRegisterKey, amount, null, false, bankSlipIdentifier);
	}

	/**
	 * A common method used for both transfer directions bank <-> cash register
	 */

	private BigDecimal transferBetweenCashRegisterAndBank(final FederatedIntegerKey cashRegisterKey, final BigDecimal amount, final Boolean coins,
			final boolean closing, final BankSlipIdentifier bankSlipIdentifier) {
		log.debug("transferFromCashRegisterToBank() CashRegKey: {}, amount: {}", cashRegisterKey, amount);
		try {
			// The comment shows direction, the notes or coins split and the bank slip, so the
			// register's transaction list can tell transfers apart.
			String comment = assembleComment(amount, coins, bankSlipIdentifier);
			// Which account is used depends on closing and on the center property; see
			// fetchAccountKey.
			FederatedIntegerKey accountKey = fetchAccountKey(cashRegisterKey, closing);
			// both deposit and withdrawal should hit the bank transfer's account.
			CashRegisterTransactionType crType = (coins != null && coins.booleanValue())
					? CashRegisterTransactionType.TRANSFER_BANK_CASH_COINS : CashRegisterTransactionType.TRANSFER_BANK_CASH_NOTES;
			// The amount stays signed. The CLOSING action marks transfers made while closing.
			// Example: closing with 200 in notes going to the bank gives amount -200, coins FALSE,
			// type TRANSFER_BANK_CASH_NOTES, comment "Notes to Bank" and the register's own bank
			// account.
			CashRegisterTransaction crt = cashRegisterService.doCashTransactionBase(cashRegisterKey, amount, accountKey, comment, crType, null,
					closing ? CashRegisterAction.CLOSING : null, bankSlipIdentifier);
			return crt.getAccountTransaction().getAmount();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Uses the register's own bank account when closing or when the center has no bank transfers
	// account property. Otherwise it uses the center's account with the configured global id. If
	// either lookup fails, the ObjectNotFoundException goes to the caller.
	private FederatedIntegerKey fetchAccountKey(final FederatedIntegerKey cashRegisterKey, final boolean closing) throws ObjectNotFoundException {
		int centerId = cashRegisterKey.getCenter();
		String bankTransfersGlobalId = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CASH_REGISTER_BANK_TRANSFERS_ACCOUNT, centerId);
		FederatedIntegerKey accountKey;
		if (closing || bankTransfersGlobalId == null) {
			CashRegister cashRegisterLocal = cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
			accountKey = cashRegisterLocal.getBankAccount().getPrimaryKey();
		} else {
			Account bankTransfersAccount = accountEntityService.findByCenterAndGlobalId(centerId, bankTransfersGlobalId);
			accountKey = bankTransfersAccount.getPrimaryKey();
		}
		return accountKey;
	}

	// Examples: amount 500, coins TRUE, slip "A1" gives "Coins to CashReg from Bank (A1)"; amount
	// -300, coins null, no slip gives "To Bank". Zero takes the to-bank wording, and a blank slip
	// identifier is left out.
	private String assembleComment(final BigDecimal amount, final Boolean coins, final BankSlipIdentifier bankSlipIdentifier) {
		String comment = coins == null ? "To" : (coins.booleanValue() ? "Coins to" : "Notes to");
		if (amount.signum() > 0) {
			comment += " CashReg from Bank";
		} else {
			comment += " Bank";
		}
		if (bankSlipIdentifier != null && !StringUtils.isBlank(bankSlipIdentifier.get())) {
			comment += " (" + bankSlipIdentifier.get() + ")";
		}
		return comment;
	}

	// Requires ADJUST_CASH_REGISTER_BALANCE and a CLOSED register. It sets the state to OPEN,
	// applies the control device rules, books the opening count with the OPENING action, then
	// returns the fresh status and logs the opening with it.
	@Override
	public CashRegisterStatusDTO openCashRegister(UpdateCashRegisterDTO updateCashRegisterDTO) throws ClientException, CashAmountExceedsLimitException {
		if (updateCashRegisterDTO.getCashRegisterKey() == null) {
			throw new IllegalArgumentException("The cash register key can not be null!");
		}
		getSecurityChecker().checkCallerInScopedRole(Actions.ADJUST_CASH_REGISTER_BALANCE, updateCashRegisterDTO.getCashRegisterKey().getCenter());

		CashRegister register;
		try {
			register = cashRegisterEntityService.findByPrimaryKey(updateCashRegisterDTO.getCashRegisterKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}

		// Any state other than CLOSED is rejected, so opening an open register fails before
		// anything changes.
		if (register.getState() != CashRegisterState.CLOSED) {
			throw new IllegalCashRegisterStateException(register.getState());
		}
		try {
			register.setState(CashRegisterState.OPEN);
			if (updateCashRegisterDTO.getControlDeviceId() != null) {
				// When the register already has a control device id and the center does not
				// enforce updates, the incoming id must match or the call fails. When the register
				// has none yet, or the center enforces updates, the incoming id is stored. A null
				// incoming id leaves the stored value alone.
				if (register.getControlDeviceId() != null
						&& !SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENFORCE_CONTROL_DEVICE_ID_UPDATE,
								updateCashRegisterDTO.getCashRegisterKey().getCenterKey())) {
					// don't update controlDeviceId, but check that it is the same as in updateCashRegisterDTO
					if (!Objects.equals(register.getControlDeviceId(), updateCashRegisterDTO.getControlDeviceId())) {
						throw new CashRegisterControlDeviceCannotBeChangedException(register.getControlDeviceId(), updateCashRegisterDTO.getControlDeviceId());
					}
				} else {
					register.setControlDeviceId(updateCashRegisterDTO.getControlDeviceId());
				}
			}
			// The OPENING action applies only to the cash booking; the card counting decision
			// inside the helper always uses a null action.
			adjustCashRegister(updateCashRegisterDTO, register, CashRegisterAction.OPENING);

			// we need to load the flushed instances to get the CashRegisterTransactionTO
			// generated by the business logic above.
			cashRegisterTransactionEntityService.findFlush();
			// get the cash register status report for this transaction's snapshot.
			CashRegisterStatusDTO cashRegisterStatus = getCashRegisterStatus(updateCashRegisterDTO.getCashRegisterKey(), null);

			// The opening is logged with the status read after the flush, so the log holds the
			// opening balances.
			cashRegisterService.logOpenCashRegister(updateCashRegisterDTO.getCashRegisterKey(), cashRegisterStatus);
			return cashRegisterStatus;

		} catch (ClientException | RuntimeException e) {
			// Both exception kinds mark the transaction rollback-only before rethrowing, so the
			// switch to OPEN and any bookings are undone whichever one is thrown.
			ctx.setRollbackOnly();
			throw e;
		}
	}

	@Override
	public CashRegisterStatusDTO adjustCashRegister(UpdateCashRegisterDTO updateCashRegisterDTO) throws ClientException, CashAmountExceedsLimitException {
		if (updateCashRegisterDTO.getCashRegisterKey() == null) {
			throw new IllegalArgumentException("The cash register key can not be null!");
		}
		getSecurityChecker().checkCallerInScopedRole(Actions.ADJUST_CASH_REGISTER_BALANCE, updateCashRegisterDTO.getCashRegisterKey().getCenter());

		CashRegister register;
		try {
			register = cashRegisterEntityService.findByPrimaryKey(updateCashRegisterDTO.getCashRegisterKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}

		// Only OPEN registers can be adjusted; a closed register has to go through
		// openCashRegister.
		if (register.getState() != CashRegisterState.OPEN) {
			throw new IllegalCashRegisterStateException(register.getState());
		}

		FederatedIntegerSubKey adjustmentCashRegisterTransactionKey = adjustCashRegister(updateCashRegisterDTO, register, null);

		// The count log needs the adjustment key, so it is written after the booking. The key is
		// null for non-cash registers.
		logCountCashRegister(updateCashRegisterDTO.getCashRegisterKey(), adjustmentCashRegisterTransactionKey);

		// we need to load the flushed instances to get the CashRegisterTransactionTO
		// generated by the business logic above.
		cashRegisterTransactionEntityService.findFlush();
		// get the cash register status report for this transaction's snapshot.
		CashRegisterStatusDTO cashRegisterStatus = getCashRegisterStatus(updateCashRegisterDTO.getCashRegisterKey(), null);

		return cashRegisterStatus;
	}

	// Shared by opening and adjusting. If card counting applies, the card total the client saw
	// must equal the current total, or ConflictingChangeException is thrown before anything is
	// booked. Cash registers then always book the counted cash as a balance adjustment, even when
	// nothing differs, unlike closing. A card adjustment is booked only when the counted card
	// amount differs from the card total the client saw. Example: the client saw 120.00 and
	// counted 115.00, so a card adjustment of 115.00 is booked with closing false.
	private FederatedIntegerSubKey adjustCashRegister(UpdateCashRegisterDTO updateCashRegisterDTO, CashRegister register,
			CashRegisterAction cashRegisterAction) throws CashAmountExceedsLimitException {
		FederatedIntegerSubKey adjustmentCashRegisterTransactionKey = null;
		boolean needsCountingCreditCardWhenClosing = shouldCountCreditCardOnAction(updateCashRegisterDTO.getCashRegisterKey(), null);
		// compareTo ignores scale, so 120.0 and 120.00 count as equal.
		if (needsCountingCreditCardWhenClosing && updateCashRegisterDTO.getCashRegisterCreditCardAmount()
				.compareTo(getCreditCardTotalAmount(updateCashRegisterDTO.getCashRegisterKey())) != 0) {
			throw new ConflictingChangeException(); // tried to adjust register when credit card transactions changed
		}
		if (register.isCash()) {
			adjustmentCashRegisterTransactionKey = cashAdjustment(updateCashRegisterDTO.getCashRegisterKey(),
					updateCashRegisterDTO.getCashAmountCounted(), updateCashRegisterDTO.getDifferenceReason(), true, cashRegisterAction)
							.getId();
		}
		if (needsCountingCreditCardWhenClosing && updateCashRegisterDTO.getCreditCardAmountCounted()
				.compareTo(updateCashRegisterDTO.getCashRegisterCreditCardAmount()) != 0) {
			creditCardAdjustment(updateCashRegisterDTO.getCashRegisterKey(), updateCashRegisterDTO.getCreditCardAmountCounted(),
					updateCashRegisterDTO.getDifferenceReason(), false);
		}
		// Null when the register does not handle cash.
		return adjustmentCashRegisterTransactionKey;
	}

	@Override
	@TransactionTimeout(30 * 60) // 30 minutes
	public CashRegisterStatusDTO closeCashRegister(CloseCashRegisterDTO closeCashRegisterDTO) throws ClientException, CashAmountExceedsLimitException {
		log.debug("closeCashRegister: closeCashRegisterDTO= {}", closeCashRegisterDTO);
		if (closeCashRegisterDTO.getCashRegisterKey() == null) {
			throw new IllegalArgumentException("The cash register key can not be null!");
		}
		getSecurityChecker().checkCallerInScopedRole(Actions.ADJUST_CASH_REGISTER_BALANCE, closeCashRegisterDTO.getCashRegisterKey().getCenter());

		CashRegister cashRegister;
		try {
			cashRegister = cashRegisterEntityService.findByPrimaryKey(closeCashRegisterDTO.getCashRegisterKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		if (closeCashRegisterDTO.getCashRegisterKey() == null) {
			throw new IllegalArgumentException("The cash register key can not be null!");
		}

		// Only OPEN registers can be closed, so closing twice fails here.
		if (cashRegister.getState() != CashRegisterState.OPEN) {
			throw new IllegalCashRegisterStateException(cashRegister.getState());
		}
		// Optimistic check: the balance the client showed must still equal the current cash
		// balance. Any cash booked since the client read it makes the close fail before anything
		// changes.
		if (closeCashRegisterDTO.getCashRegisterBalance().compareTo(getCashBalance(closeCashRegisterDTO.getCashRegisterKey())) != 0) {
			throw new ConflictingChangeException(); // tried to close register when cash transactions changed
		}
		// Uses the CLOSING action, so a payment method that needs counting always requires the
		// card count here, whatever the card-type account configuration says.
		boolean needsCountingCreditCardWhenClosing = shouldCountCreditCardWhenClosing(closeCashRegisterDTO.getCashRegisterKey());

		if (needsCountingCreditCardWhenClosing && closeCashRegisterDTO.getCashRegisterCreditCardAmount()
				.compareTo(getCreditCardTotalAmount(closeCashRegisterDTO.getCashRegisterKey())) != 0) {
			throw new ConflictingChangeException(); // tried to close register when credit card transactions changed
		}

		// A cash adjustment is booked only when the counted amount differs from the shown balance.
		// The counted amount is passed as the balance, with CLOSING and the note as reason.
		// Example: balance 1000, counted 990, so an adjustment with 990 is booked.
		if (cashRegister.isCash() && closeCashRegisterDTO.getCashAmountCounted()
				.compareTo(closeCashRegisterDTO.getCashRegisterBalance()) != 0) {
			cashAdjustment(closeCashRegisterDTO.getCashRegisterKey(), closeCashRegisterDTO.getCashAmountCounted(), closeCashRegisterDTO.getNote(), true,
					CashRegisterAction.CLOSING);
		}
		if (needsCountingCreditCardWhenClosing) {
			if (closeCashRegisterDTO.getCreditCardAmountCounted()
					.compareTo(closeCashRegisterDTO.getCashRegisterCreditCardAmount()) != 0) {
				creditCardAdjustment(closeCashRegisterDTO.getCashRegisterKey(), closeCashRegisterDTO.getCreditCardAmountCounted(),
						closeCashRegisterDTO.getNote(), true);
			}
			// Per-card-type amounts are moved to their accounts only when card counting applies
			// and the client sent a breakdown.
			if (closeCashRegisterDTO.getCreditCardAmountByCardTypes() != null) {
				CashRegisterAmountsByCreditCardTypes amountsByCardTypes = closeCashRegisterDTO.getCreditCardAmountByCardTypes();
				transferAmountsToCreditCardTypeAccounts(cashRegister, amountsByCardTypes);
			}
		}

		if (cashRegister.isCash()) {
			// doing transfers with negative amount, as transfers of opposite direction will be conducted in this operation.
			// there fore if transfer amount is positive we will put it in the bank, therefore negating it here;
			if (closeCashRegisterDTO.getNoteAmountToTransfer() != null && closeCashRegisterDTO.getNoteAmountToTransfer().signum() > 0) {
				// With no target register the amount goes to the bank through the register's own
				// bank account, since closing is true. Otherwise the positive amount moves to the
				// target register as two bookings. Notes and coins are separate transactions, and
				// a missing or non-positive amount skips its transfer.
				if (closeCashRegisterDTO.getTransferCashRegisterKey() == null) {
					transferBetweenCashRegisterAndBank(closeCashRegisterDTO.getCashRegisterKey(),
							closeCashRegisterDTO.getNoteAmountToTransfer().negate(), Boolean.FALSE, true,
							closeCashRegisterDTO.getBankSlipIdentifier() != null
									? new BankSlipIdentifier(closeCashRegisterDTO.getBankSlipIdentifier())
									: null);
				} else {
					transferBetweenCashRegisters(closeCashRegisterDTO.getCashRegisterKey(), closeCashRegisterDTO.getTransferCashRegisterKey(),
							closeCashRegisterDTO.getNoteAmountToTransfer(), false, true);
				}
			}
			if (closeCashRegisterDTO.getCoinAmountToTransfer() != null && closeCashRegisterDTO.getCoinAmountToTransfer().signum() > 0) {
				if (closeCashRegisterDTO.getTransferCashRegisterKey() == null) {
					transferBetweenCashRegisterAndBank(closeCashRegisterDTO.getCashRegisterKey(),
							closeCashRegisterDTO.getCoinAmountToTransfer().negate(), Boolean.TRUE, true,
							closeCashRegisterDTO.getBankSlipIdentifier() != null
									? new BankSlipIdentifier(closeCashRegisterDTO.getBankSlipIdentifier())
									: null);
				} else {
					transferBetweenCashRegisters(closeCashRegisterDTO.getCashRegisterKey(), closeCashRegisterDTO.getTransferCashRegisterKey(),
							closeCashRegisterDTO.getCoinAmountToTransfer(), true, true);
				}
			}
		}
		// Vending registers stay OPEN after closing and are still reported; every other type
		// becomes CLOSED.
		if (cashRegister.getType() != CashRegisterType.VENDING) {
			cashRegister.setState(CashRegisterState.CLOSED);
		}

		// The report needs the CASHIER role at the register's center. The caller's employee key is
		// recorded on both the report and the close log.
		getSecurityChecker().checkCallerInScopedRole(Actions.CASHIER, cashRegister.getCashRegisterKey().getCenter());
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(getSecurityChecker().getCallerEmployeeKey());
		CashRegisterReport cashRegisterStatusLocal = cashRegisterService.createCashRegisterReport(closeCashRegisterDTO.getCashRegisterKey(),
				closeCashRegisterDTO.getControlDeviceId(), employeeKey);

		// Flushing makes the new report and the closing transactions visible to the status query
		// that follows.
		cashRegisterTransactionEntityService.findFlush();

		// Passing the new report id builds the status as of this closing instead of the current
		// status.
		CashRegisterStatusDTO cashRegisterStatus = getCashRegisterStatus(closeCashRegisterDTO.getCashRegisterKey(),
				cashRegisterStatusLocal.getId());
		cashRegisterService.logCloseCashRegister(closeCashRegisterDTO.getCashRegisterKey(), cashRegisterStatus, employeeKey);

		// The sales and credits grand totals are written back onto the report entity.
		updateGrandTotals(cashRegisterStatusLocal, cashRegisterStatus);

		// Detaches this register from any shopping basket still waiting for payment, because the
		// session is over.
		shoppingBasketService.removeCashRegisterFromWaitingPayment(CashRegisterKey.of(cashRegister.getKey()));

		// Runs last, after the status exists. A failed daily receipt only sets a flag on the
		// returned status and does not undo the close.
		generateDailyReceiptAndUpdateStatus(cashRegister, cashRegisterStatus);

		return cashRegisterStatus;
	}

	private void transferAmountsToCreditCardTypeAccounts(CashRegister cashRegister,
			CashRegisterAmountsByCreditCardTypes amountsByCardTypes) {
		cashRegisterService.transferAmountsToCreditCardTypeAccounts(cashRegister, amountsByCardTypes);
	}

	// Copies the count and amount of the "sales" and "credits" lines of the GRAND_TOTALS group
	// onto the report. A missing line stores count 0 and amount 0.
	private void updateGrandTotals(CashRegisterReport cashRegisterStatusLocal, CashRegisterStatusDTO cashRegisterStatus) {
		CashRegisterStatusGroupDTO grandTotals = cashRegisterStatus.getGroup(CashRegisterStatusGroupType.GRAND_TOTALS);
		CashRegisterStatusLineDTO grandTotalSales = grandTotals.getLine("sales");
		if (grandTotalSales != null) {
			cashRegisterStatusLocal.setSalesCounts(grandTotalSales.getCount());
			cashRegisterStatusLocal.setSalesTotals(grandTotalSales.getAmount());
		} else {
			cashRegisterStatusLocal.setSalesCounts(0);
			cashRegisterStatusLocal.setSalesTotals(new BigDecimal(0));
		}
		CashRegisterStatusLineDTO grandTotalCredits = grandTotals.getLine("credits");
		if (grandTotalCredits != null) {
			cashRegisterStatusLocal.setCreditCounts(grandTotalCredits.getCount());
			cashRegisterStatusLocal.setCreditTotals(grandTotalCredits.getAmount());
		} else {
			cashRegisterStatusLocal.setCreditCounts(0);
			cashRegisterStatusLocal.setCreditTotals(new BigDecimal(0));
		}
	}

	// Moves the amount as two bookings with the same type and comment, both against the source
	// register's reconciliation account. The source gets the negated amount (with CLOSING when
	// closing) and the destination gets the positive amount with no action. Example: 300 in notes
	// from A to B gives A -300 and B +300, with the comment "Notes from" A's login name "to" B's.
	private void transferBetweenCashRegisters(FederatedIntegerKey sourceCashRegisterKey, FederatedIntegerKey destinationCashRegisterKey,
			BigDecimal amount, boolean coins, boolean closing) {
		log.debug("transferBetweenCashRegisters: sourceCashRegisterKey= {}", sourceCashRegisterKey);
		log.debug("transferBetweenCashRegisters: destinationCashRegisterKey= {}", destinationCashRegisterKey);
		log.debug("transferBetweenCashRegisters: amount= {}", amount);
		log.debug("transferBetweenCashRegisters: coins= {}", coins);
		try {
			CashRegister sourceCashRegister = cashRegisterEntityService.findByPrimaryKey(sourceCashRegisterKey);
			String comment = (coins ? "Coins from " : "Notes from ") + sourceCashRegisterKey.toLoginName(LoginNameType.CASHREGISTER) + " to "
					+ destinationCashRegisterKey.toLoginName(LoginNameType.CASHREGISTER);
			log.debug("transferBetweenCashRegisters: comment= {}", comment);
			cashRegisterService.doCashTransactionBase(sourceCashRegisterKey, amount.negate(),
					sourceCashRegister.getReconciliationAccount().getPrimaryKey(), comment,
					CashRegisterTransactionType.TRANSFER_CASH_REGISTER_CASH, null, closing ? CashRegisterAction.CLOSING : null, null);

			// The destination booking has no CLOSING action even during a close, because only the
			// source register is being closed.
			cashRegisterService.doCashTransactionBase(destinationCashRegisterKey, amount,
					sourceCashRegister.getReconciliationAccount().getPrimaryKey(), comment,
					CashRegisterTransactionType.TRANSFER_CASH_REGISTER_CASH, null, null, null);
		} catch (ObjectNotFoundException fx) {
			throw new EJBException(fx);
		}
	}

	@Override
	public CashRegisterStatusDTO closeCashRegisterWeb() {
		try {
			ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRef();
			getSecurityChecker().checkCallerInScopedRole(Actions.CLOSE_CASH_REGISTER_WEB, clientInstanceRef.getClient().getCenter());
			CashRegister register = cashRegisterEntityService.findWebSaleByCenter(clientInstanceRef.getClient().getCenter());
			EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(getSecurityChecker().getCallerEmployeeKey());
			CashRegisterStatusDTO cashRegisterStatus = cashRegisterService.closeAndOpenCashRegister(register, employeeKey);
			generateDailyReceiptAndUpdateStatus(register, cashRegisterStatus);
			return cashRegisterStatus;
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// With a null status nothing happens, not even the daily receipt. Otherwise
	// generateDailyReceipt returning false is stored, inverted, as the failed flag, and the
	// provider name and journal requirement are added to the status.
	private void generateDailyReceiptAndUpdateStatus(@NonNull CashRegister register, @Nullable CashRegisterStatusDTO cashRegisterStatus) {
		if (cashRegisterStatus == null) {
			return;
		}
		boolean isFiscalDailyReceiptFailed = !cashRegisterFiscalizeService.generateDailyReceipt(register);
		cashRegisterStatus.setFiscalDailyReceiptFailed(isFiscalDailyReceiptFailed);
		cashRegisterStatus.setFiscalProvider(providerNameOf(register), CashRegisterFiscalizationCapabilities.requiresJournal(register));
	}

	// the name of the provider behind this register, or null when there is none or this server does not know it
	private static @Nullable String providerNameOf(@NonNull CashRegister register) {
		try {
			CashRegisterFiscalizationPluginDescriptor provider = register.getFiscalizationPluginDescriptor();
			return provider == null ? null : provider.getName();
		} catch (IllegalArgumentException e) { // no provider by that name in this version
			// A provider unknown to this server is logged at debug level and reported as null, so
			// closing still succeeds.
			log.debug("Cash register {} names a fiscalization provider this server does not carry", register.getCashRegisterKey(), e);
			return null;
		}
	}

	@Override
	@FlushControl
	public CreditCardPaymentMethod getCreditCardPaymentMethod(FederatedIntegerKey cashRegisterId) {
		try {
			CashRegister cashRegister = cashRegisterEntityService.findByPrimaryKey(cashRegisterId);
			return cashRegister.getCreditCardPaymentMethod();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public Collection<ConfigurablePaymentMethodDTO> getConfigurablePaymentMethods(int centerID) {
		return cashRegisterService.getConfigurablePaymentMethods(centerID);
	}

	@Override
	@FlushControl
	public TableDataDTO getPaymentSessionTransactions(FederatedIntegerKey cashRegisterKey, int paymentSessionId) {
		// The column types and names come from the interface constants; the DAO fills in the rows
		// for the payment session.
		TableDataDTO table = new TableDataDTO(CashRegisterFacadeInterface.PAYMENT_SESSION_TRANSACTIONS_TYPES,
				CashRegisterFacadeInterface.PAYMENT_SESSION_TRANSACTIONS_NAMES);
		return new CashRegisterTransactionDAO().getPaymentSessionTransactions(cashRegisterKey, paymentSessionId, table);
	}

	// Builds the payment table rows through a DAO created for this call, keyed by the typed
	// register and payment session keys.
	public List<CashRegisterPaymentsTableRowDTO> getCashRegisterPaymentTableData(@NonNull CashRegisterKey cashRegisterKey,
			@NonNull PaymentSessionKey paymentSessionKey) {
		return new CashRegisterTransactionDAO().getCashRegisterPaymentsTableData(cashRegisterKey, paymentSessionKey);
	}

	@FlushControl
	public CashMoneyUnitDTO[] getCashMoneyUnits(CashMoneyUnitType type, int centerId) {
		MIMEDocument mimeDoc = (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.COINS_AND_NOTES, centerId));
		if (mimeDoc == null) {
			return new CashMoneyUnitDTO[0];
		}
		// The stored bytes are parsed directly, and a malformed document becomes an EJBException.
		ByteArrayInputStream xmlDoc = new ByteArrayInputStream(mimeDoc.getValue());
		Element rootElement;
		try {
			// Non-validating, so no DTD is needed for the document to parse.
			SAXBuilder builder = new SAXBuilder(false);
			// do not resolve external entities or DTDs
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// Whitespace between elements is ignored, so indented XML does not add text nodes
			// among the children.
			builder.setIgnoringElementContentWhitespace(true);
			Document doc = builder.build(xmlDoc);
			rootElement = doc.getRootElement();
		} catch (JDOMException | IOException e) {
			throw new EJBException(e);
		}
		List attributes = rootElement.getChildren();
		List tempList = new ArrayList();
		Iterator iter = attributes.iterator();
		while (iter.hasNext()) {
			Element attributeElement = (Element) iter.next();
			String name = attributeElement.getAttributeValue("name").trim();
			CashMoneyUnitType eltType = CashMoneyUnitType.get((attributeElement.getAttributeValue("type").trim()));
			// An unparsable value makes the BigDecimal constructor throw NumberFormatException and
			// aborts the whole call.
			BigDecimal value = new BigDecimal((attributeElement.getAttributeValue("value").trim()));
			if ((type == null) || (eltType == type)) {
				tempList.add(new CashMoneyUnitDTO(eltType, name, value));
			}
		}
		return ((CashMoneyUnitDTO[]) tempList.toArray(new CashMoneyUnitDTO[tempList.size()]));
	}

	// Like the other log methods below, this resolves the caller's employee key and the register
	// entity (a missing register gives EJBException) and forwards everything to the log service.
	// The sales variant takes both the transaction time and an optional print time.
	@Override
	public void logPrintSalesReceipt(FederatedIntegerKey cashRegisterKey, FederatedIntegerKey invoiceKey, long transactionTime, String receiptText,
			String controlDeviceId, String controlCode, Long printTime) {
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		cashRegisterLogService.logPrintSalesReceipt(getCashRegisterEntity(cashRegisterKey), invoiceKey, transactionTime, receiptText, controlDeviceId,
				controlCode, employeeKey, printTime);
	}

	// The credit receipt variant has no print time, unlike the sales receipt.
	@Override
	public void logPrintCreditReceipt(FederatedIntegerKey cashRegisterKey, FederatedIntegerKey creditNoteKey, long transactionTime, String receiptText,
			String controlDeviceId, String controlCode) {
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		cashRegisterLogService.logPrintCreditReceipt(getCashRegisterEntity(cashRegisterKey), creditNoteKey, transactionTime, receiptText, controlDeviceId,
				controlCode, employeeKey);
	}

	// A copy carries no transaction time, only the receipt text, the control data and an optional
	// print time.
	@Override
	public void logPrintSalesReceiptCopy(FederatedIntegerKey cashRegisterKey, FederatedIntegerKey invoiceKey, String receiptText, String controlDeviceId,
			String controlCode, Long printTime) {
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		cashRegisterLogService.logPrintSalesReceiptCopy(getCashRegisterEntity(cashRegisterKey), invoiceKey, receiptText, controlDeviceId, controlCode,
				employeeKey, printTime);
	}

	// Sets the print time on an already logged sales receipt, found by invoice key alone, with no
	// register lookup or employee key.
	@Override
	@FlushControl
	public void updateSalesReceiptPrintTime(InvoiceKey invoiceKey, long printTime) {
		cashRegisterLogService.updateSalesReceiptPrintTime(invoiceKey, printTime);
	}

	@Override
	public void logPrintCreditReceiptCopy(FederatedIntegerKey cashRegisterKey, FederatedIntegerKey creditNoteKey, String receiptText, String controlDeviceId,
			String controlCode) {
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		cashRegisterLogService.logPrintCreditReceiptCopy(getCashRegisterEntity(cashRegisterKey), creditNoteKey, receiptText, controlDeviceId, controlCode,
				employeeKey);
	}

	// Logs a generated sales receipt, which is kept apart from the printed ones logged above.
	@Override
	public void logGenerateSalesReceipt(FederatedIntegerKey cashRegisterKey, FederatedIntegerKey invoiceKey, long transactionTime, String receiptText,
			String controlDeviceId, String controlCode, Long printTime) {
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		cashRegisterLogService.logGenerateSalesReceipt(getCashRegisterEntity(cashRegisterKey), invoiceKey, transactionTime, receiptText, controlDeviceId,
				controlCode, employeeKey, printTime);
	}

	// Credit note counterpart of logGenerateSalesReceipt, without a print time.
	@Override
	public void logGenerateCreditReceipt(FederatedIntegerKey cashRegisterKey, FederatedIntegerKey creditNoteKey, long transactionTime, String receiptText,
			String controlDeviceId, String controlCode) {
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		cashRegisterLogService.logGenerateCreditReceipt(getCashRegisterEntity(cashRegisterKey), creditNoteKey, transactionTime, receiptText, controlDeviceId,
				controlCode, employeeKey);
	}

	// Card payment receipts are identified by journal entry id, not by invoice or credit note.
	@Override
	public void logPrintCreditCardPaymentReceipt(FederatedIntegerKey cashRegisterKey, Integer journalEntryId, String receiptText) {
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		cashRegisterLogService.logPrintCreditCardPaymentReceipt(getCashRegisterEntity(cashRegisterKey), journalEntryId, receiptText, employeeKey);
	}

	// Records only which employee opened the drawer on which register.
	@Override
	public void logOpenCashDrawer(FederatedIntegerKey cashRegisterKey) {
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		cashRegisterLogService.logOpenCashDrawer(getCashRegisterEntity(cashRegisterKey), employeeKey);
	}

	@FlushControl
	public CashRegisterDTO getCashRegister(FederatedIntegerKey cashRegisterKey) {
		// A missing register gives an EJBException through getCashRegisterEntity.
		return getCashRegisterEntity(cashRegisterKey).getDTO();
	}

	@FlushControl
	public CashRegisterDTO getCashRegister(int center, String name) {
		try {
			return cashRegisterEntityService.findByCenterAndName(center, name).getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Shared lookup for the methods that need the entity. Not found becomes an EJBException, a
	// system exception that rolls back the transaction.
	private CashRegister getCashRegisterEntity(FederatedIntegerKey cashRegisterKey) {
		try {
			return cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
		} catch (ObjectNotFoundException fx) {
			throw new EJBException(fx);
		}
	}

	/**
	 *
	 * @param cashRegisterKey
	 *            the cash register key.
	 * @param cashRegisterStatusKey
	 *            if cash register status key is present the status at that time will be built based on that cash register. Otherwise it will be built
	 *            from the current status.
	 *
	 */
	@Override
	@FlushControl
	public CashRegisterStatusDTO getCashRegisterStatus(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey cashRegisterStatusKey) {
		// The calling employee's key goes to the service with the register and the optional report
		// key.
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(getSecurityChecker().getCallerEmployeeKey());
		return cashRegisterService.getCashRegisterStatus(cashRegisterKey, cashRegisterStatusKey, employeeKey);
	}

	@Override
	@FlushControl
	public List<CashRegisterStatusDTO> getCashRegisterStates(FederatedIntegerKey cashRegisterKey, SimpleDate date) {
		// The register is resolved first, so an unknown key fails with an EJBException before the
		// date is used.
		return cashRegisterService.getCashRegisterStates(getCashRegisterEntity(cashRegisterKey), date);
	}

	@Override
	public void blockCashRegister(FederatedIntegerKey cashRegisterKey) throws ClientException {
		try {
			Collection<? extends Client> clients = clientEntityService.findNotMultiUseByCenter(cashRegisterKey.getCenter());
			Collection<ClientDTO> cashRegisterUsed = new ArrayList<>();
			for (Client clientLocal : clients) {
				Integer cashRegisterId = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CLIENT_CASHREGISTER, clientLocal.getRef());
				// Comparing ids is enough because the clients come from the register's own center.
				if ((cashRegisterId != null) && cashRegisterId.equals(cashRegisterKey.getId())) {
					cashRegisterUsed.add(clientLocal.getDTO());
				}
			}
			if (!cashRegisterUsed.isEmpty()) {
				throw new CashRegisterInUseException(cashRegisterUsed);
			}
			CashRegister registerLocal = cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
			registerLocal.block();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void unblockCashRegister(FederatedIntegerKey cashRegisterKey) {
		try {
			CashRegister registerLocal = cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
			registerLocal.unblock();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public CashRegisterLogDTO getCashRegisterLogForCurrentSession(FederatedIntegerKey cashRegisterKey) {
		// Reads the log entries for the register's current session through a DAO created for this
		// call.
		CashRegisterLogDAO logDAO = new CashRegisterLogDAO();
		return logDAO.getLogForCurrentSession(cashRegisterKey);
	}

	@Override
	@FlushControl
	public CashRegisterLogDTO getCashRegisterLogForReport(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey cashRegisterReportId) {
		// Reads the log tied to one closing report instead of the current session.
		CashRegisterLogDAO logDAO = new CashRegisterLogDAO();
		return logDAO.getLogForReport(cashRegisterKey, cashRegisterReportId);
	}

	@Override
	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
	@FlushControl
	public CashRegisterState getCashRegisterState(FederatedIntegerKey cashRegisterKey) {
		try {
			CashRegister register = cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
			return register.getState();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public Collection<CashRegisterFiscalizationPluginDescriptor> getCashRegisterFiscalizationPlugins() {
		// Lists every fiscalization plugin descriptor the factory knows.
		return CashRegisterFiscalizationPluginTypeFactory.getAll();
	}

	@Override
	public void sendZeroFiscalReceipt(FederatedIntegerKey cashRegisterKey) {
		try {
			CashRegister register = cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
			refuseAReceiptThisProviderDoesNotProduce(register, FiscalizedReceiptRequestType.ZERO);
			cashRegisterFiscalizeService.sendZeroRequest(register);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void generateManualMonthlyFiscalReceipt(FederatedIntegerKey cashRegisterKey) {
		try {
			CashRegister register = cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
			refuseAReceiptThisProviderDoesNotProduce(register, FiscalizedReceiptRequestType.MONTHLY);
			cashRegisterFiscalizeService.generateMonthlyReceipt(register);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * A manual fiscal receipt is refused up front when the register has no provider, or its provider does not produce that
	 * kind of receipt.
	 */
	private static void refuseAReceiptThisProviderDoesNotProduce(CashRegister register, FiscalizedReceiptRequestType type) {
		// A null descriptor (no provider) falls through to the exception, just like an unsupported
		// type.
		CashRegisterFiscalizationPluginDescriptor descriptor = register.getFiscalizationPluginDescriptor();
		if (descriptor != null && descriptor.getSupportedRequestTypes().contains(type)) {
			return;
		}
		throw new CashRegisterFiscalizationUnsupportedReceiptException(
				"Cash register " + register.getCashRegisterKey() + " does not produce a " + type + " fiscal receipt");
	}

	@Override
	public void activateFiscalization(@NonNull CenterKey centerKey) {
		checkMayEditFiscalizationOf(centerKey);
		cashRegisterFiscalizationActivationService.activate(centerKey);
	}

	@Override
	public @NonNull FiscalizationOverviewDTO readFiscalization(@NonNull CenterKey centerKey) {
		checkMayEditFiscalizationOf(centerKey);

		CashRegisterLogDAO logDAO = new CashRegisterLogDAO();
		List<FiscalizationRegisterDTO> registers = new ArrayList<>();
		for (CashRegister cashRegister : cashRegisterEntityService.findByCenter(centerKey.toInt())) {
			if (cashRegister.isBlocked()) {
				continue;
			}
			registers.add(new FiscalizationRegisterDTO(
					cashRegister.getCashRegisterKey(),
					cashRegister.getName(),
					cashRegisterFiscalizeService.fiscalizationProviderOf(cashRegister),
					logDAO.getLastFiscalizationCheckPassedTime(cashRegister.getKey())
			));
		}

		return new FiscalizationOverviewDTO(
				cashRegisterFiscalizationActivationService.isActive(centerKey),
				registers,
				cashRegisterFiscalizationActivationService.theTemplateStatusAt(centerKey)
		);
	}

	@Override
	public void deactivateFiscalization(@NonNull CenterKey centerKey) {
		checkMayEditFiscalizationOf(centerKey);
		cashRegisterFiscalizationActivationService.deactivate(centerKey);
	}

	@Override
	public void refuseASaleThatCouldNotBeSigned(@NonNull PaymentSessionKey paymentSessionKey) {
		cashRegisterFiscalizeService.refuseWhatCouldNotBeSignedLater(paymentSessionKey);
	}

	@Override
	public void refuseARefundThatCouldNotBeSigned(@NonNull FederatedIntegerKey cashRegisterKey) {
		cashRegisterFiscalizeService.refuseARefundThatCouldNotBeSignedLater(cashRegisterKey);
	}

	@Override
	public boolean isFiscalizationSwitchedOnAt(@NonNull CenterKey centerKey) {
		return cashRegisterFiscalizationActivationService.isActive(centerKey);
	}

	private void checkMayEditFiscalizationOf(CenterKey centerKey) {
		// Shared permission check for activating, reading, deactivating and resolving
		// fiscalization.
		securityCheckerProvider.getSecurityChecker().checkCallerInScopedRole(Actions.CONFIGURE_CENTER, centerKey);
	}

	/**
	 * Records what was done about a fiscal transaction that was handed over; fails when there is nothing left to resolve.
	 */
	@Override
	public void resolveFiscalTransaction(@NonNull FederatedIntegerSubKey transactionNumber, @NonNull FiscalReceiptResolution resolution,
			@NonNull String note) {
		// The center whose configuration rights are checked comes from the transaction number
		// itself.
		checkMayEditFiscalizationOf(CenterKey.of(transactionNumber.getCenter()));
		// A null, empty or whitespace-only note fails with IllegalArgumentException before
		// anything is recorded.
		Preconditions.checkArgument(StringUtils.isNotBlank(note), "A resolution has to say what was done");
		EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(securityCheckerProvider.getSecurityChecker().getCallerEmployeeKey());
		// A false result covers both a signing that was never handed over and one that is already
		// resolved; both end in the same exception.
		if (!fiscalReceiptHandover.resolve(transactionNumber, resolution, note, employeeKey)) {
			throw new CashRegisterFiscalizationNothingToResolveException(transactionNumber,
					"The signing " + transactionNumber + " was never handed over, or somebody has already recorded what was done");
		}
	}

	@Override
	public Map<FederatedIntegerSubKey, List<CreditCardPaymentInfoDTO>> findCreditCardInfoOfCashRegisterTransactions(
			Set<FederatedIntegerSubKey> cashRegisterTransactionKey) {
		// Bulk lookup: returns the card payment info of each requested transaction key, in one
		// call to the entity service.
		return cashRegisterTransactionEntityService.findCreditCardInfoOfCashRegisterTransactions(cashRegisterTransactionKey);
	}
}
