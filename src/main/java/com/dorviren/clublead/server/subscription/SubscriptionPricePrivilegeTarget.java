/*
 * Wraps a subscription price as a privilege target, so the privilege machinery can match and price
 * it against the subscription's product. The constructor turns the start date into a start-of-day
 * instant for the center and fixes the receiver's name, and both matching and the time interval
 * use that single instant. Receivers, matchers and the service object are created anew on each
 * call rather than stored.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilegeSelector;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.LocalProductPrivilegeMatcher;
import dk.talnotia.eclub.gl.ic.priv.ProductGivenPrivilegeSelectorFactory;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceCalculator;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionPriceDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionPricePrivilegeTarget implements PrivilegeTarget<Integer, SubscriptionPriceDTO> {
	private static final Logger log = LoggerFactory.getLogger(SubscriptionPricePrivilegeTarget.class);

	private final SubscriptionPriceDTO subscriptionPrice;
	private final FederatedIntegerKey personKey;
	private final PersonName personName;
	private final CenterInfo center;
	/**
	 * Receiver name kept to decorate getName; it is set once, from getReceiver, in the
	 * constructor.
	 */
	private String receiverName;
	private final long startTime;
	private final SimpleProductDTO simpleProductDTO;

	public SubscriptionPricePrivilegeTarget(SubscriptionPriceDTO subscriptionPrice, FederatedIntegerKey personKey, PersonName personName, CenterInfo center,
			SimpleDate startDate, SimpleProductDTO simpleProductDTO) {
		this.subscriptionPrice = subscriptionPrice;
		this.personKey = personKey;
		this.personName = personName;
		this.center = center;
		this.startTime = startDate.getStartOfDay(center);
		this.simpleProductDTO = simpleProductDTO;
		// Must stay after the personKey, personName and center assignments, because getReceiver
		// reads them; moved earlier, it would see nulls and always build an anonymous receiver
		// with a null center.
		this.receiverName = getReceiver().getName();
	}

	@Override
	public String toString() {
		return "SubscriptionPrice: " + subscriptionPrice.getKey();
	}

	@Override
	public PrivilegeReceiver getReceiver() {
		// A known person key yields a person receiver with the given name; without one the target
		// is anonymous and tied only to the center.
		if (personKey != null) {
			return new PersonPrivilegeReceiver(personKey, personName, null);
		} else {
			return new AnonymousPrivilegeReceiver(center, null);
		}
	}

	@Override
	public PersonKey getRecipientKey() {
		return PersonKey.orNull(personKey);
	}

	@Override
	public CenterInfo getCenter() {
		return center;
	}

	@Override
	public Integer getReference() {
		return subscriptionPrice.getKey(); // reference is really the primary key
	}

	@Override
	public boolean hasReferencedTarget() {
		return subscriptionPrice != null;
	}

	@Override
	public SubscriptionPriceDTO getReferencedTarget() {
		return this.subscriptionPrice;
	}

	@Override
	public String getName() {
		// Appends the receiver name in brackets when it is not blank, so product name Monthly with
		// receiver name Club Member gives Monthly [Club Member], while an empty or whitespace name
		// gives just Monthly.
		return simpleProductDTO.getName() + (StringUtils.isNotBlank(receiverName)?" ["+receiverName+"]":"");
	}

	@Override
	public int getQuantity() {
		return 1;
	}

	@Override
	public boolean canBeCancelled() {
		return true;
	}

	@Override
	public SubscriptionPricePrivilegeTargetService getService() {
		return new SubscriptionPricePrivilegeTargetService();
	}

	@Override
	public TimeInterval getTimeInterval() {
		// Zero-length interval whose start and end are both the start-of-day instant; getMatcher
		// builds the same interval, so the two stay in step.
		return new TimeInterval(startTime, startTime);
	}

	@Override
	public boolean wasMisused() {
		return false;
	}

	@Override
	public void confirm() {
	}

	@Override
	public boolean cancel() throws ClientException {
		return false;
	}

	@Override
	public PrivilegeMatcher getMatcher() {
		return new LocalProductPrivilegeMatcher(this.simpleProductDTO, new TimeInterval(startTime, startTime));
	}

	@Override
	public ResolvedPrivilegeSelector getSelector() {
		// Price calculation for the selector is based on the subscription's product rather than on
		// the subscription price held here.
		ProductPriceCalculator productPriceCalculator = new ProductPriceCalculator(simpleProductDTO);
		return ProductGivenPrivilegeSelectorFactory.getSelector(productPriceCalculator);
	}

	@Override
	public void cancelPrivilegeTarget() throws ClientException {
	}

}
