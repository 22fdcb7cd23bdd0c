/*
 * Runs the master data import in two phases. importToMaster reads the xml's root once and hands it
 * to the service's import steps in a fixed order, ending with the master products, whose global
 * ids come back. importXml then rolls those products out and applies the master accounts and VAT
 * types to the centers. importXmlToMaster stops after the first phase, and the apply methods only
 * delegate to the service, so they can be called on their own.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.logging.AuditLoggingInterceptor;
import com.dorviren.clublead.server.logging.LoggingInterceptor;
import com.dorviren.clublead.server.security.SandboxInterceptor;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;

import org.jdom.Element;

/**
 * Imports master data given as xml and applies it, step by step through
 * {@link MasterImporterFacadeService}.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
@Interceptors({ SandboxInterceptor.class, LoggingInterceptor.class, AuditLoggingInterceptor.class })
public class MasterImporterFacadeBean extends FacadeBeanBase implements MasterImporterFacade {

	@EJB
	private MasterImporterFacadeService importerService;

	/**
	 * Imports the data to master and applies it: the master products, then the accounts and VAT
	 * types.
	 */
	@Override
	public void importXml(byte[] xml) throws Exception {
		// Only the products of this import are rolled out, so the ids must come from this call;
		// products imported earlier are not touched here.
		Set<String> products = importToMaster(xml);
		importerService.importApplyMasterProducts(products);
		applyMasterAccountsAndVATTypes();
	}

	@Override
	public void importXmlToMaster(byte[] xml) {
		try {
			importToMaster(xml);
		} catch (Exception e) {
			// Any failure, checked or not, is wrapped, so callers of this variant see only
			// EJBException.
			throw new EJBException(e);
		}
	}

	/**
	 * @return the global ids of the master products imported
	 */
	private Set<String> importToMaster(byte[] xml) throws Exception {
		Element root = XmlUtil.getRootElement(xml);
		importerService.importSalesTaxConfiguration(root);
		importerService.importMasterAccounts(root);
		importerService.importVATTypes(root);
		importerService.importProductGroups(root);
		importerService.importMasterCashcollectionServiceRegisters(root);
		importerService.importMasterCashRegisterRegister(root);
		return importerService.importMasterProducts(root);
	}

	@Override
	public void applyMasterAccounts() {
		importerService.applyMasterAccounts();
	}

	@Override
	public void applyMasterVATTypes() {
		importerService.applyMasterVATTypes();
	}

	@Override
	public void applyMasterAccountsAndVATTypes() {
		// Accounts are applied to every center before the VAT types are, within the one call.
		importerService.applyMasterAccounts();
		importerService.applyMasterVATTypes();
	}

	/**
	 * @return the problems met, one text each; empty when all was applied
	 */
	@Override
	public List<String> applyMasterAccountsVATTypes() {
		return importerService.applyMasterAccountsVATTypes();
	}
}
