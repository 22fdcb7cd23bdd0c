/*
 * Builds an age-and-gender head count report. getReport loads a plugin class by name. The plugin
 * adds its own parts to the query, and the query is then limited to the scope's centers and to any
 * requested person types and states. It selects center, birth date and sex for each person. The
 * rows go to a nested builder. That builder groups each row by scope group and plugin grouping,
 * and it puts a single 1 into the one cell that matches the person's age band and gender.
 * postProcessData then fills the band and grand totals on a summed row.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.reports.IDemographicsReportPlugin;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.reports.dtos.DemographicsAgeAndGenderReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import javax.ejb.EJBException;

public class DemographicsAgeAndGenderReportSupplier {

  public static TableDataRTO getReport(DemographicsAgeAndGenderReportRequestDTO requestDTO, final IReportProgressListener listener) throws ReportAbortedException {

    SQLQuery query = new SQLQuery();
    IDemographicsReportPlugin plugin;
    try {
        // The plugin class needs a public no-argument constructor. Each reflective failure below
        // is rethrown wrapped in an EJBException.
        plugin = (IDemographicsReportPlugin)Class.forName(requestDTO.getDemographicsReportPlugin().pluginClassName).newInstance();
    } catch (InstantiationException ix) {
        throw new EJBException(ix);
    } catch (IllegalAccessException iax) {
        throw new EJBException(iax);
    } catch (ClassNotFoundException cnfx) {
        throw new EJBException(cnfx);
    }
    Scope scope = requestDTO.getReportScope().getScope();
    plugin.expandQuery(query, requestDTO.getCutDate(), scope);
    query.whereIn(ClubLeadDataModel.PERSONS.CENTER, scope.getAllChildCenters());
    // A null type list means no type filter, but the state list is only tested for emptiness, so
    // it must not be null.
    if (requestDTO.getPersonTypes() != null) {
        query.whereInTypes(ClubLeadDataModel.PERSONS.PERSONTYPE, requestDTO.getPersonTypes());
    }
    if (!requestDTO.getPersonStates().isEmpty()) {
        query.whereInTypes(ClubLeadDataModel.PERSONS.STATUS, requestDTO.getPersonStates());
    }

    query.select(ClubLeadDataModel.PERSONS.CENTER);
    query.select(ClubLeadDataModel.PERSONS.BIRTHDATE);
    query.select(ClubLeadDataModel.PERSONS.SEX);

    return ReportTableBuilder.getInstance().build(new DemographicsAgeReportBuilder(requestDTO, plugin), query, listener);
  }

  private static class DemographicsAgeReportBuilder extends AbstractSQLReportBuilder {

    private final DemographicsAgeAndGenderReportRequestDTO requestDTO;
    private final IDemographicsReportPlugin plugin;

    private DemographicsAgeReportBuilder(DemographicsAgeAndGenderReportRequestDTO requestDTO, IDemographicsReportPlugin plugin) {
      this.requestDTO = requestDTO;
      this.plugin = plugin;
    }

    public Scope getScope() {
      return requestDTO.getReportScope().getScope();
    }

    public String[] getColumnHeaders() {
      return new String[] {"Scope", "Value", "LineHeader", "Male0-19", "Female0-19", "Total0-19", "Male20-29",
              "Female20-29", "Total20-29", "Male30-39", "Female30-39", "Total30-39", "Male40-49", "Female40-49","Total40-49",
              "Male50-59", "Female50-59", "Total50-59", "Male60-69", "Female60-69", "Total60-69", "Male70+", "Female70+",
              "Total70+", "MaleUnknown", "FemaleUnknown", "TotalUnknown", "Total"};
    }

    public ColumnType[] getColumnTypes() {
      return new ColumnType[] {ColumnType.SCOPE, ColumnType.RESOURCE_BUNDLE, ColumnType.RESOURCE_BUNDLE,
              ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
              ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
              ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
              ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
              ColumnType.INTEGER};
    }

    @Override
    public Comparable<?>[] getGroups(SQLQueryRow row) {
      // Maps the row's center to the report group it belongs to, for the first grouping level.
      final CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.PERSONS.CENTER));
      final Scope scope = requestDTO.getReportScope().findGroup(center);
      String grouping = plugin.getGrouping(row);
      return new Comparable[] {scope, grouping};
    }

    @Override
    public Object[] getData(SQLQueryRow row) {
      SimpleDate birthDate = row.get(ClubLeadDataModel.PERSONS.BIRTHDATE);
      // A birth date after the cut date gives age 0, so that person counts in the 0-19 band, not
      // in Unknown.
      int age = birthDate != null && !birthDate.after(requestDTO.getCutDate()) ?
              new SimpleDateInterval(birthDate, requestDTO.getCutDate()).getUnits(TimeUnit.YEAR) : 0;
      String sexCode = row.get(ClubLeadDataModel.PERSONS.SEX);
      // Expects a non-empty sex code. Any non-null sex other than FEMALE falls into the male
      // column.
      PersonSex gender = PersonSex.get(sexCode.charAt(0));
      // 25 slots match the headers after the three group columns: eight bands of male, female and
      // total, then the grand total.
      Object [] values = new Object[25];
      // Each age band takes three columns (male, female, total); ages under 20 share the first band
      int index = 3 * Math.max(0, Math.min(age/10-1, 6));
      if (birthDate == null) {
        // A missing birth date overrides the age and selects the Unknown band at slot 21.
        index = 21;
      }
      if (gender == null) {
        // An unknown gender is counted directly in the band's total slot, e.g. age 25 with no
        // gender gives index 5.
        index += 2;
      } else if (gender == PersonSex.FEMALE) {
        index++;
      }
      values[index] = 1;
      return values;
    }

    @Override
    public void postProcessData(Object[] data) {
      int total = 0;
      for (int i=0; i < 8; i++) {
        int subTotal = 0;
        // The total slot may already hold unknown-gender counts, so it is added in along with male
        // and female, e.g. 3 + 2 + 1 gives 6.
        if (data[3*i] != null) {
          subTotal += (Integer)data[3*i];
        }
        if (data[3*i+1] != null) {
          subTotal += (Integer)data[3*i+1];
        }
        if (data[3*i+2] != null) {
          subTotal += (Integer)data[3*i+2];
        }
        // Bands with no people keep null, so empty cells stay blank instead of showing 0.
        if (subTotal > 0) {
          data[3*i+2] = subTotal;
          total += subTotal;
        }
      }
      if (total > 0) {
        // The grand total is the sum of the eight band totals and is likewise left null when zero.
        data[24] = total;
      }
    }

  }
}
