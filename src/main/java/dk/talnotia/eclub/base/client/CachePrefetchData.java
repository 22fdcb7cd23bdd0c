/*
 * Serializable bundle of data that a client can load into its caches in one transfer: license
 * periods grouped by license type and integer key, system-property values by cache key, parked
 * shopping basket descriptors, and client-level system properties. Each field starts null and is
 * filled through its setter. Getters return the stored collection itself, so later changes to a
 * collection a caller passed in show up for every reader of this object.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyCacheKey;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.license.LicensePeriodDTO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CachePrefetchData implements Serializable {
   /**
    * Fixed serialization id; changing it makes instances serialized before the change fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = -1425063236011237589L;

   private Map<LicenseType, Map<Integer, List<LicensePeriodDTO>>> licenses;
   private Map<SystemPropertyCacheKey, Object> systemProperties;
   /**
    * Read and written by the getParkedShoppingBasketDescriptors and
    * setParkedShoppingBasketDescriptors pair, even though the field has a different name.
    */
   private List<ParkedShoppingBasketDescriptor> parkedShoppingBasketKeys;
   private HashMap<SystemPropertyKey, Object> clientSystemProperties;

   public Map<LicenseType, Map<Integer, List<LicensePeriodDTO>>> getLicenses() {
      return licenses;
   }

   public void setLicenses(Map<LicenseType, Map<Integer, List<LicensePeriodDTO>>> licenses) {
      this.licenses = licenses;
   }

   public Map<SystemPropertyCacheKey, Object> getSystemProperties() {
      return systemProperties;
   }

   public void setSystemProperties(Map<SystemPropertyCacheKey, Object> systemProperties) {
      this.systemProperties = systemProperties;
   }

   public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptors() {
      return parkedShoppingBasketKeys;
   }

   public void setParkedShoppingBasketDescriptors(List<ParkedShoppingBasketDescriptor> parkedShoppingBasketKeys) {
      this.parkedShoppingBasketKeys = parkedShoppingBasketKeys;
   }

   public HashMap<SystemPropertyKey, Object> getClientSystemProperties() {
      return clientSystemProperties;
   }

   public void setClientSystemProperties(HashMap<SystemPropertyKey, Object> clientSystemProperties) {
      this.clientSystemProperties = clientSystemProperties;
   }
}
