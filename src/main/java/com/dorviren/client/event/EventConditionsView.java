/*
 * Shows a headerless, single-column table of event conditions above three buttons that add, edit
 * or remove a condition by calling the controller. bindModel feeds the model's eventConditions
 * list into the table and writes the table's single selection back to
 * model.selectedEventCondition. The edit and remove actions read that selection when they run, and
 * their enablement conditions require it to be set. The add action's condition requires fewer than
 * ten conditions. create builds the table before the buttons and applies the layout last, because
 * the table height is computed from the table's own row metrics.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.MissingRoleEventConditionTO;
import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeEventConditionTO;
import dk.talnotia.eclub.person.messaging.PropertyConfigurationEventConditionTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

/**
 * Panel listing event conditions with buttons to add, edit and remove them.
 * 
 */
public final class EventConditionsView extends BaseView<EventConditionsModel, EventConditionsController> {

   private static final Logger LOG = Logger.getLogger(EventConditionsView.class);

   /**
    * Holds while a condition is selected in the table; the edit and remove actions depend on it.
    */
   private ICondition condSelectedCondition = new FieldNotNullCondition(model.selectedEventCondition, getCustomText("condSelectedCondition"));

   /**
    * Checks the size of the whole condition list.
    */
   private ICondition condNotTooManyConditions = new BaseFieldCondition<List<EventConditionTO>>(model.eventConditions, getCustomText("condNotTooManyConditions")) {

      @Override
      protected boolean isValid(List<EventConditionTO> evec) {
         // With 9 conditions, 9 < 10 holds and adding is allowed; with 10, it fails and the add
         // action's condition is no longer met.
         return evec.size() < 10;
      }

   };

   private ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD") + "...", ShockIconsImageDescriptor.ADD_16) {

