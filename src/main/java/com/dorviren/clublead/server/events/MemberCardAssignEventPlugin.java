/*
 * Decides which card assignment events go on to processing. It uses two configured settings: a
 * card type to match, and a flag that keeps only card changes. getEventFilter reads both settings
 * once and returns a filter. The filter's preValidation checks the card type before any event data
 * is built, and validateEventData drops assignments that blocked no earlier card.
 * getEventProperties then exposes the blocked id, new id and card type under the same names
 * declared in the plugin's getEventProperties.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;
import com.dorviren.clublead.server.person.MemberCardTypeProperty;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MemberCardAssignEventPlugin extends BaseEventPlugin<MemberCardAssignEventData, IdentityMethod> 
{
  private static final String CARD_TYPE = "Card type";
  private static final String NEW_CARD_ID = "New card id";
  private static final String BLOCKED_CARD_ID = "Blocked card id";
  private static final MemberCardTypeProperty MEMBER_CARD_TYPE = new MemberCardTypeProperty();
  private static final SimpleProperty<Boolean> ONLY_CARD_CHANGE = new SimpleProperty<Boolean>("OnlyCardChange", BooleanPropertyType.YES, true);

  @Override
  public ConfigurationValidationResult validateConfig(CenterInfo center) 
  {
    return new ConfigurationValidationResult();
  }

  @Override
  public Collection<? extends Property<?>> getProperties() 
  {
    return Arrays.asList(MEMBER_CARD_TYPE, ONLY_CARD_CHANGE);
  }
  
  @Override
  public Collection<? extends Property<?>> getEventProperties()
  {
    ArrayList<Property<?>> properties = new ArrayList<>();
    properties.add(new SimpleProperty<String>(BLOCKED_CARD_ID, new StringPropertyType(), true));
    properties.add(new SimpleProperty<String>(NEW_CARD_ID, new StringPropertyType(), true));
    properties.add(new SimpleProperty<String>(CARD_TYPE, new StringPropertyType(), true));
    return properties;
  }

  @Override
  public EventFilter<MemberCardAssignEventData, IdentityMethod> getEventFilter(final PropertyConfiguration configuration) 
  {
    // Both values are read once, when the filter is created, so a later configuration change only
    // takes effect in a newly created filter.
    final IdentityMethod cardType = configuration.getValue(MEMBER_CARD_TYPE);
    // Unboxing into a boolean requires the flag to be set; a null value would throw
    // NullPointerException here.
    final boolean onlyCardChange = configuration.getValue(ONLY_CARD_CHANGE);
    return new BaseEventFilter<MemberCardAssignEventData, IdentityMethod>()
    {
      @Override
      public boolean preValidation(IdentityMethod prefilterData)
      {
        // With no card type configured, events for every card type pass.
        if(cardType == null)
        {
          return true;
        }
        
        // The configured and incoming card types are compared by reference.
        return cardType == prefilterData;
      }
      
      @Override
      public boolean validateEventData(MemberCardAssignEventData data)
      {
        // A null old card id means no card was blocked; with the flag set, such a first assignment
        // is rejected, while a change from card 12345 to 67890 passes.
        if(onlyCardChange && data.getOldCardId() == null)
        {
          return false;
        }
        return true;
      }
      
      @Override
      public Map<String, Object> getEventProperties(MemberCardAssignEventData data)
      {
        Map<String, Object> eventProperties = new HashMap<>();
        // These keys must match the property names declared in the plugin's getEventProperties so
        // that each value lines up with its declared property.
        eventProperties.put(BLOCKED_CARD_ID, data.getBlockedCardId());
        eventProperties.put(NEW_CARD_ID, data.getNewCardId());
        eventProperties.put(CARD_TYPE, data.getCardType());
        return eventProperties;
      }
    };
  }
}
