/*
 * Pairs a list of model instances with the one chosen as latest;
 * ModelInstanceClientCache.getModelInstanceList fills it with copies of the cached entries and the
 * entry with the highest store time.
 */
package com.dorviren.clublead.client.main;

import java.util.List;

/**
 * Contains information on different instances of a models. See {@link ModelInstance}.
 * 
 */
public class ModelInstanceList {
   
   private final List<ModelInstance> modelInstances;
   private final ModelInstance latestModelInstance;
   
   /**
    * The list is kept as passed, not copied, and latestModelInstance is null when no entry
    * qualified, for example when the list is empty.
    */
   public ModelInstanceList(List<ModelInstance> modelInstances, ModelInstance latestModelInstance) {
      this.modelInstances = modelInstances;
      this.latestModelInstance = latestModelInstance;
   }
   
   public List<ModelInstance> getModelInstances() {
      return this.modelInstances;
   }
   
   public ModelInstance getLatestModelInstance() {
      return this.latestModelInstance;
   }
   
}
