/*
 * Static client-side helpers that each fetch one product, product group, invoice or general ledger
 * result from a server facade. Every method follows the same pattern: obtain the facade from
 * FacadeFactory, make one call, and release the facade in a finally block so it is returned
 * whether the call succeeds or throws. An EJBException is not rethrown but given to the shared
 * SystemExceptionHandler, after which single-object lookups return null and list lookups return an
 * empty list, so callers must handle both outcomes.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.invoice.CustomerInvoiceFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseGLControl
{
  private static final Logger log = LoggerFactory.getLogger(BaseGLControl.class);

  /**
   * Returns the product for the federated key, or null instead of throwing when the facade call
   * fails with an EJBException.
   */
  public static LocalProductInterface getProduct(FederatedIntegerKey fiProductKey)
  {
    ProductFacade productFacade = FacadeFactory.getFacade(ProductFacade.class);

    try
    {
      return productFacade.getProduct(fiProductKey);
    }
    catch (EJBException rx)
    {
      // Once the shared handler has dealt with the exception, null is how the caller learns the
      // product could not be loaded.
      SystemExceptionHandler.getSingleton().handle(rx);
      return null;
    }
    finally
    {
      FacadeFactory.releaseFacade(productFacade);
    }
  }

  /**
   * Looks up product groups, by the scope's key, that contain the given product types, with the
   * three Boolean filters passed through unchanged. The result is copied into a new ArrayList, so
   * the caller may modify it.
   */
  public static List<ProductGroupDTO> getProductGroupsContainingProductTypes(Scope scope, Set<ProductType> setProductType,
      Boolean isSubscriptionSales, Boolean isShop, Boolean excludeFromReports)
  {
    ProductGroupFacade productGroupFacade = FacadeFactory.getFacade(ProductGroupFacade.class);

    try
    {
      return new ArrayList<>(productGroupFacade.getProductGroupsContainingProductTypes(scope.getScopeKey(), setProductType,
        isSubscriptionSales, isShop, excludeFromReports));
    }
    catch (EJBException x)
    {
      SystemExceptionHandler.getSingleton().handle(x);
    }
    finally
    {
      FacadeFactory.releaseFacade(productGroupFacade);
    }
    // Reached only after an EJBException was handled; this list is immutable, unlike the ArrayList
    // returned on success, so callers that add to the result get that only on the success path.
    return Collections.emptyList();
  }

  /**
   * Overload that also passes a parent product group key and hands the facade the Scope object
   * itself rather than its scope key; failure handling matches the other overload.
   */
  public static List<ProductGroupDTO> getProductGroupsContainingProductTypes(Integer parentProductGroupKey,Scope scope, Set<ProductType> setProductType,
      Boolean isSubscriptionSales, Boolean isShop, Boolean excludeFromReports)
  {
    ProductGroupFacade productGroupFacade = FacadeFactory.getFacade(ProductGroupFacade.class);

    try
    {
      return new ArrayList<>(productGroupFacade.getProductGroupsContainingProductTypes(parentProductGroupKey,scope, setProductType,
          isSubscriptionSales, isShop, excludeFromReports));
    }
    catch (EJBException x)
    {
      SystemExceptionHandler.getSingleton().handle(x);
    }
    finally
    {
      FacadeFactory.releaseFacade(productGroupFacade);
    }
    return Collections.emptyList();
  }

  /**
   * Fetches the child groups of the given parent product group within the scope, with the same
   * copy on success and empty list on failure.
   */
  public static List<ProductGroupDTO> getChildProductGroups(Integer parentProductGroupKey, Scope scope,
      Boolean isSubscriptionSales, Boolean isShop, Boolean excludeFromReports)
  {
    ProductGroupFacade productGroupFacade = FacadeFactory.getFacade(ProductGroupFacade.class);

    try
    {
      return new ArrayList<>(productGroupFacade.getChildProductGroups(parentProductGroupKey, scope,
          isSubscriptionSales, isShop, excludeFromReports));
    }
    catch (EJBException x)
    {
      SystemExceptionHandler.getSingleton().handle(x);
    }
    finally
    {
      FacadeFactory.releaseFacade(productGroupFacade);
    }
    return Collections.emptyList();
  }

  /**
   * Returns the transaction receipt for an invoice, or null after an EJBException has been
   * handled.
   */
  public static TransactionReceipt getTransactionReceiptFromInvoiceKey(FederatedIntegerKey fiInvoiceKey)
  {
    // get Facade
    GeneralLedgerFacade glFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
    try
    {
      return glFacade.getTransactionReceiptFromInvoiceKey(fiInvoiceKey);
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    }
    finally
    {
      FacadeFactory.releaseFacade(glFacade);
    }
  }

  /**
   * Asks the invoice facade to build a document from the given invoice data; marked Nullable
   * because a failure yields null.
   */
  @Nullable
  public static InvoiceDocument generateInvoiceDocument(InvoiceDTO invoice)
  {
    // get Facade
    CustomerInvoiceFacade customerInvoiceFacade = FacadeFactory.getFacade(CustomerInvoiceFacade.class);

    try
    {
      return customerInvoiceFacade.generateInvoiceDocumentFromInvoiceDTO(invoice);
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    }
    finally
    {
      FacadeFactory.releaseFacade(customerInvoiceFacade);
    }
  }

  /**
   * Fetches an already existing document for the invoice key instead of generating a new one; null
   * on failure.
   */
  @Nullable
  public static InvoiceDocument getExistingInvoiceDocument(InvoiceKey invoiceKey)
  {
    // get Facade
    CustomerInvoiceFacade customerInvoiceFacade = FacadeFactory.getFacade(CustomerInvoiceFacade.class);

    try
    {
      return customerInvoiceFacade.getExistingInvoiceDocument(invoiceKey);
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    }
    finally
    {
      FacadeFactory.releaseFacade(customerInvoiceFacade);
    }
  }

  public static TransactionReceipt getTransactionReceiptFromCreditNoteKey(FederatedIntegerKey fiCreditNoteKey)
  {
    // get Facade
    GeneralLedgerFacade glFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);

    // The center currently held by DataCache is sent along with the credit note key.
    CenterInfo centerInfo = DataCache.getCenter();

    try
    {
      return glFacade.getTransactionReceiptFromCreditNoteKey(fiCreditNoteKey, centerInfo);
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    }
    finally
    {
      FacadeFactory.releaseFacade(glFacade);
    }
  }

  /**
   * Same lookup for a bill key; null after a handled EJBException.
   */
  public static TransactionReceipt getTransactionReceiptFromBillKey(FederatedIntegerKey fiBillKey)
  {
    // get Facade
    GeneralLedgerFacade glFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
    try
    {
      return glFacade.getTransactionReceiptFromBillKey(fiBillKey);
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    }
    finally
    {
      FacadeFactory.releaseFacade(glFacade);
    }
  }

  /**
   * Resolves the receipt for a cash register transaction sub-key; null after a handled
   * EJBException.
   */
  public static TransactionReceipt getTransactionReceiptFromCashRegisterTransactionKey(FederatedIntegerSubKey fiPaymentKey)
  {
    // get Facade
    GeneralLedgerFacade glFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
    try
    {
      return glFacade.getTransactionReceiptionFromCashRegisterTransactionKey(fiPaymentKey);
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    }
    finally
    {
      FacadeFactory.releaseFacade(glFacade);
    }
  }

  /**
   * Returns the account transaction details for the sub-key, or null after a handled EJBException.
   */
  public static AccountTransaction getTransactionDetailsFromAcountTransactionKey(FederatedIntegerSubKey fiTransactionKey)
  {
    // get Facade
    GeneralLedgerFacade glFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
    try
    {
      return glFacade.getTransactionDetailsFromAcountTransactionKey(fiTransactionKey);
    }
    catch (EJBException e)
    {
      SystemExceptionHandler.getSingleton().handle(e);
      return null;
    }
    finally
    {
      FacadeFactory.releaseFacade(glFacade);
    }
  }
}
