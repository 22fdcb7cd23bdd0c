/*
 * A JPA entity for one collection agency service. Its GL accounts are kept as pairs of center and
 * id columns, and they are resolved through the account home only when read. getPlugin builds a
 * new plugin on every call from the type and the stored fields, with a fresh callback. Delivery
 * generation and verification, the MIME type and the supported countries all go through such a
 * plugin. getPluginDTO makes throwaway plugins with null arguments only to ask them which
 * countries they support. The delivery serial is a persistent counter that getNextSerial advances.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.core.entities.ScopedBaseEntity;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginFactory;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.cashcollection.creno.CrenoPlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.dorviren.DorvirenFormatPlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.intrum.IntrumJustitiaPlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.intrum.IntrumSATSNOPlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.intrum.IntrumSATSSEPlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.intrum.xml.IntrumXmlPlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.LindorffDKPlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ICashCollectionFallbackClearingHousePlugin;
import dk.talnotia.eclub.util.MIMEType;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A cash collection service (a collection agency) of a scope (table CASHCOLLECTIONSERVICES): its name, type (the
 * {@link CashCollectionServiceType} id, which names its plugin), the ids the agency knows the club by, the GL accounts
 * its payments, interests and fees book on (kept as keys, read when asked for), the serial of its deliveries and its
 * state. Every service is a top node of its own (no overrides). Its plugin writes the outgoing deliveries of the
 * requests marked to send and verifies the incoming ones (the Dorviren formats through the clearing house plugin of
 * their format).
 */
