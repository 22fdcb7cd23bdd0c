/*
 * Builds an SWT panel for one KPI field: a bold group titled with the field name, a large day
 * value with a flag, the description, a gauge area on the left, and a grid of previous-day, week,
 * month and year values with flags plus the time aggregation type. create() builds the widgets and
 * bindModel wires model fields to them through converters. initListeners attaches listeners that
 * recompute a flag image whenever a value or its target changes. initGauge draws the gauge once
 * from the current day values and is not refreshed by those listeners.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.kpi.BestRate;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.TimeAggregation;
import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldDashboardView extends BaseView<FieldDashboardModel, FieldDashboardController> {
   private final static Logger log = LoggerFactory.getLogger(FieldDashboardView.class);

   private ClubLeadLabel lbDate;
   private ClubLeadLabel lbDay;
   private ClubLeadLabel imgDay;
   private ClubLeadLabel lbDisplayType;
   private ClubLeadLabel lbDescription;
   private Group grMain;
   private ClubLeadLabel lbPreviousDay;
   private ClubLeadText txPreviousDay;
   private ClubLeadLabel imgPreviousDay;
   private ClubLeadLabel lbWeek;
   private ClubLeadText txWeek;
   private ClubLeadLabel imgWeek;
   private ClubLeadLabel lbMonth;
   private ClubLeadText txMonth;
   private ClubLeadLabel imgMonth;
   private ClubLeadLabel lbYear;
   private ClubLeadText txYear;
   private ClubLeadLabel imgYear;
   private Composite cmLeft;
   /**
    * Factory used by initGauge to draw the gauge into cmLeft.
    */
   private final GraphFactory graphFactory = new GaugeFxFactory();
   private ClubLeadLabel lbTimeAggregation;
   private ClubLeadText txTimeAggregationType;

   public FieldDashboardView(Composite parent, FieldDashboardController controller) {
      super(parent, controller, SWT.NONE);
   }

   /**
    * The group fills the whole view with a two-column grid, and GridLayout places children in
    * creation order. fillUpper adds two composites that take the first row, then filLLeft and
    * fillRight add the two cells of the second row. Reordering these calls would move the cells.
    */
   protected void create() {
      final FillLayout fillLayout = new FillLayout();
      fillLayout.marginHeight = 0;
      fillLayout.marginWidth = 0;
      setLayout(fillLayout);
      grMain = new Group(this, SWT.NONE);
      grMain.setLayout(GridLayoutFactory.swtDefaults().margins(0, 10).numColumns(2).create());
      FontFactory.changeFontStyle(grMain, SWT.BOLD);
      FontFactory.changeFontSize(grMain, 12);
      fillUpper();
      filLLeft();
      fillRight();
   }

   private void fillUpper() {
      // Left cell of the upper row; it holds the composite with the day value and its flag.
      final Composite cmUpperLeft = new Composite(grMain, SWT.NONE);
      cmUpperLeft.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
      cmUpperLeft.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).margins(0, 0).create());

      final Composite cmUpperRight = new Composite(grMain, SWT.NONE);
      cmUpperRight.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
      cmUpperRight.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());

      final Composite cmToday = new Composite(cmUpperLeft, SWT.NONE);
      cmToday.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.CENTER, SWT.CENTER).create());
      cmToday.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());

      // Day value label in 24pt bold; imgDay to its right carries the day flag image.
      lbDay = new ClubLeadLabel(cmToday, SWT.NONE);
      lbDay.setLayoutData(GridDataFactory.swtDefaults().indent(15, 0).align(SWT.LEFT, SWT.TOP).span(1, 1).create());
      FontFactory.changeFontSize(lbDay.getControl(), 24);
      FontFactory.changeFontStyle(lbDay.getControl(), SWT.BOLD);

      imgDay = new ClubLeadLabel(cmToday, SWT.NONE);
      imgDay.setLayoutData(GridDataFactory.swtDefaults().indent(5, 0).span(1, 1).create());

      // SWT.WRAP with a 180x50 hint lets a long description wrap inside the right cell instead of
      // widening the grid.
      lbDescription = new ClubLeadLabel(cmUpperRight, SWT.WRAP);
      lbDescription.setLayoutData(GridDataFactory.fillDefaults().hint(180, 50).grab(true, true).align(SWT.RIGHT, SWT.TOP).span(1, 1).create());
   }
   
   private void filLLeft() {
      cmLeft = new Composite(grMain, SWT.NONE);
      // Fixed 240x140 hint sizes the gauge area; the FillLayout makes the gauge control fill it.
      cmLeft.setLayoutData(GridDataFactory.fillDefaults().hint(240, 140).create());
      final FillLayout fillLayout = new FillLayout();
      fillLayout.marginHeight = 0;
      fillLayout.marginWidth = 0;
      cmLeft.setLayout(fillLayout);
   }

   private void fillRight() {
      final Composite cmRight = new Composite(grMain, SWT.NONE);
      cmRight.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
      // Three columns per row: caption label, read-only text, flag label. Each period adds exactly
      // these three children in this order, and the last row adds only a label and a text.
      cmRight.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).spacing(10, 5).create());
      lbPreviousDay = new ClubLeadLabel(cmRight);
      txPreviousDay = new ClubLeadText(cmRight, null, SWT.BORDER | SWT.RIGHT);
      txPreviousDay.setLayoutData(GridDataFactory.swtDefaults().hint(60, SWT.DEFAULT).create());
      txPreviousDay.setEditable(false);
      imgPreviousDay = new ClubLeadLabel(cmRight);
      lbWeek = new ClubLeadLabel(cmRight);
      txWeek = new ClubLeadText(cmRight, null, SWT.BORDER | SWT.RIGHT);
      txWeek.setLayoutData(GridDataFactory.swtDefaults().hint(60, SWT.DEFAULT).create());
      txWeek.setEditable(false);
      imgWeek = new ClubLeadLabel(cmRight);
      lbMonth = new ClubLeadLabel(cmRight);
      txMonth = new ClubLeadText(cmRight, null, SWT.BORDER | SWT.RIGHT);
      txMonth.setLayoutData(GridDataFactory.swtDefaults().hint(60, SWT.DEFAULT).create());
      txMonth.setEditable(false);
      imgMonth = new ClubLeadLabel(cmRight);
      lbYear = new ClubLeadLabel(cmRight);
      txYear = new ClubLeadText(cmRight, null, SWT.BORDER | SWT.RIGHT);
      txYear.setLayoutData(GridDataFactory.swtDefaults().hint(60, SWT.DEFAULT).create());
      txYear.setEditable(false);
      imgYear = new ClubLeadLabel(cmRight);
      lbTimeAggregation = new ClubLeadLabel(cmRight);
      // This caption is set once here and is not bound to the model.
      lbTimeAggregation.setText(getGeneralText("_eClub_TYPE"));
      txTimeAggregationType = new ClubLeadText(cmRight, null, SWT.BORDER | SWT.RIGHT);
      txTimeAggregationType.setEditable(false);
      txTimeAggregationType.setLayoutData(GridDataFactory.swtDefaults().hint(60, SWT.DEFAULT).create());
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void bindModel(final ModelBinder binder) {
      // One converter is shared by the day label and the four period text fields, so all of them
      // use the same display type and decimals.
      final DisplayTypeConverter valueConverter = new DisplayTypeConverter(getModel().displayType, getModel().displayDecimals);
      // The group title follows the model name.
      binder.bindGroup(grMain, getModel().name);
      binder.bindLabel(lbDay, getModel().dayValue, valueConverter);
      // The previous-day caption is derived from the model date: it shows the day before that
      // date, formatted by DateTools.
      binder.bindLabel(lbPreviousDay, getModel().date, new Converter(SimpleDate.class, String.class) {
         @Override
         public Object convert(final Object val) {
            return DateTools.dateToString(((SimpleDate) val).getPreviousDay());
         }
      });
      binder.bindText(txPreviousDay, getModel().previousDayValue, valueConverter);
      binder.bindLabel(lbWeek, getModel().date, new Converter(SimpleDate.class, String.class) {
         @Override
         public Object convert(final Object val) {
            // The week caption is the general "week" text plus the week number that the date
            // reports for the current center from DataCache, so numbering depends on that center.
            return getGeneralText("_eClub_WEEK") + " " + ((SimpleDate) val).getWeek(DataCache.getCenter().getId()).getWeekNumber();
         }
      });
      binder.bindText(txWeek, getModel().weekValue, valueConverter);
      binder.bindLabel(lbMonth, getModel().date, new Converter(SimpleDate.class, String.class) {
         // With four or more M letters SimpleDateFormat prints the full month name in the default
         // locale. capitalize uppercases the first letter for locales that give lower-case month
         // names.
         private final DateFormat format = new SimpleDateFormat("MMMMMMMMM");

         @Override
         public Object convert(final Object val) {
            return StringUtils.capitalize(format.format(((SimpleDate) val).getDateForDisplay()));
         }
      });
      binder.bindText(txMonth, getModel().monthValue, valueConverter);
      binder.bindLabel(lbYear, getModel().date, new Converter(SimpleDate.class, String.class) {
         @Override
         public Object convert(final Object val) {
            // Year caption is the plain number with no grouping separator.
            return Integer.toString(((SimpleDate) val).getYear());
         }
      });
      binder.bindText(txYear, getModel().yearValue, valueConverter);
      binder.bindLabel(lbDescription, getModel().description);
      binder.bindText(txTimeAggregationType, getModel().timeAggregationType, new Converter(TimeAggregation.class, String.class) {
         @Override
         public Object convert(final Object object) {
            // The aggregation enum is shown as its text from the general resource bundle.
            return ClientBundleHandleFactory.getGeneral().getText((TimeAggregation) object);
         }
         
      });
   }

   @Override
   protected void initListeners() {
      super.initListeners();
      // The day flag is built with small set to false because it sits next to the large day label,
      // while the four period flags use small images. Each listener registers itself in its
      // constructor, so the instances need not be stored.
      new FlagListener(false, imgDay, getModel().dayValue, getModel().dayTarget, getModel().valueInterval, getModel().warningPercentage, getModel().bestRate);
      new FlagListener(true, imgPreviousDay, getModel().previousDayValue, getModel().previousDayTarget, getModel().valueInterval,
            getModel().warningPercentage, getModel().bestRate);
      new FlagListener(true, imgWeek, getModel().weekValue, getModel().weekTarget, getModel().valueInterval, getModel().warningPercentage, getModel().bestRate);
      new FlagListener(true, imgMonth, getModel().monthValue, getModel().monthTarget, getModel().valueInterval, getModel().warningPercentage, getModel().bestRate);
      new FlagListener(true, imgYear, getModel().yearValue, getModel().yearTarget, getModel().valueInterval, getModel().warningPercentage, getModel().bestRate);
   }

   /**
    * Keeps one flag label in step with a value/target pair and draws the image chosen from the
    * shared interval, warning percentage and best-rate settings.
    */
   private final class FlagListener implements IFieldListener<BigDecimal> {
      private final boolean small;
      private final ClubLeadLabel label;
      private final BigDecimalField valueField;
      private final BigDecimalField targetField;
      private final Field<ValueInterval> intervalField;
      private final IntegerField warningField;
      private final Field<BestRate> bestRate;

      public FlagListener(final boolean small, final ClubLeadLabel label, final BigDecimalField valueField, final BigDecimalField targetField,
            final Field<ValueInterval> intervalField, final IntegerField warningField, final Field<BestRate> bestRate) {
         this.small = small;
         this.label = label;
         this.valueField = valueField;
         this.targetField = targetField;
         this.intervalField = intervalField;
         this.warningField = warningField;
         this.bestRate = bestRate;
         // Only the value and target fields are watched; a change to the interval, warning
         // percentage or best rate shows up on the next value or target change.
         valueField.addListener(this);
         targetField.addListener(this);
      }

      @Override
      public void valueChanged(final BigDecimal oldValue, final BigDecimal newValue) {
         // The same listener serves two fields, so it ignores oldValue and newValue and reads both
         // fields' current contents.
         final BigDecimal value = valueField.get();
         final BigDecimal target = targetField.get();
         final ValueInterval interval = intervalField.get();
         final BigDecimal warningPer = BigDecimal.valueOf(warningField.get()); 
         final BestRate bestRate = this.bestRate.get();
         // A flag is drawn only when both value and target are set; otherwise image and tooltip
         // are cleared so no stale flag remains.
         if (value != null && target != null) {
            ImageDescriptor imageDescriptor = null;
            // The composer is chosen by the best rate and builds the descriptor from interval,
            // value, target, warning percentage and size. ImageContainer turns that descriptor
            // into the image set on the label.
            final KpiImageComposer composer =  KpiImageDescriptorFactory.getComposer(bestRate);
            imageDescriptor = composer.compose(interval, value, target, warningPer, small);
            label.getLabel().setImage(ImageContainer.getInstance().getImage(imageDescriptor));
            // The tooltip shows the target formatted with the model display type, the default
            // locale and the configured decimals.
            label.setTooltip(getModel().displayType.get().format(target, Locale.getDefault(), getModel().displayDecimals.get()));
         }
         else {
            label.getLabel().setImage(null);
            label.setTooltip(null);
         }
      }
   }

   /**
    * Reads the current model values once, so call it after the model is filled; each call asks the
    * factory to create a gauge in cmLeft again.
    */
   public void initGauge() {
      graphFactory.create(cmLeft, ColorMap.getInstance().getWhiteColor(),
            new KpiGaugeValueWrapper(getModel().valueInterval.get(), getModel().dayValue.get(), getModel().dayTarget.get(), getModel().displayType.get(), getModel().displayDecimals.get(),
                  getModel().warningPercentage.get(), getModel().bestRate.get()));
   }
}
