/*
 * A serializable message body that carries a federated integer sub key, the address by which staff
 * know the sender, and the address the customer sent from. Only the key and the staff address are
 * set by the constructor. The sender address stays null until setSenderAddress is called.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

public class JmsMessage implements Serializable
{

	private static final long	serialVersionUID	= 6736809569047700862L;

	// address specifies the address from which the staff known the sender.
	private String				address;
	// sender address specifies from which address the customer sent the message
  private String        senderAddress;

	/**
	 * The identifier that toString prints first.
	 */
	private FederatedIntegerSubKey	federatedIntegerSubKey;


	public JmsMessage( FederatedIntegerSubKey federatedIntegerSubKey, String address)
	{
		this.federatedIntegerSubKey = federatedIntegerSubKey;
		this.address = address;
	}

	public String getAddress()
	{
		return address;
	}

	public FederatedIntegerSubKey getFederatedIntegerSubKey()
	{
		return federatedIntegerSubKey;
	}

	public void setAddress( String address )
	{
		this.address = address;
	}

	public void setFederatedIntegerSubKey( FederatedIntegerSubKey federatedIntegerSubKey )
	{
		this.federatedIntegerSubKey = federatedIntegerSubKey;
	}

	@Override
	public String toString()
	{
		// A null sub key makes this throw NullPointerException, while a null address prints as
		// "null".
		return "JmsMessage: " + this.federatedIntegerSubKey.toString() + "; address=" + this.address;
	}

  /**
   * Returns null unless setSenderAddress has been called, because the constructor leaves this
   * field unset.
   */
  public String getSenderAddress() {
    return senderAddress;
  }

  public void setSenderAddress(String senderAddress) {
    this.senderAddress = senderAddress;
  }
}
