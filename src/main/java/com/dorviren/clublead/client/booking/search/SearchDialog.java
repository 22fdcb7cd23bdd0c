/*
 * Builds the dialog that edits one search definition and keeps it in step with a SearchModel while
 * a SearchController does the work. fillMainComposite lays out a scrollable area with two columns
 * of titled sections: basics and searching on the left, availability and booking on the right.
 * Each section holds label and control rows: combos, check boxes, and read-only text fields with a
 * select button. bindModel then connects those widgets to model fields, turning lists into short
 * comma-joined summaries. Every action only forwards to the controller, and OK stays disabled
 * until a name is entered.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.search.BookingViewType;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The SearchDialog is used to edit search definitions.
 */
public class SearchDialog extends BaseDialogView<SearchModel, SearchController> implements AttributeStringConstants {

  /**
   * One limit with two uses. It caps how many characters the name and selection text widgets take.
   * It is also the longest summary ListToTextConverter returns, truncated summaries included.
   */
  private static final int MAX_LENGTH = 50;

  /**
   * Holds while the model's name field is not null. The same instance drives three things: OK
   * enablement, the header conditions, and the decoration on the name text. It is a field
   * initializer that calls getModel(), so it runs right after the super constructor returns, and
   * the model must already be reachable by then.
   */
  private final ICondition condNameEntered = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNameEntered"));

