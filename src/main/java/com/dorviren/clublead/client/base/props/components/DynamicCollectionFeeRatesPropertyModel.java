/*
 * Holds the editing state for a list of credit card collection fee entries: the full list, the
 * selected entry and two edit fields that mirror the selected entry's card type and rate.
 * Selecting an entry copies its values into the edit fields. Editing either field, while an entry
 * is selected, builds a new entry through the with-methods and puts it in the list at the same
 * position. setConfigurations and getCollectionFeeRates convert between DynamicCollectionFeeRates
 * and the entry list.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.gl.cr.DynamicCollectionFeeRates;
import com.dorviren.clublead.server.gl.cr.DynamicCollectionFeeRatesValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public final class DynamicCollectionFeeRatesPropertyModel extends BaseModel {
   
   /**
    * These fields are package-private so the controller and view in this package can read and set
    * them.
    */
   Field<CreditCardType> creditCardType = new Field<CreditCardType>(CreditCardType.class);
   BigDecimalField collectionFeeRate = new BigDecimalField();
   
   Field<CollectionFeeRateEntry> selectedCollectionFeeEntry = new Field<CollectionFeeRateEntry>(CollectionFeeRateEntry.class);
   CollectionField<CollectionFeeRateEntry> allCollectionFeeEntry = new CollectionField<CollectionFeeRateEntry>();
   
   public DynamicCollectionFeeRatesPropertyModel() {
      collectionFeeRate.addListener(new IFieldListener<BigDecimal>() {
         @Override
         public void valueChanged(BigDecimal oldValue, BigDecimal newValue) {
            // An edit made with no entry selected changes only the edit field, not the list.
            if (selectedCollectionFeeEntry.get() != null) {
               updateSelectedCollectionFeeEntry(selectedCollectionFeeEntry.get().withCollectionFeeRate(newValue));
            }
         }
      });
      
      creditCardType.addListener(new IFieldListener<CreditCardType>() {
         @Override
         public void valueChanged(CreditCardType oldValue, CreditCardType newValue) {
            if (selectedCollectionFeeEntry.get() != null) {
               updateSelectedCollectionFeeEntry(selectedCollectionFeeEntry.get().withCreditCardType(newValue));
            }
         }
      });
      
      selectedCollectionFeeEntry.addListener(new IFieldListener<CollectionFeeRateEntry>() {
         @Override
         public void valueChanged(CollectionFeeRateEntry oldValue, CollectionFeeRateEntry newValue) {
            if (newValue != null) {
               // A non-null selection loads its card type and rate into the edit fields, and a
               // null selection empties both.
               creditCardType.set(newValue.getCreditCardType());
               collectionFeeRate.set(newValue.getCollectionFeeRate());
            } else {
               creditCardType.set(null);
               collectionFeeRate.set(null);
            }
         }
      });
   }
   
   private void updateSelectedCollectionFeeEntry(CollectionFeeRateEntry newCollectionFeeEntry) {
      CollectionFeeRateEntry oldCollectionFeeEntry = selectedCollectionFeeEntry.get();
      // The old entry is kept before the selection changes because the list lookup below needs it.
      selectedCollectionFeeEntry.set(newCollectionFeeEntry);
      
      // Replace the old entry in place to keep the list order
      Collection<CollectionFeeRateEntry> oldConfigurations = allCollectionFeeEntry.get();
      List<CollectionFeeRateEntry> newAllCollectionFeeEntry = Lists.newArrayList(oldConfigurations);
      
      // indexOf compares with equals. For [A, B, C] with B selected, a rate edit gives B' at index
      // 1 and the list becomes [A, B', C]. If the old entry is not found, the list is set back
      // unchanged and the new entry is selected without being in it.
      int index = newAllCollectionFeeEntry.indexOf(oldCollectionFeeEntry);
      if (index != -1) {
         newAllCollectionFeeEntry.remove(index);
         newAllCollectionFeeEntry.add(index, newCollectionFeeEntry);
      }
      
      allCollectionFeeEntry.set(newAllCollectionFeeEntry);
   }
   
   public void setConfigurations(DynamicCollectionFeeRates allRates) {
      List<CollectionFeeRateEntry> newAllCollectionFeeEntry = Lists.newArrayList();
      // Null rates give an empty list.
      if (allRates != null) {
         for (DynamicCollectionFeeRatesValue value : allRates) {
            newAllCollectionFeeEntry.add(new CollectionFeeRateEntry(value.getCreditCardType(), value.getCollectionFeeRate()));
         }
      }
      
      allCollectionFeeEntry.set(newAllCollectionFeeEntry);
      // The selection is cleared on every load, which also resets both edit fields.
      selectedCollectionFeeEntry.set(null);
   }
   
   public DynamicCollectionFeeRates getCollectionFeeRates() {
      ImmutableList.Builder<DynamicCollectionFeeRatesValue> configurationsBuilder = ImmutableList.builder();
      // Entries go into the immutable list in their current order, each turned back into a
      // DynamicCollectionFeeRatesValue.
      for (CollectionFeeRateEntry entry : allCollectionFeeEntry.get()) {
         configurationsBuilder.add(new DynamicCollectionFeeRatesValue(entry.getCreditCardType(), entry.getCollectionFeeRate()));
      }
      return new DynamicCollectionFeeRates(configurationsBuilder.build());
   }
}
