/*
 * Turns a FieldGraphDTO into a Swing ChartFX chart that has a legend, titles, axis formats and one
 * series per data column. getDataSource adds columns in a fixed order: center values, then, unless
 * aggregated, center targets, total values and total target, and finally the dates. setupSeries
 * walks the chart's series by a running index in exactly that order, so the two methods must stay
 * in step or series would be styled and named against the wrong data. Axis titles and target
 * series names come from the inherited getXAxisTitle, getYAxisTitle and getTargetSeriesName.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.FieldGraphDTO;
import com.dorviren.clublead.server.kpi.GraphDisplayType;
import com.softwarefx.DashStyle;
import com.softwarefx.chartfx.desktop.AxisFormat;
import com.softwarefx.chartfx.desktop.Chart;
import com.softwarefx.chartfx.desktop.DockArea;
import com.softwarefx.chartfx.desktop.Gallery;
import com.softwarefx.chartfx.desktop.MarkerShape;
import com.softwarefx.chartfx.desktop.SeriesAttributes;
import com.softwarefx.chartfx.desktop.SeriesAttributesCollection;
import com.softwarefx.chartfx.desktop.TitleDockable;
import com.softwarefx.chartfx.desktop.dataproviders.IDataSource;
import com.softwarefx.chartfx.desktop.dataproviders.ListProvider;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.awt.Font;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChartFXGraphFactory extends BaseGraphFactory {

   private static final Logger log = LoggerFactory.getLogger(ChartFXGraphFactory.class);

   static {
      // Runs once when the class loads, before any Chart in this factory is constructed.
      Chart.setLicenseString("CHARTFX_LICENSE_STRING");
   }

   @Override
   protected JComponent createComponent(FieldGraphDTO graphDTO) {
      Chart chart = new Chart();
      chart.getDataSourceSettings().setDataSource(getDataSource(graphDTO));

      // Legend
      chart.getLegendBox().setVisible(true);
      chart.getLegendBox().setDock(DockArea.BOTTOM);

      // Tooltip
      chart.setToolTipFormat("%s [%x]: %v");

      // Series
      setupSeries(graphDTO, chart.getSeries());

      // Title
      TitleDockable nameTitle = new TitleDockable();
      nameTitle.setText(graphDTO.getName());
      nameTitle.setFont(new Font("Verdana", Font.BOLD, 12));
      chart.getTitles().add(nameTitle);
      // A second, non-bold title is added only when the description has non-whitespace text.
      if (!StringUtils.isBlank(graphDTO.getDescription())) {
         TitleDockable descriptionTitle = new TitleDockable();
         descriptionTitle.setText(graphDTO.getDescription());
         chart.getTitles().add(descriptionTitle);
      }

      // Axis
      chart.getAxisX().getTitle().setText(getXAxisTitle());
      chart.getAxisY().getTitle().setText(getYAxisTitle());
      // The Y-axis label format follows the field display type. Any other type, including null,
      // falls through to plain numbers.
      if (graphDTO.getFieldDisplayType() == FieldDisplayType.AMOUNT) {
         chart.getAxisY().getLabelsFormat().setFormat(AxisFormat.CURRENCY);
      } else if (graphDTO.getFieldDisplayType() == FieldDisplayType.PERCENTAGE) {
         chart.getAxisY().getLabelsFormat().setFormat(AxisFormat.PERCENTAGE);
      } else {
         chart.getAxisY().getLabelsFormat().setFormat(AxisFormat.NUMBER);
      }

      return chart;
   }

   private void setupValuesSeries(SeriesAttributes series, Scope scope, boolean aggregate) {
      series.setText(scope.getName());
      series.setMarkerShape(MarkerShape.NONE);
      // In aggregated mode each center is drawn as a stacked area, so the top edge shows the
      // centers' combined value.
      if (aggregate) {
         series.setGallery(Gallery.AREA);
         series.setStacked(true);
      }
   }

   private void setupTargetSeries(SeriesAttributes series, Scope scope, SeriesAttributes valueSeries) {
      series.setText(getTargetSeriesName(scope));
      series.setMarkerShape(MarkerShape.NONE);
      // Targets are dotted and reuse their value series' color, so each target line visibly pairs
      // with its values.
      series.getLine().setStyle(DashStyle.DOT);
      series.setColor(valueSeries.getColor());
   }

   private void setupSeries(FieldGraphDTO graphDTO, SeriesAttributesCollection seriesCollection) {
      // Aggregated charts draw only the center value series. The targets and totals branches below
      // are skipped, just as in getDataSource.
      boolean aggregate = graphDTO.getGraphDisplayType() == GraphDisplayType.CENTERS_AGGREGATED;
      int idx = 0;
      Map<CenterInfo, SeriesAttributes> valueSeriesMap = new HashMap<CenterInfo, SeriesAttributes>();

      // Historic values (centers)
      if (graphDTO.getGraphDisplayType().loadCenters()) {
         for (CenterInfo center : graphDTO.getCenters()) {
            // Example: two centers with centers, targets and totals loaded and not aggregated.
            // Indices 0–1 are center values, 2–3 center targets, 4 the total value and 5 the total
            // target, matching provider columns 0–5.
            SeriesAttributes series = seriesCollection.get(idx++);
            setupValuesSeries(series, center, aggregate);
            valueSeriesMap.put(center, series);
         }
      }

      if (!aggregate) {
         // Targets (centers)
         if (graphDTO.getGraphDisplayType().loadTargets() && graphDTO.getGraphDisplayType().loadCenters()) {
            for (CenterInfo center : graphDTO.getCenters()) {
               SeriesAttributes targetSeries = seriesCollection.get(idx++);
               // Center targets are only set up when centers are loaded, so the map holds a value
               // series for every center looked up here.
               SeriesAttributes valueSeries = valueSeriesMap.get(center);
               setupTargetSeries(targetSeries, center, valueSeries);
            }
         }

         // Values (total)
         if (graphDTO.getGraphDisplayType().loadTotals()) {
            SeriesAttributes valueSeries = seriesCollection.get(idx++);
            setupValuesSeries(valueSeries, graphDTO.getScope(), aggregate);

            // Targets (total)
            if (graphDTO.getGraphDisplayType().loadTargets()) {
               SeriesAttributes targetSeries = seriesCollection.get(idx++);
               setupTargetSeries(targetSeries, graphDTO.getScope(), valueSeries);
            }
         }
      }
   }

   private IDataSource getDataSource(FieldGraphDTO graphDTO) {
      boolean aggregate = graphDTO.getGraphDisplayType() == GraphDisplayType.CENTERS_AGGREGATED;
      ListProvider provider = new ListProvider();

      if (graphDTO.getGraphDisplayType().loadCenters()) {
         for (CenterInfo center : graphDTO.getCenters()) {
            provider.add(toDoubleList(graphDTO, graphDTO.getValues(center)));
         }
      }

      if (!aggregate) {
         if (graphDTO.getGraphDisplayType().loadTargets() && graphDTO.getGraphDisplayType().loadCenters()) {
            for (CenterInfo center : graphDTO.getCenters()) {
               provider.add(toDoubleList(graphDTO, graphDTO.getTargets(center)));
            }
         }
         if (graphDTO.getGraphDisplayType().loadTotals()) {
            provider.add(toDoubleList(graphDTO, graphDTO.getValuesTotal()));
            if (graphDTO.getGraphDisplayType().loadTargets()) {
               provider.add(toDoubleList(graphDTO, graphDTO.getTargetsTotal()));
            }
         }
      }

      // The dates are added as the last column, one per day of the graph's interval, converted
      // with getDateForDisplay for the X axis.
      List<Date> dates = new ArrayList<Date>();
      for (SimpleDate date : graphDTO.getDateInterval()) {
         dates.add(date.getDateForDisplay());
      }
      provider.add(dates.toArray(new Date[0]));

      return provider;
   }

   /**
    * Aligns every series to the same date interval, so all columns have equal length. A date
    * without a value becomes 0. Example: a three-day interval with a value only on day two gives
    * [0, v, 0].
    */
   private Double[] toDoubleList(FieldGraphDTO graphDTO, Map<SimpleDate, BigDecimal> valuesMap) {
      List<Double> values = new ArrayList<Double>();
      for (SimpleDate date : graphDTO.getDateInterval()) {
         BigDecimal value = valuesMap.get(date);
         values.add(value != null ? value.doubleValue() : 0);
      }
      return values.toArray(new Double[0]);
   }

}
