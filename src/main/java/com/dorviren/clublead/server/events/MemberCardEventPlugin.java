/*
 * Filters member card events by one optional configured card type and exposes the card id and type
 * as event properties. The filter keeps the configuration object and reads the card type on each
 * preValidation call, so a missing type lets every card type through. The map keys match the
 * property names declared in getEventProperties.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;
import com.dorviren.clublead.server.person.MemberCardTypeProperty;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MemberCardEventPlugin extends BaseEventPlugin<MemberCardEventData, IdentityMethod> 
{
  private static final String CARD_ID = "Card id";
  private static final String CARD_TYPE = "Card type";

  private static final MemberCardTypeProperty MEMBER_CARD_TYPE = new MemberCardTypeProperty();
          
  @Override
  public ConfigurationValidationResult validateConfig(CenterInfo center) 
  {
    return new ConfigurationValidationResult();
  }

  @Override
  public Collection<? extends Property<?>> getProperties() 
  {
    Collection<Property<?>> properties = new ArrayList<>();
    properties.add(MEMBER_CARD_TYPE);
    return properties;
  }
  
  @Override
  public Collection<? extends Property<?>> getEventProperties()
  {
    ArrayList<Property<?>> properties = new ArrayList<>();
    properties.add(new SimpleProperty<String>(CARD_ID, new StringPropertyType(), true));
    properties.add(new SimpleProperty<String>(CARD_TYPE, new StringPropertyType(), true));
    return properties;
  }

  @Override
  public EventFilter<MemberCardEventData, IdentityMethod> getEventFilter(final PropertyConfiguration configuration) 
  {
    return new BaseEventFilter<MemberCardEventData, IdentityMethod>()
    {
      @Override
      public boolean preValidation(IdentityMethod data)
      {
        // The configured value is looked up on every call, once for the null check and again for
        // the comparison.
        if(configuration.getValue(MEMBER_CARD_TYPE) == null)
        {
          return true;
        }
        
        // The incoming card type is compared with the configured one by reference.
        return configuration.getValue(MEMBER_CARD_TYPE) == data;
      }
      
      @Override
      public Map<String, Object> getEventProperties(MemberCardEventData data)
      {
        Map<String, Object> eventProperties = new HashMap<>();
        eventProperties.put(CARD_ID, data.getCardId());
        eventProperties.put(CARD_TYPE, data.getCardType());
        return eventProperties;
      }
    };
  }
}
