/*
 * Shows one customer's bookings as a tree of aggregated recurring participations, with a
 * booking-type combo, a date interval and an activity-type combo above it and a row of action
 * buttons below. create builds the widgets, bindModel ties them to model fields, and initListeners
 * adds double-click and selection listeners; initListeners reads tvParticipations, so create must
 * run before it. Each button's enablement comes from conditions built on the model fields
 * selectedParticipation, selectedRecurringParticipation, firstParticipationOfRecurring,
 * selectedRow and selectedParticipationCenter. The actions themselves only confirm where needed
 * and then call the controller.
 */
package dk.talnotia.eclub.book;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.DorvirenColumnFactory;
import com.dorviren.clublead.client.base.table.TreeComposite;
import com.dorviren.clublead.client.base.table.formatters.CenterDateTimeColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.YesNoColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.booking.camp.ChangeCampParticipationAction;
import com.dorviren.clublead.client.booking.quick.BookingRulesFieldCondition;
import com.dorviren.clublead.client.booking.quick.ParticipationIsShowedUpCondition;
import com.dorviren.clublead.server.booking.PersonalBookingType;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.book.CustomerBookingsModel.AggregatedRecurringParticipationModel;
import dk.talnotia.eclub.time.CenterDateTime;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CustomerBookingsView extends BaseView<CustomerBookingsModel, CustomerBookingsController>
{
  private static final Logger log = LoggerFactory.getLogger(CustomerBookingsView.class);

  /**
   * Fails while the model holds no selected participation; most participation actions list it
   * first so an empty selection disables them.
   */
  private final ICondition condParticipationSelected = new FieldNotNullCondition(getModel().selectedParticipation,
                                                                                 getCustomText("condNoParticipationSelected"));

  /**
   * Blocks Remove for camp bookings unless the backwards-compatibility flag is set.
   */
  private final FieldCondition<ParticipationDTO> condIsNotCamp = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation,
                                                                                                      getCustomText("condNotCamp"))
  {
    protected boolean isValid(ParticipationDTO dto)
    {
      // Compat. flag
      boolean compat_flag_set = BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.DISABLE_REMOVE_BUTTON_FOR_CAMP_BOOKING_WHEN_CANCELLING_MEMBERS);
      // With the flag set the check is skipped and the condition always passes; with it unset, a
      // selected camp activity returns false (Remove disabled), while a null participation or null
      // activity passes.
      if (!compat_flag_set)
      {
        if (dto != null && dto.getActivity() != null && dto.getActivity().isCamp())
          return false;
      }
      return true;
    };
  };

  private final ICondition condRecurringParticipationSelected = new FieldNotNullCondition(getModel().selectedRecurringParticipation,
                                                                                          getCustomText("condRecurringParticipationSelected"));

  /**
   * Evaluates the participation cancel rules for a center-initiated cancellation against the
   * selected participation; both Remove and Cancel signup list it.
   */
  private final ICondition condRulesCancel = new BookingRulesFieldCondition<ParticipationDTO>(getModel().selectedParticipation)
  {
    @Override
    protected BookingRules getRuleList()
    {
      return BookingRuleFactory.getParticipationCancelRules(ParticipationCancelationReason.CENTER);
    }
  };

  /**
   * Checks the program cancel rules with a user cancellation reason against
   * firstParticipationOfRecurring, not against the selected participation, so Cancel signup is
   * judged by the first participation of the recurring booking.
   */
  private final ICondition condRulesCancelSignUp = new BookingRulesFieldCondition<ParticipationDTO>(getModel().firstParticipationOfRecurring)
  {
    @Override
    protected BookingRules getRuleList()
    {
      return BookingRuleFactory.getProgramParticipationCancelRules(ParticipationCancelationReason.USER);
    }
  };

  /**
   * Built from the selected participation and selectedParticipationCenter; that center is only
   * kept current by the two selection listeners in initListeners, so this condition depends on
   * them.
   */
  private final ICondition condBlockCancelParticipation = ParticipationIsShowedUpCondition.getSingleParticipationIsShowedUpCondition(getModel().selectedParticipation,
                                                                                                                                    getModel().selectedParticipationCenter,
                                                                                                                                    getCustomText("condSelectedParticipantIsShowedUp"));

  /**
   * Show-up rules are evaluated for the client interface type against the selected participation.
   */
  private final ICondition condRulesShowup = new BookingRulesFieldCondition<ParticipationDTO>(getModel().selectedParticipation)
  {
    @Override
    protected BookingRules getRuleList()
    {
      return BookingRuleFactory.getParticipationShowupRules(UserInterfaceType.CLIENT);
    }
  };

  /**
   * Passes only when the selected participation is PUNISHED or MISUSED; a null participation
   * fails, as does any other misuse state.
   */
  private ICondition condPunishedParticipationSelected = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation,
                                                                                              getCustomText("condPunishedParticipationNotSelected"))
  {
    @Override
    protected boolean isValid(ParticipationDTO value)
    {
      return value != null && (value.getMisuseState() == PrivilegeUsageMisuseState.PUNISHED || value.getMisuseState() == PrivilegeUsageMisuseState.MISUSED);
    }
  };
  /**
   * The center is read from DataCache once, when the view is constructed, and the security check
   * uses it from then on.
   */
  private ICondition condHasReviewAction = new ActionSecurityCondition(Actions.REVIEW_PARTICIPATIONS, DataCache.getCenter());
  /**
   * Passes only for a non-null participation whose state is REVIEW.
   */
  private ICondition condIsReview = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation, getCustomText("condIsReview"))
  {
    @Override
    protected boolean isValid(ParticipationDTO value)
    {
      return value != null && value.getState() == ParticipationState.REVIEW;
    }
  };
  /**
   * Pairs condIsReview with condHasReviewAction; Remove, Cancel signup and Cancel punishment use
   * this gate, No show lists the two conditions separately, and Show up joins them through a
   * MergeCondition.
   */
  private ICondition condCanReview = new GateCondition(condIsReview, condHasReviewAction);

  /**
   * Placed on the right of the button row and declares no enablement conditions of its own.
   */
  private final ClubLeadAction actionBookingRestrictions = new ClubLeadAction(getCustomText("actionBookingRestrictions"))
  {
    public void run()
    {
      getController().actionBookingRestrictions();
    }
  };

  /**
   * Enabled only with a selected participation; initListeners also runs it on a double click in
   * the tree.
   */
  private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"),
                                                               ShockIconsImageDescriptor.INFO_16)
  {
    public void run()
    {
      getController().actionView();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condParticipationSelected);
    }
  };

  /**
   * Applies the recurring tentative check to the selected participation. Its message embeds the
   * lower-cased Remove text.
   */
  private final ICondition condParticipationNotTentative = new FieldCondition<ParticipationDTO>(getModel().selectedParticipation,
                                                                                               getCondParticipationsNotTentativeMsg(getGeneralText("_eClub_REMOVE")))
  {
    protected boolean isValid(ParticipationDTO selectedParticipation)
    {
      // A null participation, or one that is not part of a recurring booking, passes unchecked.
      if (selectedParticipation != null && selectedParticipation.getRecurringParticipationInfo().isPresent())
      {
        RecurringParticipationKey recurringParticipationKey = selectedParticipation.getRecurringParticipationInfo().get().getKey();
        return checkRecurringHasNonTentativeParticipations(recurringParticipationKey);
      }
      return true;
    }
  };

  /**
   * Same tentative check as the Remove one, but read from selectedRecurringParticipation and
   * worded for Cancel signup.
   */
  private final ICondition condParticipationsNotTentativeForCancelSignup = getCondParticipationsNotTentative(getGeneralText("_eClub_CANCEL_SIGNUP"));

  /**
   * Handed to ChangeCampParticipationAction in create; it differs from the Cancel signup condition
   * only in its message text.
   */
  private final ICondition condParticipationsNotTentativeForEditCamp = getCondParticipationsNotTentative(getGeneralText("_eClub_EDIT_CAMP"));

  /**
   * Returns true when no tree row is selected or the selected row is not a camp program or camp
   * elective. Otherwise it returns true only if no participation sharing the given recurring key
   * is tentative.
   */
  private boolean checkRecurringHasNonTentativeParticipations(RecurringParticipationKey recurringParticipationKey)
  {
    if (getModel().selectedRow.get() == null)
      return true;

    // RecurringBookings, only applies to Camps
    ActivityType activityType = getModel().selectedRow.get().getDetailObjectOrFirstChildsObject().getActivity().getType();
    boolean isCamp = (activityType.isCampProgram() || activityType.isCampElective());
    if (!isCamp)
      return true;

    // Keeps only participations that have recurring info with an equal key; those without
    // recurring info are dropped before the state check.
    final List<ParticipationDTO> participationsForSelectedRecurring = getModel().participations.get()
                                                                                          .stream()
                                                                                          .filter(x -> x.getRecurringParticipationInfo().isPresent() &&
                                                                                                       x.getRecurringParticipationInfo()
                                                                                                        .get()
                                                                                                        .getKey()
                                                                                                        .equals(recurringParticipationKey))
                                                                                          .collect(Collectors.toList());

    // Example: three participations share key K and one of them is tentative, so anyMatch is true
    // and the method returns false, disabling the action; an empty filtered list returns true.
    return !participationsForSelectedRecurring.stream()
                                              .anyMatch(x -> x.getState().isTentative());
  }


  /**
   * The action text is lower-cased and passed as a parameter to the custom message, so one message
   * text serves Remove, Cancel signup and Edit camp.
   */
  private String getCondParticipationsNotTentativeMsg(String text)
  {
    return getCustomText("condParticipationsNotTentative", text.toLowerCase());
  }

  /**
   * Builds a fresh condition per call; each instance reads selectedRecurringParticipation and
   * differs only in the message.
   */
  private ICondition getCondParticipationsNotTentative(String text)
  {
    return new FieldCondition<RecurringParticipationInfoDTO>(getModel().selectedRecurringParticipation,
                                                             getCondParticipationsNotTentativeMsg(text))
    {
      protected boolean isValid(RecurringParticipationInfoDTO selectedRecurringParticipation)
      {
        // With no recurring participation selected the condition passes, leaving the disabling to
        // condRecurringParticipationSelected.
        return selectedRecurringParticipation == null || checkRecurringHasNonTentativeParticipations(selectedRecurringParticipation.getKey());
      }
    };
  }

  /**
   * Removes the selected single participation through the controller, without a confirmation
   * dialog.
   */
  private final ClubLeadAction actionRemoveParticipant = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
                                                                            ShockIconsImageDescriptor.BLOCK_16)
  {
    public void run()
    {
      getController().actionRemoveParticipant();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      // Enablement combines selection, center cancel rules, the review gate, the show-up block,
      // the tentative check for camps and the camp-removal check.
      return Arrays.asList(condParticipationSelected, condRulesCancel, condCanReview, condBlockCancelParticipation, condParticipationNotTentative, condIsNotCamp);
    }
  };

  /**
   * Cancels a whole recurring signup through the controller.
   */
  private final ClubLeadAction actionCancelSignup = new ClubLeadAction(getGeneralText("_eClub_CANCEL_SIGNUP"),
                                                                       ShockIconsImageDescriptor.BLOCK_16)
  {
    public void run()
    {
      getController().actionCancelSignup();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      // Keyed on the selected recurring participation, yet condRulesCancel and condCanReview still
      // read selectedParticipation, and condRulesCancelSignUp reads the first participation of the
      // recurring booking.
      return Arrays.asList(condRecurringParticipationSelected, condRulesCancel, condCanReview, condRulesCancelSignUp, condParticipationsNotTentativeForCancelSignup);
    }
  };

  private final ClubLeadAction actionCancelPunishment = new ClubLeadAction(getCustomText("btCancelPunishment"),
                                                                           ShockIconsImageDescriptor.BLOCK_16)
  {
    public void run()
    {
      // The controller is called only when the user confirms; declining the dialog leaves the
      // punishment unchanged.
      if (DialogFactory.openConfirmDialog("dialogConfirmCancelPunishment"))
        getController().actionCancelPunishment();
    }


    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      // Requires a selected participation in a punished or misused state plus the review gate.
      return Arrays.asList(condParticipationSelected, condPunishedParticipationSelected, condCanReview);
    }
  };

  private final ClubLeadAction actionShowup = new ClubLeadAction(getCustomText("actionShowup"),
                                                                 ShockIconsImageDescriptor.CHECKMARK_16)
  {
    public void run()
    {
      getController().actionShowup();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      // Enabled when a participation is selected and either the show-up rules pass or the
      // participation is in REVIEW and the user holds the review right.
      return Arrays.asList(condParticipationSelected,
                           new OrCondition(condRulesShowup,
                                           new MergeCondition(condIsReview, condHasReviewAction)));
    }
  };

  private final ClubLeadAction actionNoShow = new ClubLeadAction(getGeneralText("_eClub_NO_SHOW"),
                                                                ShockIconsImageDescriptor.CROSS_16)
  {
    public void run()
    {
      // Asks for confirmation first; only a confirmed dialog sends the review to the controller as
      // a no-show.
      boolean confirmed = DialogFactory.openConfirmDialog("ConfirmParticipationReview");

      if (confirmed)
        getController().actionReviewNoShowParticipation();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      // Needs a selected participation in REVIEW state and the review security right at the cached
      // center.
      return Arrays.asList(condParticipationSelected, condIsReview, condHasReviewAction);
    }
  };

  /**
   * Bound to the model's type field in bindModel; its input is the list of personal booking types
   * set in create.
   */
  private ComboViewer cvFilter;

  /**
   * Bound to the model's interval and its earliest and latest date limits.
   */
  private DateIntervalComponent dicInterval;

  /**
   * Taken from the TreeComposite in create; its input and single selection are bound to the model,
   * and it gets the double-click listener.
   */
  private TreeViewer tvParticipations;

  /**
   * Bound to the model's activity types and selected activity type, with the "all" dummy value as
   * an extra entry.
   */
  private ComboViewer cvActivityTypes;

  /**
   * Maps the tree input, a list of aggregated models, to roots, and each aggregated model to its
   * own children and parent.
   */
  private final ITreeContentProvider treeContentProvider = new ITreeContentProvider()
  {
    @Override
    public void inputChanged(Viewer viewer, Object oldValue, Object newValue)
    {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object[] getElements(Object inputElement)
    {
      // The viewer input must be a List of AggregatedRecurringParticipationModel; any other input
      // type fails here with a ClassCastException.
      List<AggregatedRecurringParticipationModel> participations = (List<AggregatedRecurringParticipationModel>)inputElement;
      return participations.toArray(new AggregatedRecurringParticipationModel[0]);
    }

    @Override
    public boolean hasChildren(Object element)
    {
      // Builds the full child array just to test whether it is empty; a null child list counts as
      // no children.
      return getChildren(element).length > 0;
    }

    @Override
    public Object[] getChildren(Object parentElement)
    {
      // A null child list from the model is turned into an empty array so the viewer never
      // receives null.
      AggregatedRecurringParticipationModel parent = (AggregatedRecurringParticipationModel)parentElement;
      List<AggregatedRecurringParticipationModel> children = parent.getChildren();

      if (children != null)
      {
        return children.toArray(new AggregatedRecurringParticipationModel[0]);
      }
      else
        return new AggregatedRecurringParticipationModel[0];
    }

    @Override
    public Object getParent(Object element)
    {
      // Returns the model's own parent link, which the viewer uses to reveal and expand nested
      // rows.
      return ((AggregatedRecurringParticipationModel)element).getParent();
    }

    @Override
    public void dispose()
    {

    }
  };

  public CustomerBookingsView(Composite parent, CustomerBookingsController controller)
  {
    super(parent, controller);
  }

  @Override
  protected void create()
  {
    // A single column holds the filter strip, then the tree, then the button row, in creation
    // order.
    setLayout(GridLayoutFactory.fillDefaults()
                               .numColumns(1)
                               .create());

    Composite cmTop = new Composite(this, SWT.NONE);
    cmTop.setLayoutData(GridDataFactory.fillDefaults()
                                       .grab(true, false)
                                       .create());
    // Eight columns without outer margins and with horizontal spacing of 10, so the filter widgets
    // line up in one row.
    cmTop.setLayout(GridLayoutFactory.swtDefaults()
                                     .margins(0, 0)
                                     .spacing(10, 0)
                                     .numColumns(8)
                                     .create());

    new ClubLeadLabel(cmTop, getCustomText("lbFilter"));

    cvFilter = ComponentFactory.getTypeCombo(cmTop);
    // The filter combo lists the personal booking types; its selection is written to the model's
    // type field by bindModel.
    cvFilter.setInput(PersonalBookingType.getPersonalBookingTypes());

    dicInterval = new DateIntervalComponent(cmTop);

    new ClubLeadLabel(cmTop, getGeneralText("_eClub_ACTIVITY"));
    // The activity combo gets the same "all" dummy value that bindModel passes, so the two must
    // stay matched.
    cvActivityTypes = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());

    // The tree fills the remaining space; its content comes from treeContentProvider.
    TreeComposite<AggregatedRecurringParticipationModel> treeParticipations = new TreeComposite<>(this, treeContentProvider);
    treeParticipations.setLayoutData(GridDataFactory.fillDefaults()
                                                    .grab(true, true)
                                                    .create());
    tvParticipations = treeParticipations.getViewer();

    // COLUMNS
    ViewerColumn column = DorvirenColumnFactory.addColumn(tvParticipations, getGeneralText("_eClub_TIME"), new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, CenterDateTime>(CenterDateTime.class)
    {
      @Override
      public CenterDateTime getContent(AggregatedRecurringParticipationModel object)
      {
        return object.getCenterDateTime();
      }
    }, new CenterDateTimeColumnFormatter());
    // Column weights are relative: the time column has weight 2 and the nine other columns weight
    // 1 each, so time gets 2/11 of the width and each other column 1/11.
    treeParticipations.setColumnLayout(column, new ColumnWeightData(2));

    column = DorvirenColumnFactory.addColumn(tvParticipations, getGeneralText("_eClub_CENTER"), new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, String>(String.class)
    {
      @Override
      public String getContent(AggregatedRecurringParticipationModel object)
      {
        return object.getCenter();
      }
    });
    treeParticipations.setColumnLayout(column, new ColumnWeightData(1));

    column = DorvirenColumnFactory.addColumn(tvParticipations, getGeneralText("_eClub_NAME"), new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, String>(String.class)
    {
      @Override
      public String getContent(AggregatedRecurringParticipationModel object)
      {
        return object.getName();
      }
    });
    treeParticipations.setColumnLayout(column, new ColumnWeightData(1));

    column = DorvirenColumnFactory.addColumn(tvParticipations, getCustomText("lbParticipationStatus"), new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, String>(String.class)
    {
      @Override
      public String getContent(AggregatedRecurringParticipationModel object)
      {
        // Only rows carrying a detail participation show a status; grouping rows without one show
        // nothing.
        if (object.getDetailObject()
                  .isPresent())
        {
          ParticipationDTO dto = object.getDetailObject()
                                       .get();
          // A cancelled participation shows its cancellation reason instead of the CANCELLED
          // state, so the column tells why it was cancelled.
          if (dto.getState() != ParticipationState.CANCELLED)
            return getGeneralText(dto.getState());
          else
            return getGeneralText(dto.getCancelationReason());
        }

        return null;
      }
    });
    treeParticipations.setColumnLayout(column, new ColumnWeightData(1));

    column = DorvirenColumnFactory.addColumn(tvParticipations, getCustomText("lbMisuseStatus"), new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, String>(String.class)
    {
      @Override
      public String getContent(AggregatedRecurringParticipationModel object)
      {
        if (object.getDetailObject()
                  .isPresent())
        {
          ParticipationDTO dto = object.getDetailObject()
                                       .get();
          // Only the MISUSED and PUNISHED states are shown; any other misuse state leaves the cell
          // empty.
          if (dto.getMisuseState() != null && (dto.getMisuseState() == PrivilegeUsageMisuseState.MISUSED || dto.getMisuseState() == PrivilegeUsageMisuseState.PUNISHED))
            return getGeneralText(dto.getMisuseState());
          else
            return null;
        }

        return null;
      }
    });
    treeParticipations.setColumnLayout(column, new ColumnWeightData(1));

    column = DorvirenColumnFactory.addColumn(tvParticipations, getCustomText("lbUserInterface"), new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, String>(String.class)
    {
      @Override
      public String getContent(AggregatedRecurringParticipationModel object)
      {
        // Shows the interface the participation was created through, via the model's
        // ifDetailObjectThenReturn helper.
        return object.ifDetailObjectThenReturn(dto -> getGeneralText(dto.getCreationInterfaceType()));
      }
    });
    treeParticipations.setColumnLayout(column, new ColumnWeightData(1));

    column = DorvirenColumnFactory.addColumn(tvParticipations, getGeneralText("_eClub_CARD_USED"),
                       new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, Boolean>(Boolean.class)
                       {
                         @Override
                         public Boolean getContent(AggregatedRecurringParticipationModel object)
                         {
                           // The Boolean from the participation is turned into yes/no text by
                           // YesNoColumnFormatter.
                           return object.ifDetailObjectThenReturn(ParticipationDTO::isShowUpUsingCard);
                         }
                       }, new YesNoColumnFormatter());
    treeParticipations.setColumnLayout(column, new ColumnWeightData(1));

    column = DorvirenColumnFactory.addColumn(tvParticipations, getGeneralText("_eClub_SEAT"), new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, String>(String.class)
    {
      @Override
      public String getContent(AggregatedRecurringParticipationModel object)
      {
        // A participation without a seat yields null instead of failing on getName.
        return object.ifDetailObjectThenReturn(dto -> dto.getSeat() != null ? dto.getSeat().getName() : null);
      }
    });
    treeParticipations.setColumnLayout(column, new ColumnWeightData(1));

    column = DorvirenColumnFactory.addColumn(tvParticipations, getGeneralText("_eClub_OWNER"), new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, PersonName>(PersonName.class)
    {
      @Override
      public PersonName getContent(AggregatedRecurringParticipationModel object)
      {
        // Null-safe on the owner, like the seat column, so bookings without an owner leave the
        // cell empty.
        return object.ifDetailObjectThenReturn(dto -> dto.getOwner() != null ? dto.getOwner().getName() : null);
      }
    });
    treeParticipations.setColumnLayout(column, new ColumnWeightData(1));

    column = DorvirenColumnFactory.addColumn(tvParticipations, getCustomText("lbOwnerUsedPrivilege"), new SimpleColumnContentProvider<AggregatedRecurringParticipationModel, Boolean>(Boolean.class)
    {
      @Override
      public Boolean getContent(AggregatedRecurringParticipationModel object)
      {
        // The owner-privilege flag is displayed with the same yes/no formatting as the card
        // column.
        return object.ifDetailObjectThenReturn(ParticipationDTO::isUsedOwnerPrivilege);
      }
    }, new YesNoColumnFormatter());
    treeParticipations.setColumnLayout(column, new ColumnWeightData(1));

    // BUTTONS
    ButtonComposite bcBottom = new ButtonComposite(this);
    bcBottom.setLayoutData(GridDataFactory.fillDefaults()
                                          .grab(true, false)
                                          .create());
    bcBottom.addLeft(actionView);

    // The camp-edit action gets the shell, the selected tree row and the Edit camp tentative
    // condition, so it is disabled while the selected recurring camp has tentative participations.
    ChangeCampParticipationAction changeCampParticipationAction = new ChangeCampParticipationAction(getShell(),
                                                                                                    getModel().selectedRow,
                                                                                                    condParticipationsNotTentativeForEditCamp);
    // After the action reports a result, the controller refreshes so the tree shows the changed
    // camp participation.
    changeCampParticipationAction.setActionResultListener(result -> getController().refresh());
    bcBottom.addLeft(changeCampParticipationAction);
    bcBottom.addLeft(actionCancelSignup);
    bcBottom.addLeft(actionShowup);
    bcBottom.addLeft(actionRemoveParticipant);
    bcBottom.addLeft(actionCancelPunishment);
    bcBottom.addLeft(actionNoShow);
    // Booking restrictions alone goes on the right side of the button row.
    bcBottom.addRight(actionBookingRestrictions);
  }

  @Override
  protected void initListeners()
  {
    super.initListeners();

    // A double click on a tree row runs the View action through the adapter.
    tvParticipations.addDoubleClickListener(new ActionDoubleClickAdapter(actionView));

    // On a non-null participation selection the view is re-laid out and the participation's center
    // is copied into selectedParticipationCenter for condBlockCancelParticipation; a null
    // selection keeps the previous center.
    getModel().selectedParticipation.addListener((oldValue, newValue) -> {
      if (newValue != null)
      {
        this.layout(true);
        getModel().selectedParticipationCenter.set(newValue.getCenter());
      }
    });

    getModel().selectedRecurringParticipation.addListener((oldValue, newValue) -> {
      if (newValue != null)
      {
        this.layout(true);
        // For a recurring selection the center is looked up from its center key in the global
        // scope, since the recurring info carries only the key.
        getModel().selectedParticipationCenter.set(ScopeProvider.getGlobal().getCenter(newValue.getCenterKey()));
      }
    });
  }

  @Override
  protected void bindModel(ModelBinder binder)
  {
    // The filter combo's single selection writes the chosen booking type into the model.
    binder.bindSingleSelection(cvFilter, getModel().type);
    // The interval, its earliest and its latest date are bound separately, so the model controls
    // the allowed range of the date component.
    binder.bindDateInterval(dicInterval, getModel().interval);
    binder.bindEarliestDate(dicInterval, getModel().earliestDate);
    binder.bindLatestDate(dicInterval, getModel().latestDate);
    // The tree shows the aggregated participations, and its single selection is written to
    // selectedRow, which the tentative checks and the camp-edit action read.
    binder.bindInputAndSingleSelection(tvParticipations, getModel().aggregatedRecurringParticipations, getModel().selectedRow);
    // The "all" dummy value passed here matches the one given to the combo in create.
    binder.bindInputAndSingleSelection(cvActivityTypes, getModel().activityTypes, getModel().selectedActivityType, DummyValueFactory.getAll());
  }

}
