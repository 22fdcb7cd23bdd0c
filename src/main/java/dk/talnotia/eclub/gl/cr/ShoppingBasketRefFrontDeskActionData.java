/*
 * Carries what a front-desk action needs to work on a parked shopping basket: the person, the
 * basket reference, an auto-commit flag, a logout-after-sale flag, an optional campaign code, a
 * process to run once the sale is done, and payment and shopping listeners. Callers fill it
 * through the constructors and setters and read it back through the getters. The two listener
 * lists exist from construction and only grow through the add methods.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.SalesDoneListener;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.IShoppingListener;

import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class ShoppingBasketRefFrontDeskActionData
{
	/**
	 * Both listener lists start empty and non-null, so adding and reading work after either
	 * constructor; the getters hand out these same lists, so callers can change them.
	 */
	private List<IPaymentListener> paymentListeners = Lists.newArrayList();
	private List<IShoppingListener> shoppingListeners = Lists.newArrayList();
	/**
	 * Stays false unless the three-argument constructor or the setter sets it.
	 */
	private boolean autoCommit;
	private boolean logoutAfterSale;

	private SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess;
	private PersonKey personKey;
	private String campaignCode;

	private ParkedShoppingBasketDescriptor basketReference;

	/**
	 * Leaves every field except the two listener lists at null or false, so callers must set what
	 * they need through the setters.
	 */
	public ShoppingBasketRefFrontDeskActionData()
	{
	}

	/**
	 * Sets only these three fields; logoutAfterSale stays false, and the campaign code and the
	 * external process stay null.
	 */
	public ShoppingBasketRefFrontDeskActionData(PersonKey personKey, ParkedShoppingBasketDescriptor basketReference, boolean autoCommit)
	{
		this.personKey = personKey;
		this.basketReference = basketReference;
		this.autoCommit = autoCommit;
	}

	public ParkedShoppingBasketDescriptor getBasketReference()
	{
		return basketReference;
	}

	public void setBasketReference(ParkedShoppingBasketDescriptor basketReference)
	{
		this.basketReference = basketReference;
	}

	public List<IPaymentListener> getPaymentListeners()
	{
		return paymentListeners;
	}

	public void addPaymentListener(IPaymentListener paymentListener)
	{
		paymentListeners.add(paymentListener);
	}

	public List<IShoppingListener> getShoppingListeners()
	{
		return shoppingListeners;
	}

	public void addShoppingListener(IShoppingListener shoppingListener)
	{
		shoppingListeners.add(shoppingListener);
	}

	public boolean isAutoCommit()
	{
		return autoCommit;
	}

	public void setAutoCommit(boolean autoCommit)
	{
		this.autoCommit = autoCommit;
	}

	public boolean isLogoutAfterSale()
	{
		return logoutAfterSale;
	}

	public void setLogoutAfterSale(boolean logoutAfterSale)
	{
		this.logoutAfterSale = logoutAfterSale;
	}

	public SalesDoneListener.SalesDoneExternalProcess getSalesDoneExternalProcess()
	{
		return salesDoneExternalProcess;
	}

	public void setSalesDoneExternalProcess(SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess)
	{
		this.salesDoneExternalProcess = salesDoneExternalProcess;
	}

	public PersonKey getPersonKey()
	{
		return personKey;
	}

	public void setPersonKey(PersonKey personKey)
	{
		this.personKey = personKey;
	}

	/**
	 * Null is allowed here, and getCampaignCode may return it.
	 */
	public void setCampaignCode(@Nullable String campaignCode)
	{
		this.campaignCode = campaignCode;
	}

	public @Nullable
	String getCampaignCode()
	{
		return campaignCode;
	}

	/**
	 * Builds a single-line debug string with Guava's toStringHelper, listing each listener list by
	 * its contents together with the flags, external process, person key and campaign code.
	 */
	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this).add("paymentListeners", paymentListeners).add("shoppingListeners", shoppingListeners).add("autoCommit", autoCommit)
				.add("logoutAfterSale", logoutAfterSale).add("salesDoneExternalProcess", salesDoneExternalProcess).add("personKey", personKey).add("campaignCode", campaignCode).toString();
	}
}
