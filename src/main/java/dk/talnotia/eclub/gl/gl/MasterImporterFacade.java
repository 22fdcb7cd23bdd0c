package dk.talnotia.eclub.gl.gl;

import java.util.List;

import javax.ejb.Remote;

/**
 * Handles import of master data in xml format, and related functionality.
 */
@Remote
public interface MasterImporterFacade {

  /** Imports the given xml data. */
  public void importXml(byte[] xml) throws Exception;

  /** Imports the given xml data to master. */
  public void importXmlToMaster(byte[] xml);

  /** Applies the imported master accounts. */
  public void applyMasterAccounts();

  /** Applies the imported master VAT types. */
  public void applyMasterVATTypes();

  /** Applies the imported master accounts and VAT types. */
  public void applyMasterAccountsAndVATTypes();

  /**
   * Unlike the void apply methods, this one returns a List of String to the remote caller.
   */
  public List<String> applyMasterAccountsVATTypes();

}
