package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.gl.ic.GlobalIdIsBlockedException;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;

import org.jdom.Element;

/**
 * Local interface for the individual import and apply steps.
 */
@Local
public interface MasterImporterFacadeService {

  void importSalesTaxConfiguration(Element xmlRoot);

  void importMasterAccounts(Element xmlRoot);

  /** Import data on VAT types from input document. */
  void importVATTypes(Element xmlRoot);

  /** Import data on ProductGroups from input document. */
  void importProductGroups(Element xmlRoot);

  /**
   * Takes collections of elements, not the document root like the other import methods.
   */
  void importAccountConfigurations(Collection<Element> configTypes);

  void importAddonProducts(Collection<Element> addonProductsXml);

  /**
   * Returns a Set of String, the same type that importApplyMasterProducts takes.
   */
  Set<String> importMasterProducts(Element xmlRoot) throws IOException, GlobalIdAlreadyDefinedException,
      GlobalIdIsBlockedException;

  /** Imports the master cash collection service registers from input XML. */
  void importMasterCashcollectionServiceRegisters(Element xmlRoot);

  /** Imports the master cash register register from input XML. */
  void importMasterCashRegisterRegister(Element xmlRoot);

  void applyMasterAccounts();

  void applyMasterVATTypes();

  List<String> applyMasterAccountsVATTypes();

  /**
   * Declares the same checked exceptions as importMasterProducts.
   */
  void importApplyMasterProducts(Set<String> itemsToApply) throws GlobalIdAlreadyDefinedException,
      GlobalIdIsBlockedException, IOException;

}
