/*
 * Controller for editing one extended-attribute event condition: it creates its own view, loads
 * the selectable text attribute names for the model's scope, copies an existing condition into the
 * model and builds a condition back from the model. loadData reads the scope, so setScope has to
 * come before it. getEventCondition requires the view's validity conditions to pass. When the
 * regex switch is on, the condition gets a value with null text and the regex carries the match.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeEventConditionTO;
import dk.talnotia.eclub.person.messaging.PersonExtendedAttributeRegex;
import dk.talnotia.eclub.util.AttributeName;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Composite;

public class ExtendedAttributeEventConditionController extends BaseController<ExtendedAttributeEventConditionModel> implements EventConditionCommonInterfaceController {

   private final ExtendedAttributeEventConditionView view;

   public ExtendedAttributeEventConditionController(Composite parent) {
      super(null);
      // The view is assigned before initController runs, so getView returns it during
      // initialization.
      this.view = new ExtendedAttributeEventConditionView(parent, this);
      initController();
   }

   @Override
   protected ExtendedAttributeEventConditionModel createNewModel() {
      return new ExtendedAttributeEventConditionModel();
   }

   @Override
   public Collection<ICondition> getValidityConditions() {
      return getView().getValidityConditions();
   }

   public boolean isValidEventCondition() {
      // Combines all of the view's validity conditions into one status; the condition is valid
      // only if that status is OK.
      IStatus status = ConditionUtil.getStatus(getValidityConditions());
      return status.isOK();
   }

   @Override
   public void loadData() {
      Scope scope = model.scope.get();
      // A blocking facade call loads the names for the scope, which are then sorted
      // case-insensitively by their localized names.
      List<AttributeName> names = FacadeClient.blocking(PersonFacade.class, "Loading extended attributes")
            .getAllTextExtendedAttributeNames(scope).stream()
            .sorted(Comparator.comparing((AttributeName name) -> getLocalizedName(name), String.CASE_INSENSITIVE_ORDER))
            .collect(Collectors.toList());

      model.selectableExtendedAttributeNames.set(names);
      // The first sorted name is preselected; with no names, the selection is cleared to null.
      model.extendedAttributeName.set(names != null && !names.isEmpty() ? names.get(0) : null);
   }

   /**
    * Extended attribute names are shown with their localized text; any other name falls back to
    * its raw id.
    */
   protected String getLocalizedName(AttributeName attributeName) {
      if (attributeName instanceof ExtendedAttributeName) {
         return getGeneralText((ExtendedAttributeName)attributeName);
      }
      return attributeName.getId();
   }

   @Override
   public void setEventCondition(EventConditionTO eventConditionTO) {
      // The cast requires the given condition to be a person extended-attribute condition.
      PersonExtendedAttributeEventConditionTO personExtendedAttributeCondition = (PersonExtendedAttributeEventConditionTO)eventConditionTO;
      AttributeName attributeName = personExtendedAttributeCondition.getAttributeName();
      PropertyValue attributeValue = personExtendedAttributeCondition.getAttributeValue();
      PropertyType attributeType = attributeName.getPropertyType();
      PersonExtendedAttributeRegex regexValue = personExtendedAttributeCondition.getPersonExtendedAttributeRegex();

      Object attributeValueRaw;
      try {
         // The stored value is parsed into the raw object the model's value field holds; a parse
         // failure becomes an unchecked IllegalStateException.
         attributeValueRaw = attributeType.parse(attributeValue);
      } catch (PropertyParseException e) {
         throw new IllegalStateException(e);
      }

      model.extendedAttributeName.set(attributeName);
      // Make sure that this attribute name is selectable
      model.selectableExtendedAttributeNames.add(attributeName);
      model.extendedAttributeValue.set(attributeValueRaw);
      model.regexValue.set(regexValue);
   }

   @Override
   public PersonExtendedAttributeEventConditionTO getEventCondition() {
      // Throws IllegalStateException if any validity condition fails, so callers should check
      // isValidEventCondition first.
      Preconditions.checkState(isValidEventCondition());
      AttributeName attributeName = model.extendedAttributeName.get();
      Object attributeValueRaw = model.extendedAttributeValue.get();
      PropertyType propertyType = attributeName.getPropertyType();
      PersonExtendedAttributeRegex regexValue = model.regexValue.get();
      PropertyValue attributeValue = null;
      // The raw value is formatted only when the regex switch is off.
      if (!model.useRegex.get()) {
         attributeValue = propertyType.format(attributeValueRaw);
      }
      // Guarantees a non-null value object; null text is what the list view treats as having no
      // value, so the row shows an empty string.
      if (attributeValue == null) {
         attributeValue = new PropertyValue((String)null);
      }
      return new PersonExtendedAttributeEventConditionTO(attributeName, attributeValue, regexValue);
   }

   @Override
   public ExtendedAttributeEventConditionView getView() {
      return view;
   }

   @Override
   public void setScope(Scope scope) {
      model.scope.set(scope);
   }

}