      @Override
      public void run() {
         getController().addCondition();
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Lists.newArrayList(condNotTooManyConditions);
      }

   };

   private ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT") + "...", ShockIconsImageDescriptor.GEAR_16) {

      @Override
      public void run() {
         // Reads the selection when the action runs rather than when it is created, so the row
         // selected at click time is the one edited.
         EventConditionTO selected = model.selectedEventCondition.get();
         getController().editCondition(selected);
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Lists.newArrayList(condSelectedCondition);
      }

   };

   private ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

      @Override
      public void run() {
         // As with edit, the condition removed is the one selected when the action fires.
         EventConditionTO selected = model.selectedEventCondition.get();
         getController().removeCondition(selected);
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Lists.newArrayList(condSelectedCondition);
      }

   };

   private TableComposite<EventConditionTO> tcConditions;

   private ClubLeadButton btAdd;
   private ClubLeadButton btEdit;
   private ClubLeadButton btRemove;

   public EventConditionsView(Composite parent, EventConditionsController controller, int style) {
      super(parent, controller, style);

   }

   @Override
   protected void create() {
      createTable();
      createButtons();

      specifyLayout();
   }

   private void createTable() {
      tcConditions = new TableComposite<>(this, 68112);
      // Double-clicking a row runs the same edit action as the button, so it goes through the same
      // run path and enablement condition.
      tcConditions.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));

      // The column title is empty because the header is hidden below.
      TableViewerColumnFactory.addColumn(tcConditions.getTableViewer(), "", new SimpleColumnContentProvider<EventConditionTO, String>(String.class) {
         @Override
         public String getContent(EventConditionTO element) {
            // The two instanceof checks are tested first; the property-holder branch treats any
            // other element whose type has a property holder as a property configuration condition
            // and lets it render itself against that holder.
            if (element instanceof PersonExtendedAttributeEventConditionTO) {
               PersonExtendedAttributeEventConditionTO condition = (PersonExtendedAttributeEventConditionTO)element;
               String nameForDisplay = getAttributeNameForDisplay(condition);
               String valueForDisplay = getAttributeValueForDisplay(condition);
               // The condition type selects the custom text, and the attribute name and value fill
               // it in.
               return getCustomText(condition.getType(), nameForDisplay, valueForDisplay);
            } else if (element instanceof MissingRoleEventConditionTO) {
               MissingRoleEventConditionTO condition = (MissingRoleEventConditionTO)element;
               String roleName = condition.getRole().getName();
               return getCustomText(condition.getType(), roleName);
            } else if (element.getType().getPropertyHolder() != null) {
               PropertyConfigurationEventConditionTO condition = (PropertyConfigurationEventConditionTO)element;
               return condition.getPropertyConfiguration().toDisplayString(element.getType().getPropertyHolder(), CommonBundleHandleFactory.getGeneral());
            }
            LOG.warn("Unable to create display text for event condition");
            // Unmatched elements are logged and shown with a generic text that carries the
            // condition type.
            return getCustomText("UNKNOWN_CONDITION", element.getType());
         }
      });

      tcConditions.setHeaderVisible(false);
   }

   /**
    * Builds the attribute id, followed by the localized regex label in parentheses when the
    * condition has a regex.
    */
   private String getAttributeNameForDisplay(PersonExtendedAttributeEventConditionTO condition) {
      StringBuilder nameToDisplay = new StringBuilder();
      nameToDisplay.append(condition.getAttributeName().getId());
      if (condition.getPersonExtendedAttributeRegex() != null) {
         nameToDisplay.append("(").append(getGeneralText("_eClub_REGEX")).append(")");
      }
      return nameToDisplay.toString();
   }

   /**
    * A regex takes precedence over the stored value. A missing value or missing text gives an
    * empty string. Otherwise the text is parsed with the attribute's property type and formatted
    * for display.
    */
   private String getAttributeValueForDisplay(PersonExtendedAttributeEventConditionTO condition) {
      try {
         PropertyType type = condition.getAttributeName().getPropertyType();
         PropertyValue value = condition.getAttributeValue();
         if (condition.getPersonExtendedAttributeRegex() != null) {
            // There is a regex, use that for the value
            return condition.getPersonExtendedAttributeRegex().getRegexValue();
         } else if (value == null || value.getTextValue() == null) {
            // There is no regex, but there is also no value
            return "";
         } else {
            // StandardSearch
            Object rawValue = type.parse(value);
            // Parsing can yield null, which is shown as empty rather than passed to
            // toDisplayString.
            if (rawValue == null) {
               return "";
            }
            String attributeValueForDisplay = type.toDisplayString(rawValue, CommonBundleHandleFactory.getGeneral());
            return attributeValueForDisplay;
         }
      } catch (PropertyParseException e) {
         // A parse failure is logged and replaced by the localized error label, so one bad row
         // does not stop the table from rendering.
         LOG.warn("Property value parse exception", e);
         return getGeneralText("_eClub_ERRORED");
      }
   }

   private void createButtons() {
      // Each button is built from its action, so its label, icon and enablement come from that
      // action.
      btAdd = new ClubLeadButton(this, actionAdd);
      btEdit = new ClubLeadButton(this, actionEdit);
      btRemove = new ClubLeadButton(this, actionRemove);
   }

   private void specifyLayout() {
      // Three columns give the three buttons one cell each on the row under the table.
      Layouts.applyGridLayout(this).numColumns(3).margins(0, 0);

      // The table spans all three columns and grabs horizontal space only, so its height stays at
      // the two-row hint.
      Layouts.applyGridData(tcConditions).grab(true, false).horizontalSpan(3).heightHint(calculateTableHeightFromVisibleRows(2));

      Layouts.applyGridData(btAdd);
      Layouts.applyGridData(btEdit);
      Layouts.applyGridData(btRemove);
   }

   /**
    * Calculate the height of the table from the number of visible rows
    * 
    * @param visibleRows Number of rows to be visible
    * @return The numbers of pixels the control should have.
    */
   private int calculateTableHeightFromVisibleRows(int visibleRows) {
      int itemHeight = tcConditions.getTableViewer().getTable().getItemHeight();
      int gridLineWidth = tcConditions.getTableViewer().getTable().getGridLineWidth();
      // Counts one grid line above, between and below the rows; for example, item height 20 and
      // line width 1 with 2 rows give 20*2 + 1*3 = 43 pixels.
      int tableHeight = itemHeight * visibleRows + gridLineWidth * (visibleRows + 1);
      return tableHeight;
   }

   /**
    * Nothing is bound here; the view's conditions reach the UI only through the actions'
    * enablement lists.
    */
   @Override
   protected void bindConditions(ConditionBinder cb) {
   }

   @Override
   protected void bindModel(ModelBinder mb) {
      // Ties the table's input and its single selection to the model in one binding.
      mb.bindInputAndSingleSelection(tcConditions.getTableViewer(), model.eventConditions, model.selectedEventCondition);
   }
}
