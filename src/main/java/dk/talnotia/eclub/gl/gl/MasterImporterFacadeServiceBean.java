/*
 * Carries out each step of the master data import against the root element the facade reads once.
 * Most steps look up the register element they need under the root and return at once when it is
 * absent; they then read each child and create or update stored data, skipping what is already
 * there. Steps without logic of their own hand the root to an entity service. The master product
 * step returns the global ids it stored, which importApplyMasterProducts later takes to pick their
 * definitions for roll-out; the apply methods walk every center of the global scope.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.product.ProductGroupCreateDTO;
import com.dorviren.clublead.server.product.ProductGroupService;
import com.dorviren.clublead.server.product.ProductRollOutService;
import com.dorviren.clublead.server.xmlimport.XmlImportHelper;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.SalesTaxConfVatRateLinkDTO;
import dk.talnotia.eclub.base.SalesTaxConfVatRateLinkWithDetailsDTO;
import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.SalesTaxConfigurationService;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterCreateDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterCreditCardConfiguration;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.MasterCashregisterDTO;
import dk.talnotia.eclub.gl.ic.GlobalIdIsBlockedException;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceEntityService;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.license.LicenseResolverImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.jdom.Element;

/**
 * The steps of a master data import. The file's root holds a register element of each kind of master data it brings
 * (a step finds nothing to do without its register): salesTaxConfigurations, masterAccounts, vatTypes, productGroups,
 * cashCollectionServices, cashRegisters and masterProducts. The master accounts, VAT types, master products and cash
 * collection services are imported by their entity services; the sales tax configurations, product groups and cash
 * registers here. An element names its scope by a scope child as {@link XmlImportHelper#readScope} reads it. Applying
 * rolls the master accounts and VAT types out to every center (their temporary registers) and the imported master
 * products out through {@link ProductRollOutService}. The account configurations and add-on products (which take
 * elements, not the root) refuse as not written: nothing calls them, the master data import included.
 */
@Stateless
public class MasterImporterFacadeServiceBean implements MasterImporterFacadeService {

	@EJB
	private MasterAccountEntityService masterAccountEntityService;

	@EJB
	private MasterVATTypeEntityService masterVATTypeEntityService;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private CashCollectionServiceEntityService cashCollectionServiceEntityService;

	@EJB
	private SalesTaxConfigurationService salesTaxConfigurationService;

	@EJB
	private ProductGroupService productGroupService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@EJB
	private AccountEntityService accountEntityService;

	/** Null on the server (the cached licences); a test's stand-in otherwise. */
	LicenseResolver licenseResolver;

	/**
	 * Stores each salesTaxConfiguration element of the salesTaxConfigurations element: its globalId, name, blocked
	 * (false when left out) and scope (in the accounting tree, global when left out), and links it to the master VAT
	 * types of the global ids its vatType children hold. A configuration of the global id that the scope already holds
	 * takes these values and keeps its links (the missing ones are added); another is created.
	 */
	@Override
	public void importSalesTaxConfiguration(Element xmlRoot) {
		Element configurations = xmlRoot.getChild("salesTaxConfigurations");
		if (configurations == null) {
			return;
		}
		for (Object child : configurations.getChildren("salesTaxConfiguration")) {
			Element element = (Element) child;
			// The scope is read first because the stored configuration is looked up only among
			// those of this scope; the same global id in another scope gives a separate
			// configuration.
			Scope scope = XmlImportHelper.readScope(element, TreeType.ACCOUNTING);
			String globalId = element.getChildTextTrim("globalId");
			SalesTaxConfigurationDTO stored = null;
			// The trimmed global id is compared exactly, and when the scope holds several of the
			// id, the last one listed wins.
			for (SalesTaxConfigurationDTO configuration : salesTaxConfigurationService.findConfigurationByScope(scope, false)) {
				if (configuration.getGlobalId().equals(globalId)) {
					stored = configuration;
				}
			}
			// Carrying the stored id makes the service update that row; a null id makes a new one.
			SalesTaxConfigurationDTO imported = new SalesTaxConfigurationDTO(stored == null ? null : stored.getId(), globalId,
					element.getChildTextTrim("name"), Boolean.valueOf(XmlImportHelper.readFlag(element, "blocked", false)), scope);
			// This set is seeded with the existing links only for an update, so a re-import adds
			// just the missing ones; a new configuration starts with none.
			Set<String> linked = new HashSet<>();
			if (stored == null) {
				stored = salesTaxConfigurationService.createConfiguration(imported);
			} else {
				// The returned DTO is kept because its id is the one the links below refer to.
				stored = salesTaxConfigurationService.updateConfiguration(imported);
				for (SalesTaxConfVatRateLinkWithDetailsDTO link : salesTaxConfigurationService.findMasterVatRatesForSalesTaxConfiguration(stored.getId())) {
					linked.add(link.getMasterVatTypeGlobalId());
				}
			}
			for (Object vatType : element.getChildren("vatType")) {
				String vatTypeGlobalId = ((Element) vatType).getTextTrim();
				// Set.add is false for an id already linked or listed earlier in the element, so
				// each link is made once. For example, stored links {V1} and children V1, V2, V2
				// create only the link to V2.
				if (linked.add(vatTypeGlobalId)) {
					salesTaxConfigurationService.createMasterVatRatesForSalesTaxConfiguration(new SalesTaxConfVatRateLinkDTO(null, stored.getId(), vatTypeGlobalId));
				}
			}
		}
	}

