/*
 * Supplies the generator that turns a file's stored settings into an active-subscriptions request
 * and fetches the resulting table through the report facade. The selected product-group keys,
 * scope grouping and group-by flag are fixed when the agency builds this operation. The generator
 * combines them with fixed choices: today's date in the scope's latest time zone, all person types
 * except staff and external staff, grouping by person type, subscription product and subscription,
 * and invoiced prices.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.reports.activesubscriptions.ActiveSubscriptionsReportRequestDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ActiveSubscriptionReportGenerateOperation extends
      BaseStatusReportGenerateOperation<ActiveSubscriptionsReportRequestDTO> {

   private ScopeGrouping scopeGrouping;
   /**
    * Being a HashSet, duplicate keys collapse, so [3, 3, 7] is stored as {3, 7}. Later changes to
    * the caller's list do not reach this set.
    */
   private Set<Integer> productGroupKeys = new HashSet<>();
   private Boolean groupByProductGroup;

   public ActiveSubscriptionReportGenerateOperation(ArrayList<Integer> productGroupKeys, ScopeGrouping scopeGrouping, Boolean groupByProductGroup) {
      super();
      // Copies rather than keeps the passed list; a null list fails here with a
      // NullPointerException.
      this.productGroupKeys.addAll(productGroupKeys);
      this.scopeGrouping = scopeGrouping;
      this.groupByProductGroup = groupByProductGroup;
   }

   @Override
   public StandardReportGenerator<ActiveSubscriptionsReportRequestDTO> getGenerator() {
      // The sheet name comes from a fresh agency's getName, "Active subscription", and writeReport
      // uses it as the sheet name.
      return new StandardReportGenerator<ActiveSubscriptionsReportRequestDTO>(new ActiveSubscriptionReportAgency().getName()) {

         @Override
         public TableDataRTO getData(ReportFacade facade, ActiveSubscriptionsReportRequestDTO requestDTO)
               throws ReportAbortedException {
            // The facade is passed in by the base execute, which also releases it.
            return facade.getActiveSubscriptionsReportInternal(requestDTO, null);
         }

         @Override
         public ActiveSubscriptionsReportRequestDTO getRequestDTO(Scope scope) {
            ReportScope reportScope = new ReportScope(scope, scopeGrouping);
            // Computed each time a request is built, so the date reflects the day execute runs in
            // the scope's latest time zone.
            SimpleDate today = SimpleDate.getToday(scope.getLatestTimeZone());
            Set<PersonType> personTypes = new HashSet<>(
                  PersonType.getAllExcluding(PersonType.STAFF, PersonType.EXTERNAL_STAFF));
            boolean groupByPersonType = true;
            boolean useInvoicedPrice = true;
            String subscriptionProductGlobalID = null;
            boolean groupBySubscriptionProduct = true;
            boolean groupBySubscription = true;

            // Both start-date bounds are null, as is the subscription product id above.
            SimpleDate startDateFromDate = null;
            SimpleDate startDateToDate = null;

            // Arguments are positional, so their order must match the
            // ActiveSubscriptionsReportRequestDTO constructor.
            return new ActiveSubscriptionsReportRequestDTO(reportScope, today, personTypes,
                  groupByPersonType, useInvoicedPrice, productGroupKeys, groupByProductGroup,
                  subscriptionProductGlobalID, groupBySubscriptionProduct, groupBySubscription, startDateFromDate, startDateToDate);
         }

      };
   }

   @Override
   protected TreeType getTreeType() {
      // The converter is chosen for the subscriptions tree, which is where scopes come from.
      return TreeType.SUBSCRIPTIONS;
   }

}
