/*
 * Immutable value naming an installment plan for a transaction table row: its key, name and
 * creation timestamp. Equality and hashing cover all three fields.
 */
package com.dorviren.clublead.server.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

public class InstallmentPlanForTransactionTableDTO implements Serializable
{
   private static final long serialVersionUID = 1493512121418426408L;
   private final InstallmentPlanKey installmentPlanKey;
   private final String name;
   private final long createdTimestamp;

   public InstallmentPlanForTransactionTableDTO(final InstallmentPlanKey installmentPlanKey, final String name, final long createdTimestamp)
   {
      // checkNotNull throws NullPointerException for a null key or name, and checkArgument throws
      // IllegalArgumentException for a timestamp of zero or below. Every instance therefore has a
      // key, a name and a positive timestamp.
      this.installmentPlanKey = Preconditions.checkNotNull(installmentPlanKey);
      this.name = Preconditions.checkNotNull(name);
      Preconditions.checkArgument(createdTimestamp > 0);
      this.createdTimestamp = createdTimestamp;
   }

   public String getName()
   {
      return name;
   }

   public InstallmentPlanKey getInstallmentPlanKey()
   {
      return installmentPlanKey;
   }

   public long getCreatedTimestamp()
   {
      return createdTimestamp;
   }

   @Override
   public String toString()
   {
      return MoreObjects
            .toStringHelper(this)
            .add("installmentPlanKey", installmentPlanKey)
            .add("name", name)
            .add("createdTimestamp", createdTimestamp)
            .toString();
   }

   @Override
   public boolean equals(final Object o)
   {
      if (this == o) return true;
      // The getClass comparison means a subclass instance never equals a base-class instance, even
      // when all fields match.
      if (o == null || getClass() != o.getClass()) return false;
      final InstallmentPlanForTransactionTableDTO that = (InstallmentPlanForTransactionTableDTO) o;
      return createdTimestamp == that.createdTimestamp &&
            Objects.equals(installmentPlanKey, that.installmentPlanKey) &&
            Objects.equals(name, that.name);
   }

   @Override
   public int hashCode()
   {
      // Hashes the same three fields that equals compares, so equal instances get the same hash.
      return Objects.hash(installmentPlanKey, name, createdTimestamp);
   }
}
