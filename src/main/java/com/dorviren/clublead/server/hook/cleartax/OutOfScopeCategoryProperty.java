/*
 * Defines a configurable property whose value is a product group, with its id, name and
 * description fixed at construction. The offered choices are the product groups available in the
 * global scope, read through a facade that is released afterwards. There is no default value,
 * every value passes validation, and conversion to and from text is done by
 * OutOfScopeCategoryPropertyParser.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.properties.BaseProperty;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;

import java.util.Collection;

public class OutOfScopeCategoryProperty extends BaseProperty<ProductGroupDTO>
{

   private final String id;

   private final String name;

   private final String description;

   public OutOfScopeCategoryProperty(String id, String name, String description)
   {
      this.id = id;
      this.name = name;
      this.description = description;
   }

   @Override
   public String getId()
   {
      return this.id;
   }

   @Override
   public String getName()
   {
      return this.name;
   }

   public String getDescription()
   {
      return this.description;
   }

   @Override
   public ProductGroupDTO getDefaultValue()
   {
      // No default: the property holds no product group until one is chosen.
      return null;
   }

   public PossibleValuesType getPossibleValuesType()
   {
      return PossibleValuesType.GLOBAL;
   }

   public Collection<ProductGroupDTO> getPossibleValues()
   {
      // The facade is released in the finally block, so it goes back to FacadeFactory even when
      // the lookup throws.
      ProductGroupFacade facade = FacadeFactory.getFacade(ProductGroupFacade.class);
      try
      {
         return facade.getAvailableProductGroups(ScopeKey.GLOBAL, false);
      }
      finally
      {
         FacadeFactory.releaseFacade(facade);
      }
   }

   @Override
   public void validateValue(ProductGroupDTO value) throws PropertyValidationException
   {}

   public PropertyParser<ProductGroupDTO> getParser()
   {
      return new OutOfScopeCategoryPropertyParser();
   }
}
