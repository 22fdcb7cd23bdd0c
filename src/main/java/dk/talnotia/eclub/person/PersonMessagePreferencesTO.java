/*
 * Holds one person's messaging preferences: accepted delivery methods, accepted message
 * categories, addresses per method and address type, the quick channel, and whether charged
 * messages are allowed. Callers fill it through the constructors and add methods, then query it
 * with accepts, getChannelAddress and isQuickChannel. Accepted methods and stored addresses are
 * kept apart, so a method can be accepted with no address.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.QuickChannel;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class handles the channel preferences 
 * supplied when sending a message to a person,
 * including the person's {@link QuickChannel}.
 */
public final class PersonMessagePreferencesTO implements Serializable {
    private final FederatedIntegerKey personKey;
    private final QuickChannel quickChannel;
    private final boolean acceptsChargedMessages;
    private final Set<MessageDeliveryMethod> acceptedMethods = new HashSet<>();
    private final List<String> acceptedMessageCategories = new ArrayList<>();
    /**
     * Keyed by delivery method, then by address type; a method gets an entry only once a non-null
     * address is added for it.
     */
    private final Map<MessageDeliveryMethod, Map<MessageAddressType, String>> acceptedChannelAddresses = new HashMap<>();

    public PersonMessagePreferencesTO(FederatedIntegerKey personKey, QuickChannel quickChannel, boolean acceptsChargedMessages) {
        this.personKey = personKey;
        this.quickChannel = quickChannel;
        this.acceptsChargedMessages = acceptsChargedMessages;        
    }

    public PersonMessagePreferencesTO(FederatedIntegerKey personKey, QuickChannel quickChannel, boolean acceptsChargedMessages, List<String> messageCategories, MessageDeliveryMethod acceptedMethod, String acceptedChannelAdress) {
        this.personKey = personKey;
        this.quickChannel = quickChannel;
        this.acceptsChargedMessages = acceptsChargedMessages;
        // A null category list throws NullPointerException from addAll. The method and address
        // then follow the same path as later additions, so a null method throws and the address is
        // filed under DEFAULT.
        acceptedMessageCategories.addAll(messageCategories);
        addAcceptedChannel(acceptedMethod, acceptedChannelAdress);
    }
    
    public MessageDeliveryMethod[] getAllAcceptedChannels() {
        // Order follows the hash set and is not defined.
        return acceptedMethods.toArray(new MessageDeliveryMethod[0]);
    }
    
    public List<String> getAcceptedMessageCategories() {
        // Returns the internal list itself, so changes made by a caller show up in this object.
        return acceptedMessageCategories;
    }

    public void addAcceptedMessageCategory(final String messageCategory) {
        acceptedMessageCategories.add(messageCategory);
    }
    
    public  void addAcceptedChannel(final MessageDeliveryMethod method, final MessageAddressType addressType, final String channelAdress) {
    	if (method == null) {
    		throw new IllegalArgumentException("Can not add null to accepted channels");
    	}
    	// Recorded before the address check, so a null address still marks the method accepted.
    	acceptedMethods.add(method);
    	if (channelAdress != null) {
    		Map<MessageAddressType, String> map = acceptedChannelAddresses.get(method);
    		// Reusing the inner map keeps addresses stored under other types of the same method.
    		// The same type is overwritten: adding A and then B under DEFAULT for one method
    		// leaves only B.
    		if(map == null) {
    			map = new HashMap<MessageAddressType, String>();
    		}
    		map.put(addressType, channelAdress);
    		acceptedChannelAddresses.put(method, map);
    	}
	}
    
    public  void addAcceptedChannel(final MessageDeliveryMethod method, final String channelAdress) {
        addAcceptedChannel(method, MessageAddressType.DEFAULT, channelAdress);
	}
    
    public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

    public boolean accepts(MessageDeliveryMethod method,
		    MessageAddressType addressType) {
    	// Methods that need no acceptance pass for everyone; any other method passes only if it
    	// was added.
    	if (!method.isAcceptanceRequired()) {
    		return true;
    	}
		return acceptedMethods.contains(method);
	}

    public boolean acceptsChargedMessages() {
        return acceptsChargedMessages;
    }
    
    public String getChannelAddress(MessageDeliveryMethod method,
        		    MessageAddressType type) {
    	Map<MessageAddressType, String> map = acceptedChannelAddresses.get(method);
    	return map == null ? null : map.get(type);
    }
    
    public boolean isQuickChannel(MessageDeliveryMethod method) {
    	// Null never matches; otherwise the quick channel's delivery method is compared by
    	// identity.
    	if (method == null) {
    		return false;
    	}
    	return quickChannel.getDeliveryMethod() == method;
    }
}