	@Override
	public void importMasterAccounts(Element xmlRoot) {
		masterAccountEntityService.importXml(xmlRoot);
	}

	@Override
	public void importVATTypes(Element xmlRoot) {
		masterVATTypeEntityService.importXml(xmlRoot);
	}

	/**
	 * Creates each productGroup element of the productGroups element as a top node, unless a top node of its name is
	 * there already (that one is left as it is): its name, scope (in the products tree, global when left out), state (a
	 * {@link DefinitionState} name, DRAFT when left out, as the product group screen creates one), parent (the name of
	 * a top node stored before or brought earlier in the file), description, externalId, ranking and the flags showInShop,
	 * showOnWeb and inSubscriptionSales (false when left out).
	 * @throws IllegalArgumentException when no product group has the parent's name
	 */
	@Override
	public void importProductGroups(Element xmlRoot) {
		Element groups = xmlRoot.getChild("productGroups");
		if (groups == null) {
			return;
		}
		// Maps the names of groups created in this run to their keys. A parent is looked up here
		// first, so a group created earlier in the file is found without asking the helper.
		Map<String, Integer> keys = new HashMap<>();
		for (Object child : groups.getChildren("productGroup")) {
			Element element = (Element) child;
			String name = element.getChildTextTrim("name");
			// A name met twice in the file, or already stored, is skipped without reading any of
			// its values. File order matters: a child listed before its new parent finds no parent
			// and throws.
			if (keys.containsKey(name) || productGroupKey(name) != null) {
				continue;
			}
			ProductGroupCreateDTO group = new ProductGroupCreateDTO();
			group.setName(name);
			group.setScope(XmlImportHelper.readScope(element, TreeType.PRODUCTS));
			String state = element.getChildTextTrim("state");
			// valueOf is case sensitive and throws IllegalArgumentException for a name that is not
			// a DefinitionState.
			group.setState(state == null ? DefinitionState.DRAFT : DefinitionState.valueOf(state));
			String parent = element.getChildTextTrim("parent");
			// With no parent the result is null, making a top node. Otherwise the key comes from
			// this run's map, else from the stored group; failing both it is null, which throws
			// below.
			Integer parentKey = parent == null ? null : keys.containsKey(parent) ? keys.get(parent) : productGroupKey(parent);
			if (parent != null && parentKey == null) {
				throw new IllegalArgumentException("Product group with name: '" + parent + "' does not exist");
			}
			group.setParentProductGroupKey(parentKey);
			group.setDescription(element.getChildTextTrim("description"));
			group.setExternalId(element.getChildTextTrim("externalId"));
			String ranking = element.getChildTextTrim("ranking");
			// Integer.parseInt throws NumberFormatException for text that is not an integer; a
			// missing ranking gives 0.
			group.setRanking(ranking == null ? 0 : Integer.parseInt(ranking));
			group.setShowInShop(Boolean.valueOf(XmlImportHelper.readFlag(element, "showInShop", false)));
			group.setShowOnWeb(Boolean.valueOf(XmlImportHelper.readFlag(element, "showOnWeb", false)));
			group.setInSubscriptionSales(Boolean.valueOf(XmlImportHelper.readFlag(element, "inSubscriptionSales", false)));
			// Recording the new key lets later elements name this group as their parent.
			keys.put(name, Integer.valueOf(productGroupService.createProductGroup(group)));
		}
	}

