/*
 * Answers, with one query, whether a master product has any installment plan config links. It
 * reads the link rows whose selecting product id matches the given product.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.tables.MasterProductRegisterInstallmentPlanConfigLink;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.util.List;

public class InstallmentPlanDAO
{
   public static boolean isInstallmentPlanConfigAvailable(final Integer productId)
   {
      // A null product id returns false without running a query.
      if (productId == null)
      {
         return false;
      }
      MasterProductRegisterInstallmentPlanConfigLink mpripc = MasterProductRegisterInstallmentPlanConfigLink.INSTANCE;
      SQLQuery query = new SQLQuery();
      query.select((ClubLeadColumn) mpripc.ID);
      query.where(mpripc.SELECTING_PRODUCT_ID, productId);

      List<Integer> ids = query.executeList(new SQLQueryValueExtractor<Integer>(){

         @Override
         public Integer extract(SQLQueryRow row)
         {
            return (Integer) row.get((ClubLeadColumn) mpripc.ID);
         }
      });

      // Example: two link rows for product 42 give two ids and true, and no rows give false. The
      // null check also covers executeList returning null.
      return ids != null && !ids.isEmpty();
   }
}