  /**
   * Every select action below only calls the matching controller method. The text field next to
   * its button is read-only, so that button is the only control in this dialog that changes the
   * bound list.
   */
  private final ClubLeadAction actionSelectSearchGroups = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectSearchGroups();
    }
  };

  private final ClubLeadAction actionSelectActivityTypes = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectActivityTypes();
    }
  };

  /**
   * This action is wired to the activity-groups row of the searching section. The activities row
   * below it has no button of its own.
   */
  private final ClubLeadAction actionSelectSearchingActivities = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectSearchingActivities();
    }
  };

  /**
   * Wired to the course-types row of the searching section; the course-levels row has no button.
   */
  private final ClubLeadAction actionSelectSearchingCourseLevels = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectSearchingCourseLevels();
    }
  };

  private final ClubLeadAction actionSelectColourGroups = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectColourGroups();
    }
  };

  private final ClubLeadAction actionSelectStates = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectStates();
    }
  };

  private final ClubLeadAction actionSelectResourceTypes = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectResourceTypes();
    }
  };

  private final ClubLeadAction actionSelectResourceGroups = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectResourceGroups();
    }
  };

  private final ClubLeadAction actionSelectStaffGroups = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectStaffGroups();
    }
  };

  private final ClubLeadAction actionSelectStaffAvailabilities = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectStaffAvailabilities();
    }
  };

  private final ClubLeadAction actionSelectSearchingAgeGroups = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectSearchingAgeGroups();
    }
  };

  /**
   * Wired to the activity-groups row of the booking section.
   */
  private final ClubLeadAction actionSelectBookingActivities = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectBookingActivities();
    }
  };

  /**
   * Wired to the course-types row of the booking section.
   */
  private final ClubLeadAction actionSelectBookingCourseLevels = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectBookingCourseLevels();
    }
  };

  private final ClubLeadAction actionSelectBookingAgeGroups = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
    @Override
    public void run() {
      getController().selectBookingAgeGroups();
    }
  };

  /**
   * getEnablementConditions ties OK to condNameEntered, so the controller's ok() can only be
   * reached once a name is set.
   */
  private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condNameEntered);
    }

    @Override
    public void run() {
      getController().ok();
    }
  };

  private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
    @Override
    public void run() {
      getController().cancel();
    }
  };

  /**
   * Fixed at construction. When false, cvRequiredRole is never created and stays null, so any code
   * touching that combo must check this flag first.
   */
  private final boolean requiredRoleVisible;

  /**
   * All widget fields stay null until fillMainComposite has run. bindModel and bindConditions
   * dereference them, so they rely on the widgets being built first.
   */
  private ClubLeadNameText txName;
  private ComboViewer cvRequiredRole;
  private ComboViewer cvCalendarMode;
  private ClubLeadNumberText txRank;
  private ComboViewer cvDefaultViewType;

  private ClubLeadText txSearchGroups;

  private ClubLeadText txActivityTypes;
  private ClubLeadText txSearchingActivityGroups;
  private ClubLeadText txSearchingActivities;
  private ClubLeadText txColourGroups;
  private ClubLeadText txStates;
  private ClubLeadText txResourceTypes;
  private ClubLeadText txResourceGroups;
  private ClubLeadText txStaffGroups;
  private ClubLeadButton chPublicParticipation;
  private ClubLeadButton chConflicting;
  private ClubLeadButton chAvailableForSubstitution;
  private ClubLeadButton chShowupByMobileAPI;

  private ClubLeadText txSearchingCourseTypes;
  private ClubLeadText txSearchingCourseLevels;
  private ClubLeadText txSearchingAgeGroups;

  private ClubLeadText txStaffAvailabilities;
  private ClubLeadButton chShowOverlapping;

  private ClubLeadText txBookingActivityGroups;
  private ClubLeadText txBookingActivities;
  private ClubLeadText txBookingCourseTypes;
  private ClubLeadText txBookingCourseLevels;
  private ClubLeadText txBookingAgeGroups;

  // =========================================================================
  /**
   * Constructor.
   * 
   * @param parent The parent shell.
   * @param controller The dialog controller.
   * @param requiredRoleVisible Indicates whether the required role should be possible to select or not.
   */
  SearchDialog(Shell parent, SearchController controller, boolean requiredRoleVisible) {
    super(parent, controller);
    // The flag is assigned only after super(...) returns. Anything the super constructor calls
    // would still read it as false.
    this.requiredRoleVisible = requiredRoleVisible;
  }

  // --- button area --------
  @Override
  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    // Both buttons go to the right side, in this order: OK, then Cancel.
    buttonComposite.addRight(actionOk);
    buttonComposite.addRight(actionCancel);
  }

  // --- conditions ---------
  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);

    // Attaches the name condition as a decoration on the name control, beside the OK enablement
    // that uses the same condition.
    binder.bindDecoration(txName.getControl(), condNameEntered);
  }

  // --- model --------------
  @Override
  protected void bindModel(ModelBinder binder) {
    binder.bindText(txName, getModel().name);
    // Skipped when the role combo was not created, which avoids dereferencing a null
    // cvRequiredRole.
    if (requiredRoleVisible) {
      // The combo's items come from the model's requiredRoles list. The selection is bound with
      // the none dummy value, so no role is a choosable entry.
      binder.bindInput(cvRequiredRole, getModel().requiredRoles);
      binder.bindSingleSelection(cvRequiredRole, getModel().selectedRequiredRole, DummyValueFactory.getNone());
    }
    // Uses the all dummy value, the same one the combo was created with in fillBasicsComposite.
    // The default view type below pairs the none value in the same way.
    binder.bindSingleSelection(cvCalendarMode, getModel().calendarMode, DummyValueFactory.getAll());
    binder.bindInteger(txRank, getModel().rank);
    binder.bindSingleSelection(cvDefaultViewType, getModel().defaultViewType, DummyValueFactory.getNone());

    // binding selections
    binder.bindText(txSearchGroups, getModel().searchGroups, new ListToTextConverter<>(new LocalizableNameExtractor()));

    // Localizable items are shown through the general text bundle, while Nameable items use their
    // own getName. Swapping extractors between fields would fail at runtime, because the converter
    // casts each element to the extractor's type.
    binder.bindText(txActivityTypes, getModel().activityTypes, new ListToTextConverter<>(new LocalizableNameExtractor()));
    binder.bindText(txSearchingActivityGroups, getModel().searchingActivityGroups, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txSearchingActivities, getModel().searchingActivities, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txColourGroups, getModel().colourGroups, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txStates, getModel().states, new ListToTextConverter<>(new LocalizableNameExtractor()));
    binder.bindText(txResourceTypes, getModel().resourceTypes, new ListToTextConverter<>(new LocalizableNameExtractor()));
    binder.bindText(txResourceGroups, getModel().resourceGroups, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txStaffGroups, getModel().staffGroups, new ListToTextConverter<>(new NameableNameExtractor()));
    // The check boxes bind straight to the model's boolean fields, with no converter.
    binder.bindCheck(chPublicParticipation, getModel().publicParticipation);
    binder.bindCheck(chConflicting, getModel().conflicting);
    binder.bindCheck(chAvailableForSubstitution, getModel().availableForSubstitution);
    binder.bindCheck(chShowupByMobileAPI, getModel().showupByMobileAPI);
    binder.bindText(txSearchingCourseTypes, getModel().searchingCourseTypes, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txSearchingCourseLevels, getModel().searchingCourseLevels, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txSearchingAgeGroups, getModel().searchingAgeGroups, new ListToTextConverter<>(new NameableNameExtractor()));
    // This is the only binding built with the second flag set. An empty staff-availability list
    // therefore reads as the default text, while every other empty list reads as all.
    binder.bindText(txStaffAvailabilities, getModel().staffAvailability, new ListToTextConverter<>(new NameableNameExtractor(), true));
    binder.bindCheck(chShowOverlapping, getModel().showOverlapping);
    binder.bindText(txBookingActivityGroups, getModel().bookingActivityGroups, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txBookingActivities, getModel().bookingActivities, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txBookingCourseTypes, getModel().bookingCourseTypes, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txBookingCourseLevels, getModel().bookingCourseLevels, new ListToTextConverter<>(new NameableNameExtractor()));
    binder.bindText(txBookingAgeGroups, getModel().bookingAgeGroups, new ListToTextConverter<>(new NameableNameExtractor()));
  }

  // --- header -------------
  @Override
  protected Collection<ICondition> getHeaderConditions() {
    // Reuses the OK condition for the dialog header, so the header and the button react to the
    // same missing name.
    return Arrays.asList(condNameEntered);
  }

  // --- converters ---------
  private interface NameExtractor<I> {
    String getName(I obj);
  }

  private static final class NameableNameExtractor implements NameExtractor<Nameable> {

    public String getName(Nameable obj) {
      // The name is taken as-is; a null element would throw here.
      return obj.getName();
    }
  }

  private static final class LocalizableNameExtractor implements NameExtractor<Localizable> {

    public String getName(Localizable obj) {
      // Looks up the element's text in the general client bundle instead of using a stored name.
      return ClientBundleHandleFactory.getGeneral().getText(obj);
    }
  }

  /**
   * One-way List-to-String converter that fills the read-only selection fields. getFromType and
   * getToType report exactly that pair.
   */
  private static final class ListToTextConverter<I> implements IConverter {

    private final NameExtractor<I> nameExtractor;
    /**
     * Chooses the placeholder for an empty list: false gives the all text, true gives the default
     * text.
     */
    private boolean defaut = false;

    public ListToTextConverter(final NameExtractor<I> nameExtractor) {
      this.nameExtractor = nameExtractor;
    }

    public ListToTextConverter(final NameExtractor<I> nameExtractor, boolean defaut) {
      this.nameExtractor = nameExtractor;
      this.defaut = defaut;
    }

    @SuppressWarnings("unchecked")
    public Object convert(Object obj) {
      // Unchecked cast: a bound value that is not a List fails here with a ClassCastException.
      final List<I> list = (List<I>) obj;

      // A null list and an empty list are treated the same and give the placeholder, never an
      // empty string.
      if (list == null || list.isEmpty()) {
        if (!defaut)
          return ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL");
        else
          return ClientBundleHandleFactory.getGeneral().getText("_eClub_DEFAULT");
      }
      final StringBuilder sb = new StringBuilder();
      // Joins names with a comma and a space, without a trailing separator: elements named A, B
      // and C give "A, B, C".
      for (I element : list) {
        if (sb.length() > 0) {
          sb.append(", ");
        }
        sb.append(nameExtractor.getName(element));
      }

      String text = sb.toString();
      // Long summaries are cut so the result is at most MAX_LENGTH characters. A 62-character join
      // keeps its first 45 characters plus "[...]", which makes 50. A text of exactly 50
      // characters is left whole.
      if (text.length() > MAX_LENGTH) {
        text = text.substring(0, MAX_LENGTH - 5) + "[...]";
      }
      return text;
    }

    public Object getFromType() {
      return List.class;
    }

    public Object getToType() {
      return String.class;
    }
  }

  // =========================================================================
  @Override
  protected void fillMainComposite(Composite mainComposite) {
    // Only vertical scrolling is requested, so the two columns must fit across the dialog's width.
    final ScrolledComposite scroller = ComponentFactory.getScrolledComposite(mainComposite, SWT.V_SCROLL);
    scroller.setLayoutData(UITools.getFormData());
    // Children inherit the scroller's background, so the nested composites show the default
    // background colour.
    scroller.setBackgroundMode(SWT.INHERIT_DEFAULT);
    scroller.setBackground(Colors.defaultBackground());

    final Composite content = new Composite(scroller, SWT.NONE);
    // The content composite must be set as the scroller's content to be scrolled. Its size
    // handling is left to the component factory.
    scroller.setContent(content);
    content.setLayout(UITools.getGridLayout(2, 0, 0, 10, 20));

    // The left column holds basics and searching; the right column holds availability and booking.
    // Both grab extra space, and only the right one also fills its cell.
    final Composite cmLeft = new Composite(content, SWT.NONE);
    Layouts.applyGridData(cmLeft)
        .grab(true, true);
    Layouts.applyGridLayout(cmLeft)
        .noMargins();

    // Each section's inner composite gets its rows as label/control pairs in creation order. Any
    // new row should add both widgets to keep later rows aligned.
    final SeparatorComponent scBasics = new SeparatorComponent(cmLeft,
        UITools.getGridLayout(2, 0, 0, 10, 5),
        getCustomText("scBasics"));
    fillBasicsComposite(scBasics.getInnerComposite());

    final SeparatorComponent scSearching = new SeparatorComponent(cmLeft,
        UITools.getGridLayout(2, 0, 0, 10, 5),
        getCustomText("scSearching"));
    fillSearchingComposite(scSearching.getInnerComposite());

    final Composite cmRight = new Composite(content, SWT.NONE);
    Layouts.applyGridData(cmRight)
        .fill()
        .grab(true, true);
    Layouts.applyGridLayout(cmRight)
        .noMargins();

    final SeparatorComponent scAvailability = new SeparatorComponent(cmRight,
        UITools.getGridLayout(2, 0, 0, 10, 5),
        getCustomText("scAvailability"));
    fillAvailabilityComposite(scAvailability.getInnerComposite());

    final SeparatorComponent scBooking = new SeparatorComponent(cmRight,
        UITools.getGridLayout(2, 0, 0, 10, 5),
        getCustomText("scBooking"));
    fillBookingComposite(scBooking.getInnerComposite());
  }

  private void fillBasicsComposite(Composite cmBasics) {
    new ClubLeadLabel(cmBasics, getGeneralText("_eClub_NAME"));
    // The name is capped at MAX_LENGTH and formatted by the given name type. Its text is bound to
    // model.name, which the OK condition watches.
    txName = new ClubLeadNameText(cmBasics, MAX_LENGTH, NameType.FIRST_UPPER_REST_FREE);
    txName.setLayoutData(UITools.getGridData(150));

    // Both the label and the combo are created only when the flag is set. bindModel uses the same
    // flag, so the two stay consistent.
    if (requiredRoleVisible) {
      new ClubLeadLabel(cmBasics, getGeneralText("_eClub_REQUIRED_ROLE"));
      cvRequiredRole = ComponentFactory.getCombo(cmBasics, DummyValueFactory.getNone());
      // Roles show their name. Every other element is cast to Localizable for its text, so any
      // non-role value placed in this combo must be Localizable.
      cvRequiredRole.setLabelProvider(new LabelProvider() {

        public String getText(Object element) {
          if (element instanceof RoleDTO)
            return ((RoleDTO) element).getName();
          else
            return SearchDialog.getGeneralText((Localizable) element);
        }
      });
    }

    new ClubLeadLabel(cmBasics, getCustomText("lbCalendarMode"));
    cvCalendarMode = ComponentFactory.getTypeCombo(cmBasics, DummyValueFactory.getAll());
    // The input is every BookingCalendarMode constant; the model's calendarMode is bound to the
    // selection in bindModel.
    cvCalendarMode.setInput(BookingCalendarMode.values());

    new ClubLeadLabel(cmBasics, getGeneralText("_eClub_RANK"));
    txRank = new ClubLeadNumberText(cmBasics, 0, null);
    txRank.setLayoutData(UITools.getGridData(30));

    new ClubLeadLabel(cmBasics, getCustomText("lbDefaultViewType"));
    cvDefaultViewType = ComponentFactory.getTypeCombo(cmBasics, DummyValueFactory.getNone());
    // The input is every BookingViewType constant, bound in bindModel with the none dummy value.
    cvDefaultViewType.setInput(BookingViewType.values());

    // Search groups sit in the basics section, although their text is built like the other group
    // selections.
    txSearchGroups = addGroupSelection(cmBasics, getCustomText("lbSearchGroups"), actionSelectSearchGroups);
  }

  private void fillSearchingComposite(Composite cmSearching) {
    txActivityTypes = addGroupSelection(cmSearching, getGeneralText("_eClub_ACTIVITY_TYPE"), actionSelectActivityTypes);
    // This row uses the searching-activities action. The next row is a plain read-only text
    // without a button.
    txSearchingActivityGroups = addGroupSelection(cmSearching, getCustomText("lbActivityGroups"), actionSelectSearchingActivities);

    new ClubLeadLabel(cmSearching, getCustomText("lbActivities"));
    // The activities row only displays the bound list, truncated by the converter.
    txSearchingActivities = new ClubLeadText(cmSearching, MAX_LENGTH, SWT.BORDER | SWT.READ_ONLY);
    txSearchingActivities.setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, null));

    txColourGroups = addGroupSelection(cmSearching, getCustomText("lbColourGroups"), actionSelectColourGroups);

    txStates = addGroupSelection(cmSearching, getCustomText("lbStates"), actionSelectStates);
    txResourceTypes = addGroupSelection(cmSearching, getCustomText("lbResourceTypes"), actionSelectResourceTypes);
    txResourceGroups = addGroupSelection(cmSearching, getCustomText("lbResourceGroups"), actionSelectResourceGroups);
    // Each of these four rows gets its own select button wired to a distinct action.
    txStaffGroups = addGroupSelection(cmSearching, getCustomText("lbStaffGroups"), actionSelectStaffGroups);

    // Each check box follows its label so the pairs line up row by row.
    new ClubLeadLabel(cmSearching, getCustomText("lbPublicParticipation"));
    chPublicParticipation = new ClubLeadButton(cmSearching, SWT.CHECK);
    new ClubLeadLabel(cmSearching, getCustomText("lbConflicting"));
    chConflicting = new ClubLeadButton(cmSearching, SWT.CHECK);
    new ClubLeadLabel(cmSearching, getCustomText("lbAvailableForSubstitution"));
    chAvailableForSubstitution = new ClubLeadButton(cmSearching, SWT.CHECK);
    new ClubLeadLabel(cmSearching, getCustomText("lbShowupByMobileAPI"));
    chShowupByMobileAPI = new ClubLeadButton(cmSearching, SWT.CHECK);

    // The course-types row is wired to the searching course-levels action; the next row only
    // displays course levels.
    txSearchingCourseTypes = addGroupSelection(cmSearching, getCustomText("lbBookingProgramTypes"), actionSelectSearchingCourseLevels);

    new ClubLeadLabel(cmSearching, getCustomText("lbBookingProgramLevels"));
    txSearchingCourseLevels = new ClubLeadText(cmSearching, MAX_LENGTH, SWT.BORDER | SWT.READ_ONLY);
    txSearchingCourseLevels.setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, null));

    // Age groups use the general text key rather than a custom one. The booking section uses the
    // same key.
    txSearchingAgeGroups = addGroupSelection(cmSearching, getGeneralText("_eClub_AGE_GROUP"), actionSelectSearchingAgeGroups);
  }

  private void fillAvailabilityComposite(Composite cmAvailability) {
    // Staff availability is the one selection whose empty text reads as default, set up in
    // bindModel.
    txStaffAvailabilities = addGroupSelection(cmAvailability, getCustomText("lbStaffAvailability"), actionSelectStaffAvailabilities);

    new ClubLeadLabel(cmAvailability, getCustomText("lbShowOverlapping"));
    chShowOverlapping = new ClubLeadButton(cmAvailability, SWT.CHECK);
  }

  private void fillBookingComposite(Composite cmBooking) {
    // Like the searching section, the activity-groups row carries the booking-activities action,
    // and the activities row only displays.
    txBookingActivityGroups = addGroupSelection(cmBooking, getCustomText("lbActivityGroups"), actionSelectBookingActivities);

    new ClubLeadLabel(cmBooking, getCustomText("lbActivities"));
    txBookingActivities = new ClubLeadText(cmBooking, MAX_LENGTH, SWT.BORDER | SWT.READ_ONLY);
    txBookingActivities.setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, null));

    // The course-types row carries the booking course-levels action; course levels below are
    // display-only.
    txBookingCourseTypes = addGroupSelection(cmBooking, getCustomText("lbBookingProgramTypes"), actionSelectBookingCourseLevels);

    new ClubLeadLabel(cmBooking, getCustomText("lbBookingProgramLevels"));
    txBookingCourseLevels = new ClubLeadText(cmBooking, MAX_LENGTH, SWT.BORDER | SWT.READ_ONLY);
    txBookingCourseLevels.setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, null));

    txBookingAgeGroups = addGroupSelection(cmBooking, getGeneralText("_eClub_AGE_GROUP"), actionSelectBookingAgeGroups);
  }

  /**
   * Builds one row: a label, then a nested composite holding a stretching read-only text and a
   * button. The button takes its label and run behaviour from the given action. Only the text is
   * returned, for the caller to store and later bind.
   */
  private ClubLeadText addGroupSelection(Composite composite, String selectionText, final ClubLeadAction selectionAction) {
    new ClubLeadLabel(composite, selectionText);

    final Composite cmSelection = UITools.getGridLayoutComposite(composite, 2, 5, 0);
    // The nested composite fills its cell horizontally so the text field inside can stretch.
    cmSelection.setLayoutData(UITools.getGridData(HorizontalAlignment.FILL, null));

    final ClubLeadText txSelection = new ClubLeadText(cmSelection, MAX_LENGTH, SWT.BORDER | SWT.READ_ONLY);
    // The text grabs and fills the spare width, which leaves the button at its natural size beside
    // it.
    txSelection.setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, null));

    new ClubLeadButton(cmSelection, selectionAction);

    return txSelection;
  }
}
