/*
 * Pairs a fiscalization plugin descriptor with its property configuration. Equality and hashing
 * use the descriptor's id, not the descriptor object, together with the configuration.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.io.Serializable;
import java.util.Objects;

public final class FiscalizationPluginConfigurationDTO
      implements
      Serializable {

   private final CashRegisterFiscalizationPluginDescriptor pluginDescriptor;
   private final PropertyConfiguration propertyConfiguration;

   public FiscalizationPluginConfigurationDTO(
         CashRegisterFiscalizationPluginDescriptor pluginDescriptor,
         PropertyConfiguration propertyConfiguration) {
      this.pluginDescriptor = pluginDescriptor;
      this.propertyConfiguration = propertyConfiguration;
   }

   public CashRegisterFiscalizationPluginDescriptor getPluginDescriptor() {
      return pluginDescriptor;
   }

   public PropertyConfiguration getPropertyConfiguration() {
      return propertyConfiguration;
   }

   @Override
   public int hashCode() {
      // Hashes the descriptor id rather than the descriptor so it agrees with equals. A null
      // pluginDescriptor makes this throw a NullPointerException.
      return Objects.hash(pluginDescriptor.getId(), propertyConfiguration);
   }

   @Override
   public boolean equals(Object object) {
      // instanceof also yields false for null, so equals(null) returns false without throwing.
      if (object instanceof FiscalizationPluginConfigurationDTO) {
         FiscalizationPluginConfigurationDTO that = (FiscalizationPluginConfigurationDTO) object;
         return Objects.equals(pluginDescriptor.getId(), that.pluginDescriptor.getId()) &&
               Objects.equals(propertyConfiguration, that.propertyConfiguration);
      } else {
         return false;
      }
   }
}
