package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.product.ProductRollOutService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.GlobalIdIsBlockedException;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceEntityService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.jdom.Element;

/**
 * The steps of a master data import. The master accounts, VAT types, master products and cash collection services are
 * imported by their entity services; applying rolls the master accounts and VAT types out to every center (their
 * temporary registers) and the imported master products out through {@link ProductRollOutService}. Sales tax
 * configurations, product groups, account configurations, add-on products and the cash register register have no
 * importer in the tree (nor do the master accounts, VAT types and cash collection services): those steps refuse as
 * not written. They are reached only through the master data import of MasterImporterFacadeBean (importXml and
 * importXmlToMaster), which nothing in the tree calls (the client's sales tax screen applies the accounts and VAT types
 * only), and no layout of the master data file is known.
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

	@Override
	public void importSalesTaxConfiguration(Element xmlRoot) {
		throw new EJBException("MasterImporterFacadeService.importSalesTaxConfiguration is not written yet");
	}

	@Override
	public void importMasterAccounts(Element xmlRoot) {
		masterAccountEntityService.importXml(xmlRoot);
	}

	@Override
	public void importVATTypes(Element xmlRoot) {
		masterVATTypeEntityService.importXml(xmlRoot);
	}

	@Override
	public void importProductGroups(Element xmlRoot) {
		throw new EJBException("MasterImporterFacadeService.importProductGroups is not written yet");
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
		return masterProductRegisterEntityService.importXml(xmlRoot);
	}

	@Override
	public void importMasterCashcollectionServiceRegisters(Element xmlRoot) {
		cashCollectionServiceEntityService.importXml(xmlRoot);
	}

	@Override
	public void importMasterCashRegisterRegister(Element xmlRoot) {
		throw new EJBException("MasterImporterFacadeService.importMasterCashRegisterRegister is not written yet");
	}

	@Override
	public void applyMasterAccounts() {
		TemporaryMasterAccountRegisterFactory factory = new TemporaryMasterAccountRegisterFactory();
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
			errors.addAll(factory.getRegister(center).applyVATTypes());
		}
		return errors;
	}

	@Override
	public void importApplyMasterProducts(Set<String> itemsToApply) throws GlobalIdAlreadyDefinedException, GlobalIdIsBlockedException, IOException {
		List<MasterProductRegister> definitions = new ArrayList<>();
		for (String globalId : itemsToApply) {
			for (MasterProductRegister product : masterProductRegisterEntityService.findByGlobalId(globalId)) {
				if (product.isDefinition()) {
					definitions.add(product);
				}
			}
		}
		ServiceLookup.byType(ProductRollOutService.class).rollOutProducts(definitions);
	}
}
