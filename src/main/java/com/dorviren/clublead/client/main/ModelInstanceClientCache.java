/*
 * Keeps copies of models in memory, grouped by model class. Each entry holds a key, a header, the
 * server time when it was stored and the model as Java-serialized bytes. setModelInstanceModel
 * serializes a model and either replaces the entry with an equal key or appends a new one.
 * getModelInstanceModel deserializes a fresh object for a class and key, and
 * flushModelInstanceModel removes that entry. The list and latest queries hand out plain
 * ModelInstance values built from key and header, and pick the newest entry by its stored time.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.main.app.App;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ModelInstanceClientCache {

   private static final Logger log = LoggerFactory.getLogger(ModelInstanceClientCache.class);
   
   /**
    * Keys stay unique within each class's list, because setModelInstanceModel replaces an entry
    * with an equal key instead of adding a second one; Objects.equals lets null keys match too. A
    * class's list stays in the map, empty, after its last entry is flushed.
    */
   private final Map<Class<? extends BaseModel>, List<ModelInstanceInternal>> modelInstanceCache = new HashMap<Class<? extends BaseModel>, List<ModelInstanceInternal>>();
   
   /**
    * Cache entry: the ModelInstance fields plus the store time in server milliseconds and the
    * serialized model. Only the enclosing class reads these two fields; callers get plain
    * ModelInstance copies without them.
    */
   private static class ModelInstanceInternal extends ModelInstance {
      
      private final long time;
      private final byte[] modelInstanceModel;
      
      private ModelInstanceInternal(
            Class<? extends BaseModel> modelInstanceClass,
            Object modelInstanceKey,
            String modelInstanceHeader,
            long time,
            byte[] modelInstanceModel) {
         super(modelInstanceClass, modelInstanceKey, modelInstanceHeader);
         this.time = time;
         this.modelInstanceModel = modelInstanceModel;
      }

      /**
       * Leaves out the model bytes; this is what the debug logging in setModelInstanceModel prints
       * for entries and lists.
       */
      @Override
      public String toString() {
         return "[ModelInstanceInternal:"
            + " modelInstanceClass=" + getModelInstanceClass()
            + " modelInstanceKey=" + getModelInstanceKey()
            + " modelInstanceHeader=" + getModelInstanceHeader()
            + " time=" + time
            + "]"
            ;
      }

   }

   /**
    * Returns every entry of the class as a new ModelInstance, in stored order, together with the
    * entry whose time is highest. An unknown class gives an empty list and a null latest. The
    * comparison is strict and starts at 0, so ties keep the earlier entry. For example, times 500,
    * 700, 700 make the second entry latest, and an entry with time 0 or less is never picked.
    */
   public ModelInstanceList getModelInstanceList(Class<? extends BaseModel> modelInstanceClass) {
      List<ModelInstance> modelInstances = new ArrayList<ModelInstance>();
      ModelInstance latestModelInstance = null;
      long latestModelInstanceTime = 0;
      List<ModelInstanceInternal> modelInstanceInternals = modelInstanceCache.get(modelInstanceClass);
      if (modelInstanceInternals != null) {
         for (ModelInstanceInternal modelInstanceInternal : modelInstanceInternals) {
            ModelInstance modelInstance = new ModelInstance(modelInstanceClass, modelInstanceInternal.getModelInstanceKey(), modelInstanceInternal.getModelInstanceHeader());
            modelInstances.add(modelInstance);
            if (modelInstanceInternal.time > latestModelInstanceTime) {
               latestModelInstance = modelInstance;
               latestModelInstanceTime = modelInstanceInternal.time;
            }
         }
      }
      return new ModelInstanceList(modelInstances, latestModelInstance);
   }
   
   /**
    * Scans all classes for the single newest entry, using the same strict comparison from 0, and
    * returns null for an empty cache. A tie between classes is settled by HashMap iteration order,
    * which is unspecified.
    */
   public ModelInstance getLatestModelInstance() {
      ModelInstance latestModelInstance = null;
      long latestModelInstanceTime = 0;
      Set<Entry<Class<? extends BaseModel>, List<ModelInstanceInternal>>> entries = modelInstanceCache.entrySet();
      for (Entry<Class<? extends BaseModel>, List<ModelInstanceInternal>> entry : entries) {
         for (ModelInstanceInternal modelInstanceInternal : entry.getValue()) {
            if (modelInstanceInternal.time > latestModelInstanceTime) {
               latestModelInstance = new ModelInstance(entry.getKey(), modelInstanceInternal.getModelInstanceKey(), modelInstanceInternal.getModelInstanceHeader());
               latestModelInstanceTime = modelInstanceInternal.time;
            }
         }
      }
      return latestModelInstance;
   }
   
   /**
    * latestModelInstanceTime carries over from one class to the next. A later class only replaces
    * the result if one of its app-model entries is newer than every app-model entry seen so far.
    * The result is the newest app-model entry of the winning class.
    */
   public ModelInstance getPreviousAppModelInstance(ModelInstance modelInstance) {
      ModelInstance previousModelInstance = null;
      long latestModelInstanceTime = 0;
      // Set when the current class yields an app-model entry newer than everything before it, and
      // cleared once that class is taken. Example: app-model entries A at 100 and 300, and B at
      // 200. If A is visited first, A's 300 is taken and B changes nothing. If B is visited first,
      // B's 200 is taken and then replaced by A's 300.
      boolean correctTime = false;
      Set<Entry<Class<? extends BaseModel>, List<ModelInstanceInternal>>> entries = modelInstanceCache.entrySet();
      for (Entry<Class<? extends BaseModel>, List<ModelInstanceInternal>> entry : entries) {
         int count = 0;
         ModelInstanceInternal latestModelInstanceInternal = null;
         for (ModelInstanceInternal modelInstanceInternal : entry.getValue()) {
            // Entries of classes that no app persists are skipped, so they never raise the time
            // threshold.
            if (modelInstanceInternal.time > latestModelInstanceTime && isAppModel(modelInstanceInternal.getModelInstanceClass())) {
               latestModelInstanceTime = modelInstanceInternal.time;
               latestModelInstanceInternal = modelInstanceInternal;
               correctTime = true;
            }
            
            count++;
         }
         
         if (count > 0 && correctTime) {
            ModelInstanceInternal modelInstanceInternal = latestModelInstanceInternal; //Get modelInstanceInternal
            previousModelInstance = new ModelInstance(entry.getKey(), modelInstanceInternal.getModelInstanceKey(), modelInstanceInternal.getModelInstanceHeader());
            correctTime = false;
         }
      } 
      return previousModelInstance;
   }
   
   /**
    * True when the class equals the persisted model class of one of the main window's apps. It
    * reads Main and its main window on every call, so both must be set up.
    */
   private boolean isAppModel(Class<? extends BaseModel> modelClass) {
      for (App app : Main.getInstance().getMainWindow().getApps()) {
         if (modelClass.equals(app.getPersistedModelClass())) {
            return true;
         }
      }
      return false;
   }
   
   /**
    * Generic method for retrieving stored model. See also {@link ModelInstance#getModelInstanceClass()},
    * {@link ModelInstance#getModelInstanceKey()} and {@link ModelInstance#getModelInstanceHeader()}.
    * 
    * @param modelInstanceClass Model instance class.
    * @param modelInstanceKey Model instance key.
    * @return Stored model, or null if none could be retrieved.
    * @see ModelInstance
    */
   @SuppressWarnings("unchecked")
   public <M extends BaseModel> M getModelInstanceModel(Class<M> modelInstanceClass, Object modelInstanceKey) {
      // Each hit is deserialized into a new object, so a caller can change the result without
      // affecting the cached bytes.
      List<ModelInstanceInternal> modelInstanceInternals = modelInstanceCache.get(modelInstanceClass);
      
      if (modelInstanceInternals != null) {
         for (ModelInstanceInternal modelInstanceInternal : modelInstanceInternals) {
            if (Objects.equals(modelInstanceInternal.getModelInstanceKey(), modelInstanceKey)) {
               try {
                  // A read failure is only logged and the loop goes on. Since keys are unique per
                  // class, no later entry can match, so the method then returns null, as it does
                  // for an unknown class or key.
                  ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(modelInstanceInternal.modelInstanceModel));
                  return (M)stream.readObject();
               } catch (IOException iox) {
                  log.error("Could not retrieve cached model", iox);
               } catch (ClassNotFoundException cnfx) {
                  log.error("Could not retrieve cached model", cnfx);
               }
            }
         }
      }
      
      return null;
   }
   
   /**
    * Generic method for storing model. See also {@link ModelInstance#getModelInstanceClass()},
    * {@link ModelInstance#getModelInstanceKey()} and {@link ModelInstance#getModelInstanceHeader()}.
    * 
    * @param modelInstanceClass Model instance class.
    * @param modelInstanceKey Model instance key.
    * @param modelInstanceHeader Model instance header.
    * @param modelInstanceModel Model instance model.
    * @see ModelInstance
    */
   @SuppressWarnings("unchecked")
   public <M extends BaseModel> void setModelInstanceModel(
         Class<M> modelInstanceClass,
         Object modelInstanceKey,
         String modelInstanceHeader,
         M modelInstanceModel) {
      
      log.debug("setModelInstanceModel: modelInstanceClass=" + modelInstanceClass + " modelInstanceKey=" + modelInstanceKey + " modelInstanceHeader=" + modelInstanceHeader + " modelInstanceModel=" + modelInstanceModel);
      // The session person is looked up on every call, whatever the log level, because the message
      // string is built before log.debug runs.
      log.debug("setModelInstanceModel:   " + SessionHandler.getInstance().getActiveSession().getPerson());
      
      try {
         // The model is serialized before the map or list is touched. If writeObject fails, for
         // example with a NotSerializableException (an IOException), the catch logs it and the
         // cache is left exactly as it was.
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         ObjectOutputStream stream = new ObjectOutputStream(out);
         stream.writeObject(modelInstanceModel);
         List<ModelInstanceInternal> modelInstanceInternals = modelInstanceCache.get(modelInstanceClass);
         log.debug("setModelInstanceModel: modelInstanceInternals=" + modelInstanceInternals);
         // A class's list is created on its first store and put into the map before the key
         // search.
         if (modelInstanceInternals == null) {
            modelInstanceInternals = new ArrayList<ModelInstanceInternal>();
            modelInstanceCache.put(modelInstanceClass, modelInstanceInternals);
         }
         for (int i = 0; i < modelInstanceInternals.size(); i++) {
            ModelInstanceInternal modelInstanceInternal = modelInstanceInternals.get(i);
            log.debug("i=" + i + " modelInstanceInternal=" + modelInstanceInternal);
            log.debug("    " + modelInstanceInternal.getModelInstanceKey() + "=" + modelInstanceKey);
            // An equal key is replaced in place by a new entry with the new header, bytes and
            // current server time. The entry keeps its list position but becomes the newest for
            // the latest queries.
            if (Objects.equals(modelInstanceInternal.getModelInstanceKey(), modelInstanceKey)) {
               log.debug("setModelInstanceModel: replacement");
               modelInstanceInternals.set(i, new ModelInstanceInternal(modelInstanceClass, modelInstanceKey, modelInstanceHeader, ServerTimeSource.getMillis(), out.toByteArray()));
               return;
            }
         }
         log.debug("setModelInstanceModel: new");
         // No entry matched, so the model is appended with the current server time.
         modelInstanceInternals.add(new ModelInstanceInternal(modelInstanceClass, modelInstanceKey, modelInstanceHeader, ServerTimeSource.getMillis(), out.toByteArray()));
         return;
      } catch (IOException iox) {
         log.error("Could not store model", iox);
      }
   }
   
   /**
    * Generic method for flushing model. See also {@link ModelInstance#getModelInstanceClass()}
    * and {@link ModelInstance#getModelInstanceKey()}.
    * 
    * @param modelInstanceClass Model instance class.
    * @param modelInstanceKey Model instance key.
    * @throws RuntimeException If no model stored for given class and key.
    * @see ModelInstance
    */
   public void flushModelInstanceModel(Class<? extends BaseModel> modelInstanceClass, Object modelInstanceKey) {
      
      log.debug("flushModelInstanceModel: modelInstanceClass=" + modelInstanceClass + " modelInstanceKey=" + modelInstanceKey);
      
      // Removes the first entry with an equal key and returns at once, because advancing the
      // for-each loop over the changed list could throw ConcurrentModificationException. A missing
      // class or key throws instead of being ignored.
      List<ModelInstanceInternal> modelInstanceInternals = modelInstanceCache.get(modelInstanceClass);
      
      if (modelInstanceInternals != null) {
         for (ModelInstanceInternal modelInstanceInternal : modelInstanceInternals) {
            log.debug("flushModelInstanceModel: modelInstanceInternal.getModelInstanceKey()=" + modelInstanceInternal.getModelInstanceKey());
            if (Objects.equals(modelInstanceInternal.getModelInstanceKey(), modelInstanceKey)) {
               log.debug("flushModelInstanceModel:     found");
               modelInstanceInternals.remove(modelInstanceInternal);
               log.debug("flushModelInstanceModel: modelInstanceInternals.size()=" + modelInstanceInternals.size());
               return;
            }
         }
      }
      
      throw new RuntimeException("No model stored for modelInstanceClass=" + modelInstanceClass + " modelInstanceKey=" + modelInstanceKey + "!");
   }
   
}
