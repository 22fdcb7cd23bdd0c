/*
 * Adapts one invoice line to the privilege framework as a privilege target. The target is
 * identified by the line's sub-key and pinned to the invoice's transaction time. The constructor
 * stores the line, the time and the optional paying person, then resolves the receiver once so its
 * name can decorate getName. Product data is loaded from ProductService on first use and cached.
 * getMatcher and getSelector both work from that one product snapshot.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilegeSelector;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.LocalProductPrivilegeMatcher;
import dk.talnotia.eclub.gl.ic.priv.ProductGivenPrivilegeSelectorFactory;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceCalculator;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;

/**
 * Privilege target implementation for an invoice line.
 *
 */
public class InvoiceLinePrivilegeTarget implements PrivilegeTarget<FederatedIntegerSubKey, InvoiceLine>
{
	private final InvoiceLine invoiceLine;

	private final long transTime;

	private final FederatedIntegerKey personKey;

	private final PersonName personName;

	/**
	 * Filled on the first call to getSimpleProductDTO and reused afterwards; reads and writes
	 * happen under that method's lock.
	 */
	private SimpleProductDTO simpleProductDTO;

	/**
	 * Receiver name captured once in the constructor; when it is blank, getName adds no suffix.
	 */
	private String receiverName;

	/**
	 *
	 * @param transTime This is used as the interval of both the matcher and the time interval.
	 */
    public InvoiceLinePrivilegeTarget(final InvoiceLine invoiceLine, long transTime, FederatedIntegerKey payingPersonKey, PersonName payingPersonName)
    {
        this.invoiceLine = invoiceLine;
        this.transTime = transTime;
        this.personKey = payingPersonKey;
        this.personName = payingPersonName;

        // This must run after the fields above are set, because getReceiver reads personKey and
        // personName, and for an anonymous receiver it also reads the invoice line.
        receiverName = this.getReceiver().getName();

    }

    @Override
    public String toString()
    {
    	return "InvoiceLine: "+invoiceLine.getId().toLoginName(SubLoginNameType.INVOICE_LINE);
    }

    @Override
    public PrivilegeReceiver getReceiver()
    {
        // A paying person gives a person receiver. With no person key the receiver is anonymous
        // and scoped to the invoice's center. Each call builds a new receiver object.
        if (personKey != null)
            return new PersonPrivilegeReceiver(personKey, personName, null);
        else
            return new AnonymousPrivilegeReceiver(ScopeProvider.getGlobal().getCenter(invoiceLine.getInvoice()), null);
    }

    @Override
    public PersonKey getRecipientKey()
    {
        return PersonKey.orNull(personKey);
    }

    @Override
    public CenterInfo getCenter()
    {
        return ScopeProvider.getGlobal().getCenter(invoiceLine.getId().getCenter());
    }

    /**
     * Example: line text "Towel" with receiver name "Front desk" gives "Towel [Front desk]", while
     * a blank or null name gives just "Towel".
     */
    @Override
    public String getName()
    {
    	// we append the name of the receiver if we have it
    	return invoiceLine.getText() + (StringUtils.isNotBlank(receiverName)?" ["+receiverName+"]":"");
    }

    @Override
    public FederatedIntegerSubKey getReference()
    {
        return invoiceLine.getId();
    }

    @Override
    public boolean hasReferencedTarget()
    {
        return invoiceLine != null;
    }

    @Override
    public InvoiceLine getReferencedTarget()
    {
        return invoiceLine;
    }

    @Override
    public int getQuantity()
    {
        return invoiceLine.getQuantity();
    }

    @Override
    public PrivilegeTargetService<FederatedIntegerSubKey, InvoiceLine> getService()
    {
        // A fresh service instance is returned on each call; the service class has no fields.
        return new InvoiceLinePrivilegeTargetService();
    }

    @Override
    public TimeInterval getTimeInterval()
    {
        // A zero-length interval at the transaction time, the same interval getMatcher builds, so
        // the privilege is evaluated at that single instant.
        return new TimeInterval(transTime, transTime);
    }

    @Override
	public boolean wasMisused() {
		return false;
	}

	@Override
	public boolean cancel() {
		return false;
	}

	@Override
	public PrivilegeMatcher getMatcher()
	{
		// Matches on the cached product, the transaction instant and the line quantity together.
		return new LocalProductPrivilegeMatcher(getSimpleProductDTO(), new TimeInterval(transTime, transTime), this.getQuantity());
	}

	/**
	 * Synchronized so concurrent callers load the product only once. A missing product is rethrown
	 * as the unchecked EJBException, so getMatcher and getSelector fail instead of receiving null.
	 */
	private synchronized SimpleProductDTO getSimpleProductDTO() {
		if (simpleProductDTO == null) {
			try {
				final ProductService productService = ServiceLookup.byType(ProductService.class);
				final Product product = productService.getProduct(invoiceLine.getProduct());
				this.simpleProductDTO =  product.getSimpleDTO();
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		return simpleProductDTO;
	}

	@Override
	public ResolvedPrivilegeSelector getSelector()
    {
        // The selector comes from a price calculator over the same cached product the matcher
        // uses.
        ProductPriceCalculator ppc = new ProductPriceCalculator(this.getSimpleProductDTO());
		return ProductGivenPrivilegeSelectorFactory.getSelector(ppc);
    }

    @Override
    public void cancelPrivilegeTarget() throws ClientException {
    }

    @Override
    public boolean canBeCancelled() {
        return true;
    }

	@Override
	public void confirm() {}
}