	/** The key of the top node of the name; null when there is none. */
	private static Integer productGroupKey(String name) {
		// An IllegalArgumentException from the lookup counts as no such group, so callers only
		// test for null.
		try {
			return Integer.valueOf(XmlImportHelper.getProductGroupKey(name));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	@Override
	public void importAccountConfigurations(Collection<Element> configTypes) {
		throw new EJBException("MasterImporterFacadeService.importAccountConfigurations is not written yet");
	}

	@Override
	public void importAddonProducts(Collection<Element> addonProductsXml) {
		throw new EJBException("MasterImporterFacadeService.importAddonProducts is not written yet");
	}

	@Override
	public Set<String> importMasterProducts(Element xmlRoot) throws IOException, GlobalIdAlreadyDefinedException, GlobalIdIsBlockedException {
		// The returned global ids are what the facade later hands to importApplyMasterProducts.
		return masterProductRegisterEntityService.importXml(xmlRoot);
	}

	@Override
	public void importMasterCashcollectionServiceRegisters(Element xmlRoot) {
		cashCollectionServiceEntityService.importXml(xmlRoot);
	}

	/**
	 * Reads each cashRegister element of the cashRegisters element as a master cash register ({@link
	 * #readMasterCashRegister(Element)}) and gives every center of its scope a register of its name, unless the center
	 * has one of that name already (or, for a web register, has its web register already). A register's accounts are
	 * the center's accounts of the global ids.
	 * @throws LicenseException for a web register at a center without the WEB_SALES licence
	 * @throws EJBException when a center lacks an account of a global id
	 */
	@Override
	public void importMasterCashRegisterRegister(Element xmlRoot) {
		Element registers = xmlRoot.getChild("cashRegisters");
		if (registers == null) {
			return;
		}
		for (Object child : registers.getChildren("cashRegister")) {
			MasterCashregisterDTO master = readMasterCashRegister((Element) child);
			// ScopeList expands the register's scope into its centers, and each center is handled
			// on its own.
			for (CenterInfo center : new ScopeList(master.getScope()).getCenters()) {
				// An existing register is left untouched, so running the import again creates
				// nothing new for it.
				if (!hasCashRegister(center.getId(), master)) {
					if (master.getType() == CashRegisterType.WEB) {
						// The licence is checked before the create, so a center without it throws
						// and stops the loop; registers already created at earlier centers are not
						// undone here.
						licenses().checkLicense(LicenseType.WEB_SALES, center);
					}
					// cashRegisterOf resolves the accounts per center and throws EJBException when
					// one is missing, which also ends the import.
					cashRegisterEntityService.create(cashRegisterOf(master, center.getId()));
				}
			}
		}
	}

	/**
	 * A master cash register of its element: name, type (a {@link CashRegisterType} name), cash (false when left out),
	 * the global ids of its reconciliationAccount, assetAccount, roundingAccount, errorAccount, bankAccount,
	 * payoutAccount and ccAssetAccount, creditCardPaymentMethod (the external name of a {@link CreditCardPaymentMethod},
	 * NONE when left out) and scope (in the accounting tree, global when left out).
	 */
	static MasterCashregisterDTO readMasterCashRegister(Element element) {
		// A missing creditCardPaymentMethod gives NONE. A missing type makes
		// CashRegisterType.valueOf throw NullPointerException, and an unknown one
		// IllegalArgumentException.
		String method = element.getChildTextTrim("creditCardPaymentMethod");
		return new MasterCashregisterDTO(element.getChildTextTrim("name"), CashRegisterType.valueOf(element.getChildTextTrim("type")),
				XmlImportHelper.readFlag(element, "cash", false), element.getChildTextTrim("reconciliationAccount"), element.getChildTextTrim("assetAccount"),
				element.getChildTextTrim("roundingAccount"), element.getChildTextTrim("errorAccount"), element.getChildTextTrim("bankAccount"),
				element.getChildTextTrim("payoutAccount"), element.getChildTextTrim("ccAssetAccount"),
				new CashRegisterCreditCardConfiguration(method == null ? CreditCardPaymentMethod.NONE : CreditCardPaymentMethod.get(method), "", "", null),
				XmlImportHelper.readScope(element, TreeType.ACCOUNTING));
	}

	private boolean hasCashRegister(int center, MasterCashregisterDTO master) {
		try {
			// A web register is matched by kind alone, so a center keeps a single web register
			// whatever its name; other registers are matched by name.
			if (master.getType() == CashRegisterType.WEB) {
				cashRegisterEntityService.findWebSaleByCenter(center);
			} else {
				cashRegisterEntityService.findByCenterAndName(center, master.getName());
			}
			// Reaching this line means a finder found a register; only ObjectNotFoundException is
			// read as absent.
			return true;
		} catch (ObjectNotFoundException e) {
			return false;
		}
	}

	private CashRegisterCreateDTO cashRegisterOf(MasterCashregisterDTO master, int center) {
		CashRegisterCreateDTO register = new CashRegisterCreateDTO(center);
		register.setType(master.getType());
		register.setName(master.getName());
		register.setCash(master.isCash());
		// Each account global id becomes the key of that id's account at this center, so one
		// master register gets different keys at each center.
		register.setReconciliationAccountKey(accountKey(center, master.getReconciliationAccount()));
		register.setAssetAccountKey(accountKey(center, master.getAssetAccount()));
		register.setRoundingAccountKey(accountKey(center, master.getRoundingAccount()));
		register.setErrorAccountKey(accountKey(center, master.getErrorAccount()));
		register.setBankAccountKey(accountKey(center, master.getBankAccount()));
		register.setPayoutAccountKey(accountKey(center, master.getPayoutAccount()));
		register.setCcAssetAccountKey(accountKey(center, master.getCcAssetAccount()));
		register.setCreditCardConfiguration(master.getCreditCardConfiguration());
		return register;
	}

	/** The key of the center's account of the global id; none for no global id. */
	private FederatedIntegerKey accountKey(int center, String globalId) {
		// A missing global id leaves that account key empty rather than failing.
		if (globalId == null) {
			return null;
		}
		try {
			return accountEntityService.findByCenterAndGlobalId(center, globalId).getKey();
		} catch (ObjectNotFoundException e) {
			// A global id without an account at the center is not skipped: the failure ends the
			// whole import.
			throw new EJBException(e);
		}
	}

	/** The licences of the centers (the cached ones unless a test gave others). */
	LicenseResolver licenses() {
		// When no test has set the field, a resolver over the cache is built anew on each call.
		return licenseResolver != null ? licenseResolver : new LicenseResolverImpl(LicenseCache.getInstance());
	}

	@Override
	public void applyMasterAccounts() {
		// One factory serves every center, and each center's register applies the master accounts
		// to that center.
		TemporaryMasterAccountRegisterFactory factory = new TemporaryMasterAccountRegisterFactory();
		// All centers of the global scope are visited, not only those the imported data's scopes
		// reach.
		for (CenterInfo center : ScopeProvider.getGlobal().getAllCenters()) {
			factory.getRegister(center).apply();
		}
	}

	@Override
	public void applyMasterVATTypes() {
		TemporaryMasterVATTypeRegisterFactory factory = new TemporaryMasterVATTypeRegisterFactory();
		for (CenterInfo center : ScopeProvider.getGlobal().getAllCenters()) {
			factory.getRegister(center).apply();
		}
	}

	@Override
	public List<String> applyMasterAccountsVATTypes() {
		List<String> errors = new ArrayList<>();
		TemporaryMasterAccountRegisterFactory factory = new TemporaryMasterAccountRegisterFactory();
		for (CenterInfo center : ScopeProvider.getGlobal().getAllCenters()) {
			// Problems are gathered in center order. Here the VAT types are applied through the
			// account register factory, not the VAT type factory.
			errors.addAll(factory.getRegister(center).applyVATTypes());
		}
		return errors;
	}

	@Override
	public void importApplyMasterProducts(Set<String> itemsToApply) throws GlobalIdAlreadyDefinedException, GlobalIdIsBlockedException, IOException {
		List<MasterProductRegister> definitions = new ArrayList<>();
		for (String globalId : itemsToApply) {
			// findByGlobalId gives both the definition and the overrides of an id; only the
			// definitions are passed on.
			for (MasterProductRegister product : masterProductRegisterEntityService.findByGlobalId(globalId)) {
				if (product.isDefinition()) {
					definitions.add(product);
				}
			}
		}
		// One roll-out call takes all the definitions, and an empty set gives an empty list. The
		// service is looked up at call time, not injected.
		ServiceLookup.byType(ProductRollOutService.class).rollOutProducts(definitions);
	}
}
