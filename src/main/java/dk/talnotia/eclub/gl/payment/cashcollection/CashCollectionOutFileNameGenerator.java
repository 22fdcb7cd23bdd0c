/*
 * Declares a generator of outgoing cash collection file names that can be re-derived for a given
 * clearing house out reference.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

public interface CashCollectionOutFileNameGenerator
{
   public CashCollectionOutFileNameGenerator getNewGeneratorWithClearingHouseOutRef(String clearingHouseOutRef);

   public String getFileName();
}
