/*
 * Provides the shared setup for report agencies. Each report is outgoing only, not natively
 * compressed, has a scope that is not fixed and defaults to the system tree. Scope choices are
 * limited by a security filter built from the action the subclass requires. The property list
 * always starts with the output-converter property, followed by the subclass's own properties.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.reports.ReportOutputConverter;
import com.dorviren.clublead.server.reports.ReportOutputProperty;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseReportExchangeFileAgency extends BaseExchangedFileAgency {

   private static final long serialVersionUID = 1L;

   /**
    * Package-visible so the generate operation can read the chosen converter from a file's
    * configuration under the same key.
    */
   static final Property<ReportOutputConverter> REPORT_OUTPUT_CONVERTER = new ReportOutputProperty();
   
   public Scope getScope() {
      return ScopeProvider.getGlobal().getTree(TreeType.SYSTEM);
   }

   public ExchangedFileManager getService() {
      // A new service object is created on each call.
      return new ReportExchangedFileService();
   }

   public boolean isNativelyCompressed() {
      return false;
   }

   public Collection<ExchangedFileMode> getSupportedModes() {
      // Only OUTGOING is supported, so these agencies produce files and never read them in.
      return Collections.singleton(ExchangedFileMode.OUTGOING);
   }
   


   public boolean isScopeFixed() {
      return false;
   }
   
   public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver) {
      List<ScopeFilter> filters = new ArrayList<>();
      // Built from the subclass's getRequiredAction, so each report restricts scopes by its own
      // action.
      filters.add(new SecurityScopeFilter(getRequiredAction(), securityResolver));
      return filters;
   }

   protected abstract Actions getRequiredAction();

   /**
    * Declared final so every report lists the converter property first; subclasses add theirs only
    * through getAdditionalReportProperties.
    */
   public final Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
      Collection<Property<?>> ret = new ArrayList<>();
      ret.add(REPORT_OUTPUT_CONVERTER);
      // The mode is passed straight through to the subclass.
      ret.addAll(getAdditionalReportProperties(mode));
      return ret;
   }

   protected abstract Collection<? extends Property<?>> getAdditionalReportProperties(ExchangedFileMode mode);

}
