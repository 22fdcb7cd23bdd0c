/*
 * Holds one cash register's fiscalization row as an immutable serializable value: its key, its
 * display name, and an optional provider name and check value.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Simple DTO used when displaying fiscalization settings for a cash register
 */
public final class FiscalizationRegisterDTO
      implements
      Serializable {

   private static final long serialVersionUID = 1L;

   private final @NonNull FederatedIntegerKey cashRegisterKey;
   private final @NonNull String cashRegisterName;
   private final @Nullable String providerName;
   /**
    * A boxed Long so that an absent value can be null. Callers must check for null before
    * unboxing.
    */
   private final @Nullable Long checkPassedAt;

   public FiscalizationRegisterDTO(
         @NonNull FederatedIntegerKey cashRegisterKey,
         @NonNull String cashRegisterName,
         @Nullable String providerName,
         @Nullable Long checkPassedAt) {
      this.cashRegisterKey = cashRegisterKey;
      this.cashRegisterName = cashRegisterName;
      this.providerName = providerName;
      this.checkPassedAt = checkPassedAt;
   }

   public @NonNull FederatedIntegerKey getCashRegisterKey() {
      return cashRegisterKey;
   }

   public @NonNull String getCashRegisterName() {
      return cashRegisterName;
   }

   public @Nullable String getProviderName() {
      return providerName;
   }

   public @Nullable Long getCheckPassedAt() {
      return checkPassedAt;
   }

   @Override
   public String toString() {
      // Leaves out cashRegisterName. Null provider or check values print as the text "null".
      return "FiscalizationRegisterDTO [" + cashRegisterKey + ", " + providerName + ", " + checkPassedAt + "]";
   }
}
