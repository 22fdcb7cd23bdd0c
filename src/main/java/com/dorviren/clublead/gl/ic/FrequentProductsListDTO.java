package com.dorviren.clublead.gl.ic;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

/**
 * Frequent products list
 */
public class FrequentProductsListDTO implements Serializable {
   
   /**
    * Identifier
    */
   private final int id;
   
   /**
    * Scope
    */
   private final ScopeKey scopeKey;
   
   /**
    * Type of frequent products list
    */
   private final FrequentProductsListType type;
   
   /**
    * The last refresh
    */
   private final SimpleDate lastRefresh;
   
   /**
    * The profile ID the list is associated with
    */
   private Integer clientProfileId;
   
   /**
    * Constructor
    * @param id The id of the frequent, automatic generated product list.
    * @param scopeKey The scope of the frequent products list.
    * @param type The type of the frequent products (automatic or manual)
    * @param lastRefresh The last refresh of the frequent products list.
    * @param clientProfileId The client profile for the current frequent product list.
    * @param clientProfileName The name of the client profile.
    */
   public FrequentProductsListDTO(int id, ScopeKey scopeKey, FrequentProductsListType type, SimpleDate lastRefresh, Integer clientProfileId, String clientProfileName) {
      this.id = id;
      this.scopeKey = scopeKey;
      this.type = type;
      this.lastRefresh = lastRefresh;
      // Only the profile id is kept; the profile name passed in is not stored.
      this.clientProfileId = clientProfileId;
   }

   /**
    * Returns the scope of the frequent products
    * 
    * @return The scope
    */
   public ScopeKey getScopeKey() {
      return scopeKey;
   }
   
   /**
    * Returns the id
    * 
    * @return The id
    */
   public int getId() {
      return id;
   }
   
   /**
    * Returns the last refresh
    * 
    * @return The last refresh
    */
   public SimpleDate getLastRefresh() {
      return lastRefresh;
   }

   /**
    * Returns the type
    * 
    * @return The type
    */
   public FrequentProductsListType getType() {
      return type;
   }
   
   /**
    * Returns the profile ID the list is associated with
    * 
    * @return The profile ID
    */
   public Integer getClientProfileId() {
      return clientProfileId;
   }

   @Override
   public int hashCode() {
      // Same five fields as equals. Unlike the items, clientProfileId takes part here.
      return Objects.hash(id, scopeKey, type, lastRefresh, clientProfileId);
   }

   @Override
   public boolean equals(Object object) {
      // instanceof lets an instance of a subclass with equal fields compare equal.
      if (object instanceof FrequentProductsListDTO) {
         FrequentProductsListDTO that = (FrequentProductsListDTO) object;
         // lastRefresh is part of identity. The same list id and scope refreshed on a new date is
         // a different list, and this also changes the hash of every item pointing at it.
         return Objects.equals(this.id, that.id)
               && Objects.equals(this.scopeKey, that.scopeKey)
               && Objects.equals(this.type, that.type)
               && Objects.equals(this.lastRefresh, that.lastRefresh)
               && Objects.equals(this.clientProfileId, that.clientProfileId);
      }
      return false;
   }
}
