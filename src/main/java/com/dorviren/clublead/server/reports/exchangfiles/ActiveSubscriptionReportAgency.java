/*
 * Defines the active-subscriptions report as an outgoing exchanged file whose scopes are drawn
 * from the subscriptions tree. On top of the base output-format property it offers three settings:
 * scope grouping, product groups, and whether to group by product group. When a file is generated,
 * getOperations first loads the product groups that exist in the chosen scope into the shared
 * product-group property type. It then turns the configured selection into root keys and hands
 * them, with the grouping choices, to a generate operation followed by a cancel operation. The
 * product-group facade is always released when getOperations finishes, even on failure.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.reports.ProductGroupListProperty;
import com.dorviren.clublead.server.reports.ProductGroupListPropertyType;
import com.dorviren.clublead.server.reports.ScopeGroupingProperty;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ActiveSubscriptionReportAgency extends BaseReportExchangeFileAgency {

   private static final long serialVersionUID = 1L;
   /**
    * These properties are static, so every instance and call shares them, including the available
    * product groups that getOperations stores on the PRODUCT_GROUPS type.
    */
   private static final ScopeGroupingProperty SCOPE_GROUPING_PROPERTY = new ScopeGroupingProperty();
   private static final ProductGroupListProperty PRODUCT_GROUPS = new ProductGroupListProperty(false);
   private static final SimpleProperty<Boolean> GROUP_BY_PRODUCT_GROUP = new SimpleProperty<>(
         "groupByProductGroup", BooleanPropertyType.NO, false);

   /**
    * Fixed agency id; the classes and demography agencies use 5 and 4, so the ids stay distinct.
    */
   public int getId() {
      return 6;
   }

   @Override
   public String getName() {
      return "Active subscription";
   }

   @Override
   public Scope getScope() {
      // Overrides the base class's system tree, so scopes for this report are chosen from the
      // subscriptions tree.
      return ScopeProvider.getGlobal().getTree(TreeType.SUBSCRIPTIONS);
   }

   @Override
   protected Collection<? extends Property<?>> getAdditionalReportProperties(ExchangedFileMode mode) {
      // getProperties in the base class appends these three after the output-converter property,
      // so they appear in this order after it.
      return Arrays.asList(SCOPE_GROUPING_PROPERTY, PRODUCT_GROUPS, GROUP_BY_PRODUCT_GROUP);
   }

   public Collection<? extends ExchangedFileOperation> getOperations(Scope scope,
         ExchangedFileMode mode, PropertyConfiguration configuration) {
      // The stored value is a grouping name; it is resolved to a ScopeGrouping object that is
      // carried into the generate operation.
      String nameScopeGrouping = configuration.getValue(SCOPE_GROUPING_PROPERTY);
      ScopeGrouping scopeGrouping = ScopeGroupingFactory.getByName(nameScopeGrouping);
      ProductGroupFacade facade = FacadeFactory.getFacade(ProductGroupFacade.class);
      try {
         // The type object is shared through the static PRODUCT_GROUPS field, so its product types
         // and available groups are read and set on the same instance.
         ProductGroupListPropertyType productGroupListType = PRODUCT_GROUPS.getType();
         // Asks for the groups in this scope that contain the product types the property type
         // lists, passing the two nulls and false through unchanged.
         List<ProductGroupDTO> productGroups = facade.getProductGroupsContainingProductTypes(
               scope.getScopeKey(), productGroupListType.getProductTypes(), null, null, false);
         // Refreshes the shared type's available groups from the current scope before the
         // configured selection is read.
         productGroupListType.setAvailableProductGroups(productGroups);
         // The configured value is cast unchecked to a collection of ProductGroupDTO and copied
         // into a new list before it is walked.
         ArrayList<ProductGroupDTO> selectedProductGroups = new ArrayList<>(
               (Collection<ProductGroupDTO>) configuration.getValue(PRODUCT_GROUPS));
         ArrayList<Integer> selectedProductGroupKeys = new ArrayList<>();
         for (ProductGroupDTO pg : selectedProductGroups) {
            // Null entries are skipped, so a selection of [A, null] yields a single key.
            if(pg != null) {
               // Only the root key of each group is passed on, not the DTO itself.
               selectedProductGroupKeys.add(pg.getRootKey());
            }
         }
         Boolean groupByProductGroup = configuration.getValue(GROUP_BY_PRODUCT_GROUP);
         // The generate operation comes first in the list and the cancel operation second.
         return Arrays.asList(
               new ActiveSubscriptionReportGenerateOperation(selectedProductGroupKeys,
                     scopeGrouping, groupByProductGroup), new ReportCancelOperation());
      } finally {
         // Runs whether the lookup succeeds or throws, so the facade taken above is never left
         // held.
         FacadeFactory.releaseFacade(facade);
      }
   }

   @Override
   protected Actions getRequiredAction() {
      return Actions.REPORT_ACTIVE_SUBSCRIPTIONS;
   }

   public Collection<AgencyBatchJobDependency> getDependencies() {
      // The report has no batch-job dependencies.
      return Collections.emptyList();
   }

}