@NamedQueries({
	// findAll and findByType are ordered by id, while findByName has no order. The `:type`
	// parameter is the int type id.
	@NamedQuery(name = CashCollectionServiceEntity.FIND_ALL, query = "SELECT s FROM CashCollectionService s ORDER BY s.id"),
	@NamedQuery(name = CashCollectionServiceEntity.FIND_BY_TYPE, query = "SELECT s FROM CashCollectionService s WHERE s.type = :type ORDER BY s.id"),
	@NamedQuery(name = CashCollectionServiceEntity.FIND_BY_NAME, query = "SELECT s FROM CashCollectionService s WHERE s.name = :name")
})
@Entity(name = "CashCollectionService")
@Table(name = "CASHCOLLECTIONSERVICES")
@TableGenerator(name = "CASHCOLLECTIONSERVICES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = CashCollectionServiceEntity.SEQUENCE_NAME, allocationSize = 20)
public class CashCollectionServiceEntity extends ScopedBaseEntity implements CashCollectionService {

	private static final long serialVersionUID = 1L;

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "CashCollectionServiceId";
	static final String FIND_ALL = "CashCollectionService.findAll";
	static final String FIND_BY_TYPE = "CashCollectionService.findByType";
	static final String FIND_BY_NAME = "CashCollectionService.findByName";

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "CASHCOLLECTIONSERVICES_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "NAME")
	private String name;

	// Stores `CashCollectionServiceType.getId()`, which getType maps back with
	// `CashCollectionServiceType.get`.
	@Column(name = "TYPE", nullable = false)
	private int type;

	@Column(name = "BLOCKED", nullable = false)
	private boolean blocked;

	@Column(name = "DATASUPPLIER")
	private String dataSupplierId;

	@Column(name = "CLIENT_IDENTIFICATION")
	private String clientIdentification;

	// Each account is a center and id pair, written together by its setter and null when unset.
	@Column(name = "ACCOUNT_CENTER")
	private Integer accountCenter;

	@Column(name = "ACCOUNT_ID")
	private Integer accountId;

	@Column(name = "INTEREST_ACCOUNT_CENTER")
	private Integer interestAccountCenter;

	@Column(name = "INTEREST_ACCOUNT_ID")
	private Integer interestAccountId;

	@Column(name = "INVOICE_FEE_ACCOUNT_CENTER")
	private Integer invoiceFeeAccountCenter;

	@Column(name = "INVOICE_FEE_ACCOUNT_ID")
	private Integer invoiceFeeAccountId;

	@Column(name = "REMINDER_FEE_ACCOUNT_CENTER")
	private Integer reminderFeeAccountCenter;

	@Column(name = "REMINDER_FEE_ACCOUNT_ID")
	private Integer reminderFeeAccountId;

	@Column(name = "EXCLUDE_BY_MINIMUM_AGE", nullable = false)
	private boolean excludeSubscriptionByMinimumAge;

	@Column(name = "LEDGER_NUMBER")
	private Integer ledgerNumber;

	// The last serial handed out, which is 0 on a new service until getNextSerial is first called.
	@Column(name = "SERIAL", nullable = false)
	private int serial;

	// Holds the name of a `DefinitionState` constant, or null.
	@Column(name = "STATE")
	private String state;

	protected CashCollectionServiceEntity() {
	}

	/** A new service is active and not blocked. */
	public CashCollectionServiceEntity(String name, CashCollectionServiceType type, Scope scope) {
		// Blocked stays false and the serial 0 because those fields keep their defaults.
		setScope(scope);
		this.name = name;
		this.type = type.getId();
		this.state = DefinitionState.ACTIVE.name();
	}

	/**
	 * The plugin kind of each type, for its countries: the agencies' plugins name theirs; the Dorviren formats take
	 * debts of every country.
	 */
	public static CashCollectionServicePluginDTO getPluginDTO(CashCollectionServiceType type) {
		// These two format types support every country and are answered without building a plugin.
		if (type == CashCollectionServiceType.DORVIREN || type == CashCollectionServiceType.DORVIREN_XML) {
			return new CashCollectionServicePluginDTO(type, true, new String[0]);
		}
		CashCollectionServicePlugin<?> plugin;
		if (type == CashCollectionServiceType.CRENO) {
			// Plugins built with null callback, id and accounts are only asked for their
			// countries, and no other method is called on them.
			plugin = new CrenoPlugin(null, null, null, null, null);
		} else if (type == CashCollectionServiceType.INTRUM_SE) {
			plugin = new IntrumSATSSEPlugin(null, null, null, null, false);
		} else if (type == CashCollectionServiceType.INTRUM_NO) {
			plugin = new IntrumSATSNOPlugin(null, null, null, null, false);
		} else if (type == CashCollectionServiceType.INTRUM_SE_XML) {
			plugin = new IntrumXmlPlugin(null, null, null, null, null, null, null, null, null, null, null);
		} else if (type == CashCollectionServiceType.LINDORF_DK) {
			plugin = new LindorffDKPlugin(null, null, null, null, null);
		} else {
			// Any type not matched above, including an unknown one, is answered by this plugin,
			// whereas getPlugin throws for types it does not know.
			plugin = new IntrumJustitiaPlugin(null, null, null, null, false, false);
		}
		return new CashCollectionServicePluginDTO(type, plugin.isSupportAllCountriesForCashCollection(), plugin.getSupportedCountries());
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public CashCollectionServiceType getType() {
		return CashCollectionServiceType.get(type);
	}

	@Override
	public void setType(CashCollectionServiceType type) {
		this.type = type.getId();
	}

	@Override
	public String[] getSupportedCountries() {
		// Builds a plugin through getPluginDTO on every call.
		return getPluginDTO(getType()).getSupportedCountries();
	}

	@Override
	public MIMEType getMIMEType() {
		// Builds a full plugin with its callback just to read the MIME type.
		return getPlugin().getMIMEType();
	}

	/** The plugin's verification of an incoming delivery, kept on it: verified or bad, its records, total and errors. */
	@Override
	public CashCollectionFileDTO verifyDelivery(CashCollectionInIntf data) {
		CashCollectionFileDO file = getPlugin().verifyIncomingDelivery(data);
		data.setState(file.isVerified() ? CashCollectionInState.VERIFIED : CashCollectionInState.BAD);
		data.setNumberOfRecords(file.getNumberOfRecords());
		data.setTotalAmount(file.getTotalAmount());
		// `orNull` stores null on the delivery when the plugin reports no errors.
		data.setErrors(file.getErrors().orNull());
		return new CashCollectionFileDTO(file);
	}

	/**
	 * The delivery of the requests marked to send to this service: of new debts (positive amounts) or of changes to
	 * debts (negative amounts), written by the plugin until the end time (ms) passes.
	 */
	@Override
	public CashCollectionOutGenerationResult generateOutgoingDeliveries(boolean fullDelivery, long sessionId) {
		CashCollectionServicePlugin<?> plugin = getPlugin();
		CashCollectionRequestEntityService requests = CashCollectionRequestUtil.getLocalHome();
		// Only requests in the SEND state are taken. A full delivery takes the positive amounts,
		// any other the negative ones, and zero amounts go in neither.
		int send = CashCollectionRequestState.SEND.getId();
		// id is unboxed here, so the service must have been persisted before a delivery is
		// generated.
		return new OutgoingDeliveryBuilder(id, name, plugin.getMIMEType()).build(sessionId, plugin.getCashcollectionRequestOutFile(fullDelivery),
				fullDelivery ? requests.findByCashCollectionServiceAndStateAndPositiveAmount(id.intValue(), send)
						: requests.findByCashCollectionServiceAndStateAndNegativeAmount(id.intValue(), send));
	}

	/**
	 * The plugin of the service's type, with the service's accounts and identifications. The Dorviren formats write and
	 * read their files through the clearing house plugin of the same format (CSV or XML), without bank details.
	 */
	@Override
	public CashCollectionServicePlugin getPlugin() {
		CashCollectionServiceType serviceType = getType();
		// A new callback on each call; it has no state, so nothing is shared between plugins.
		DebtCollectionCallbackIntf callback = new CashCollectionServiceCallback();
		// Null when no main account is set; key() gives null whenever the center is null.
		FederatedIntegerKey account = key(accountCenter, accountId);
		if (serviceType == CashCollectionServiceType.CRENO) {
			return new CrenoPlugin(callback, id, name, account, key(interestAccountCenter, interestAccountId));
		} else if (serviceType == CashCollectionServiceType.INTRUM_SE) {
			return new IntrumSATSSEPlugin(callback, id, name, account, false);
		} else if (serviceType == CashCollectionServiceType.INTRUM_NO) {
			return new IntrumSATSNOPlugin(callback, id, name, account, false);
		} else if (serviceType == CashCollectionServiceType.INTRUM_SE_XML) {
			// This plugin also gets the interest, invoice fee and reminder fee accounts, the
			// client and data supplier ids and the ledger number.
			return new IntrumXmlPlugin(callback, id, name, account, key(interestAccountCenter, interestAccountId), key(invoiceFeeAccountCenter, invoiceFeeAccountId),
					key(reminderFeeAccountCenter, reminderFeeAccountId), clientIdentification, dataSupplierId, ledgerNumber, null);
		} else if (serviceType == CashCollectionServiceType.LINDORF_DK) {
			return new LindorffDKPlugin(callback, id, name, account, clientIdentification);
		} else if (serviceType == CashCollectionServiceType.INTRUM_JUSTITIA) {
			return new IntrumJustitiaPlugin(callback, id, name, account, false, false);
		} else if (serviceType == CashCollectionServiceType.DORVIREN || serviceType == CashCollectionServiceType.DORVIREN_XML) {
			// The DORVIREN type takes the CSV format and the XML type takes the XML format.
			ClearingHousePluginType format = serviceType == CashCollectionServiceType.DORVIREN ? ClearingHousePluginType.DORVIREN_CSV_FORMAT
					: ClearingHousePluginType.DORVIREN_XML_FORMAT;
			return new DorvirenFormatPlugin(callback, id, name, account, clientIdentification, dataSupplierId, format,
					(ICashCollectionFallbackClearingHousePlugin) ClearingHousePluginFactory.getInstance().getPlugin(format), excludeSubscriptionByMinimumAge, false);
		}
		// Only a type matched by none of the branches above reaches this throw.
		throw new EJBException("No cash collection plugin for the service type " + serviceType.getExternalName());
	}

	@Override
	public Account getAccount() {
		return findAccount(key(accountCenter, accountId));
	}

	@Override
	public Account getInterestsAccount() {
		return findAccount(key(interestAccountCenter, interestAccountId));
	}

	@Override
	public void setAccount(Account account) {
		// A null account clears both columns, so getAccount then returns null.
		accountCenter = account == null ? null : Integer.valueOf(account.getPk().getCenter());
		accountId = account == null ? null : Integer.valueOf(account.getPk().getId());
	}

	@Override
	public void setInterestAccount(Account account) {
		interestAccountCenter = account == null ? null : Integer.valueOf(account.getPk().getCenter());
		interestAccountId = account == null ? null : Integer.valueOf(account.getPk().getId());
	}

	@Override
	public void setInvoiceFeeAccount(Account account) {
		invoiceFeeAccountCenter = account == null ? null : Integer.valueOf(account.getPk().getCenter());
		invoiceFeeAccountId = account == null ? null : Integer.valueOf(account.getPk().getId());
	}

	@Override
	public void setReminderFeeAccount(Account account) {
		reminderFeeAccountCenter = account == null ? null : Integer.valueOf(account.getPk().getCenter());
		reminderFeeAccountId = account == null ? null : Integer.valueOf(account.getPk().getId());
	}

	@Override
	public boolean isBlocked() {
		return blocked;
	}

	@Override
	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDataSupplierId() {
		return dataSupplierId;
	}

	@Override
	public void setDataSupplierId(String dataSupplierId) {
		this.dataSupplierId = dataSupplierId;
	}

	@Override
	public boolean excludeSubscriptionByMinimumAge() {
		return excludeSubscriptionByMinimumAge;
	}

	@Override
	public void setExcludeSubscriptionByMinimumAge(boolean excludeSubscriptionByMinimumAge) {
		this.excludeSubscriptionByMinimumAge = excludeSubscriptionByMinimumAge;
	}

	@Override
	public String getClientIdentification() {
		return clientIdentification;
	}

	@Override
	public void setClientIdentification(String clientIdentification) {
		this.clientIdentification = clientIdentification;
	}

	@Override
	public void setLedgerNumber(Integer ledgerNumber) {
		this.ledgerNumber = ledgerNumber;
	}

	@Override
	public Integer getLedgerNumber() {
		return ledgerNumber;
	}

	@Override
	public CashCollectionServiceTO getCashCollectionServiceTO() {
		// The transfer object carries account keys rather than accounts, so no account is looked
		// up here.
		return new CashCollectionServiceTO(id, getType(), getSupportedCountries(), blocked, name, dataSupplierId, clientIdentification,
				key(accountCenter, accountId), key(interestAccountCenter, interestAccountId), key(invoiceFeeAccountCenter, invoiceFeeAccountId),
				key(reminderFeeAccountCenter, reminderFeeAccountId), getScope(), excludeSubscriptionByMinimumAge, ledgerNumber);
	}

	/** The serial of the next delivery: 1 for the first. */
	@Override
	public int getNextSerial() {
		// The pre-increment changes the persistent field, so the new serial is stored with the
		// entity when it is flushed.
		return ++serial;
	}

	@Override
	public DefinitionState getState() {
		// `valueOf` throws `IllegalArgumentException` if the column holds a name no constant has.
		return state == null ? null : DefinitionState.valueOf(state);
	}

	@Override
	public void setState(DefinitionState state) {
		this.state = state == null ? null : state.name();
	}

	@Override
	public IScopeStructureLocal getTopNode() {
		// A service has no parent node, so there is no top node above it.
		return null;
	}

	@Override
	public Collection<? extends CashCollectionService> getChildNodes() {
		return new ArrayList<>();
	}

	@Override
	public boolean isTopNode() {
		return true;
	}

	@Override
	public void setNewScope(Scope newScope) {
		setScope(newScope);
	}

	private static FederatedIntegerKey key(Integer center, Integer id) {
		// Only the center is checked, so a set center with a null id fails on unboxing.
		return center == null ? null : new FederatedIntegerKey(center.intValue(), id.intValue());
	}

	private static Account findAccount(FederatedIntegerKey key) {
		// No account set gives null, while a key with no account behind it throws `EJBException`.
		if (key == null) {
			return null;
		}
		try {
			return AccountUtil.getLocalHome().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
