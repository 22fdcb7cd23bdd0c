/*
 * Runs the wizard panel for choosing a single participant and showing that person's access to the
 * activity. It holds a person search, labels for access status, next available time and the chosen
 * access product, a button to pick a product, and a combo for choosing among several privileges.
 * Conditions built from the model's privilegeStatus, selectedAccessProduct and
 * activityInfoSupplier fields drive visibility, decoration and colour in bindConditions, while
 * bindModel turns those same fields into label text and combo content. Both binding methods use
 * the widgets that create assigns, so they rely on create having run first.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AccessProductToStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.GlobalScopeProvider;
import com.dorviren.clublead.server.base.CardSourceKey;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.DeductablePrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.product.ClipcardKey;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SingleParticipantView extends BaseView<SingleParticipantModel, SingleParticipantController>
{
  private static final Logger log = LoggerFactory.getLogger(SingleParticipantView.class);

  /**
   * Tracks whether an access product has been chosen; it controls whether the chosen-product label
   * is shown and feeds condAccessSelected.
   */
  private final ICondition condProductSelected =
      new FieldNotNullCondition(getModel().selectedAccessProduct, getCustomText("condProductSelected"));

  /**
   * Gives only a warning, never an error, and only when the status demands a privilege at booking
   * time and none was resolved; a null status or a status that does not require one validates as
   * ok.
   */
  final ICondition condHasAccess = new AbstractFieldCondition<ParticipationPrivilegeStatusDTO>(
      getModel().privilegeStatus)
  {
    @Override
    public IStatus validate()
    {
      ParticipationPrivilegeStatusDTO status = getValue();
      if ((status != null) && status.isRequiredWhenBooking() && (status.getPrivilege() == null))
      {
        return ValidationStatus.warning(getConditionDescription().getText());
      }

      return ValidationStatus.ok();
    }

    // The description text changes with the status, so the same warning decoration reads as a
    // missing booking privilege or as plain lack of access.
    @Override
    public ConditionDescription getConditionDescription()
    {
      ParticipationPrivilegeStatusDTO status = getValue();
      if ((status != null) && status.isRequiredWhenBooking())
      {
        return new ConditionDescription(IStatus.WARNING, getCustomText("condBookingPrivilege"));
      }
      else
      {
        return new ConditionDescription(IStatus.WARNING, getCustomText("condNoAccess"));
      }
    }
  };
  /**
   * Starts as a condition that is always false, so no override applies until
   * setOverrideAccessCondition supplies another one. fullAccessCondition and condAccessSelected
   * hold this same delegate, so swapping its inner condition updates them without rebuilding.
   */
  private DelegateCondition overrideAccessCondition = DelegateCondition.delegateOf(new StaticCondition(false));
  private ICondition fullAccessCondition = new OrCondition(condHasAccess, overrideAccessCondition);

  /**
   * Valid only with two or more access products. A null status, a null list, or a list of one
   * product all give an error, which hides the product selection button because there is nothing
   * to choose between.
   */
  final ICondition condMultipleAccessProductsAvailable =
      new AbstractFieldCondition<ParticipationPrivilegeStatusDTO>(getModel().privilegeStatus)
      {
        @Override
        public IStatus validate()
        {
          ParticipationPrivilegeStatusDTO status = getValue();
          if ((status != null) && (status.getAccessProducts() != null) && (status.getAccessProducts().size() > 1))
          {
            return ValidationStatus.ok();
          }

          return ValidationStatus.error("condAccessProductsAvailable");
        }

        @Override
        public ConditionDescription getConditionDescription()
        {
          // No description is returned, so this condition supplies no decoration text of its own.
          return null;
        }
      };
  /**
   * Valid only when a status exists and carries a next-available time; it shows or hides the
   * next-available label.
   */
  final ICondition condNextAvailableTime =
      new BaseFieldCondition<ParticipationPrivilegeStatusDTO>(getModel().privilegeStatus, "")
      {
        @Override
        protected boolean isValid(ParticipationPrivilegeStatusDTO value)
        {
          return (value != null) && (value.getNextAvailable() != null);
        }
      };

  private final ICondition condAccessSelected = new OrCondition(condProductSelected, overrideAccessCondition);

  /**
   * Reads a system property for the activity's centre, so clip card selection can be switched on
   * per centre rather than globally.
   */
  private final ICondition condSupplyClipCardProducts =
      new BaseFieldCondition<IActivityInfoSupplier>(getModel().activityInfoSupplier, "")
      {
        @Override
        protected boolean isValid(IActivityInfoSupplier activityInfoSupplier)
        {
          return Boolean.TRUE.equals(SystemPropertyProviderUtil.getValue(
              SystemPropertyKey.SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING, activityInfoSupplier.getCenterId()));
        }
      };

  /**
   * Requires more than one resolved privilege, because a single privilege leaves nothing to pick
   * in the combo.
   */
  private final ICondition condHasPrivilegesToSelect =
      new BaseFieldCondition<ParticipationPrivilegeStatusDTO>(getModel().privilegeStatus, "")
      {
        @Override
        protected boolean isValid(ParticipationPrivilegeStatusDTO status)
        {
          if (status == null)
          {
            return false;
          }
          Collection<ResolvedPrivilege> allPrivileges = status.getAllPrivileges();
          return ((allPrivileges != null) && (allPrivileges.size() > 1));
        }
      };

  private final ClubLeadAction actionSelectProduct =
      new ClubLeadAction(getCustomText("actionSelectProduct"))
      {
        @Override
        public void run()
        {
          getController().actionSelectAccessProduct();
        }

        // The action is enabled only while condHasAccess is not satisfied, so a participant who
        // already has access cannot be sent to choose a product.
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
          return Arrays.asList(new NegateCondition(condHasAccess, getCustomText("condAlreadyAccess")));
        }
      };

  private SearchComponent<PersonDTO> searchComponent;
  private ClubLeadLabel lbAccess;
  private ClubLeadLabel lbSelectedProduct;
  private ClubLeadButton btSelectProduct;
  private ClubLeadLabel lbNextAvailable;
  private ComboViewer cvPrivileges;
  private ClubLeadLabel lbPrivileges;

  public SingleParticipantView(Composite parent, SingleParticipantController controller)
  {
    super(parent, controller);
  }

  @Override
  protected void create()
  {
    // Four columns; the search component and labels below fill the cells in the order they are
    // created.
    setLayout(new GridLayout(4, false));
    // When participant creation is allowed, the search component also gets
    // LeadCreationSource.BOOKING as the source for persons it creates.
    if (getModel().allowParticipantCreation.get())
    {
      searchComponent =
          ExtendedComponentFactory.getPersonSearchComponent(this, new GlobalScopeProvider(), true, true, true,
              LeadCreationSource.BOOKING);
    }
    else
    {
      searchComponent =
          ExtendedComponentFactory.getPersonSearchComponent(this, new GlobalScopeProvider(), true, true, true);
    }
    // The width hint goes through ScalingTools so the search field keeps its relative size on
    // scaled displays.
    searchComponent.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(250), SWT.DEFAULT).create());

    lbAccess = new ClubLeadLabel(this);
    lbAccess.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    lbNextAvailable = new ClubLeadLabel(this);
    lbNextAvailable.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    lbSelectedProduct = new ClubLeadLabel(this);
    lbSelectedProduct.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(0, 5).create());
    btSelectProduct = new ClubLeadButton(this, actionSelectProduct);

    lbPrivileges = new ClubLeadLabel(this, getCustomText("lbSelectClipCard"));

    cvPrivileges = ComponentFactory.getCombo(this);
    cvPrivileges.getCombo()
        .setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(300), -1).create());
    // Builds each combo entry from the privilege source's name. For card-based sources it appends
    // the clip card key in brackets and, when the grant has a usage deduction, " -
    // quantity/duration span", giving for example "Name (key) - 1/span". Other sources show only
    // the name.
    cvPrivileges.setLabelProvider(new LabelProvider()
    {
      @Override
      public String getText(Object element)
      {
        // The null entry matches the none value that bindModel passes to the combo, so that choice
        // is shown with the general "none" text.
        if (element == null)
        {
          return getGeneralText(DummyValueFactory.getNone());
        }
        ResolvedPrivilege privilege = (ResolvedPrivilege) element;
        StringBuilder sb = new StringBuilder();
        sb.append(privilege.getSource().getName());
        if ((privilege.getSource() != null) && (privilege.getSource().getReference() != null) &&
            (privilege.getSource().getReference() instanceof CardSourceKey))
        {
          sb.append(" (");
          FederatedIntegerSubKey cardKey =
              ((CardSourceKey) privilege.getSource().getReference()).getCardKey();
          sb.append(ClipcardKey.fromNullableFederatedIntegerSubKey(cardKey).orNull());
          sb.append(")");
          if ((privilege.getGrant() != null) && (privilege.getGrant().getUsageDeduction() != null))
          {
            sb.append(" - ");
            sb.append(privilege.getGrant().getUsageDeduction().getQuantity());
            sb.append("/");
            sb.append(privilege.getGrant().getUsageDeduction().getDuration().getSpan()
                .toDisplayString(ClientBundleHandleFactory.getGeneral(), true));
          }
        }
        return sb.toString();
      }
    });
  }

  @Override
  protected void bindConditions(ConditionBinder binder)
  {
    super.bindConditions(binder);
    // The access label is decorated and coloured from the combined condition, so an override
    // counts as having access.
    binder.bindDecoration(lbAccess, fullAccessCondition);
    binder.bindColor(lbAccess.getControl(), fullAccessCondition);
    binder.bindVisibility(btSelectProduct, this, condMultipleAccessProductsAvailable);
    binder.bindVisibility(lbSelectedProduct, this, condProductSelected);
    // The access label shows only while neither a product nor an override counts as selected. Its
    // second condition is the logical opposite of the pair that shows the privilege label and
    // combo.
    binder.bindVisibility(lbAccess, this, new NegateCondition(condAccessSelected, ""), new OrCondition(
        condSupplyClipCardProducts.negate(), condHasPrivilegesToSelect.negate()));
    binder.bindVisibility(lbNextAvailable, condNextAvailableTime);
    // The privilege label and combo share the same two conditions, so they appear and disappear
    // together.
    binder.bindVisibility(lbPrivileges.getControl(), this, condSupplyClipCardProducts, condHasPrivilegesToSelect);
    binder.bindVisibility(cvPrivileges.getControl(), this, condSupplyClipCardProducts, condHasPrivilegesToSelect);
  }

  @Override
  protected void bindModel(ModelBinder binder)
  {
    binder.bindSearchSelection(searchComponent, getModel().person);
    // The converter also gets condMultipleAccessProductsAvailable and the "needs to buy" text, so
    // how the chosen product is shown can depend on how many products are available.
    binder.bindLabel(lbSelectedProduct, getModel().selectedAccessProduct, new AccessProductToStringConverter(
        getCustomText("lbNeedsToBuy"), condMultipleAccessProductsAvailable));

    binder.bindLabel(lbAccess, getModel().privilegeStatus,
        new Converter(ParticipationPrivilegeStatusDTO.class, String.class)
        {
          @Override
          public Object convert(Object value)
          {
            // The person check comes before the status, so no status text appears until a
            // participant is chosen. If the participant is mandatory, a prompt to select one is
            // shown instead of an empty label.
            if (getModel().person.isNull())
            {
              if (getModel().mandatoryParticipant.get())
              {
                return getCustomText("condParticipantSelected");
              }
              else
              {
                return "";
              }
            }
            ParticipationPrivilegeStatusDTO status = (ParticipationPrivilegeStatusDTO) value;
            if (status == null)
            {
              return "";
            }
            else if (status.getPrivilege() != null)
            {
              PrivilegeSource source = status.getPrivilege().getSource();
              PrivilegeGrantUsageDeduction usageDeduction = status.getPrivilege().getGrant().getUsageDeduction();
              if (usageDeduction != null)
              {
                // A deduction with a product id names that product. Without one, the source is
                // cast to DeductablePrivilegeSource to read the remaining quantity, so such a
                // privilege must come from a deductable source.
                if (usageDeduction.getProductGlobalId() != null)
                {
                  return getCustomText("Status.ok.deduction.product", source.getName(), usageDeduction.getQuantity(),
                      usageDeduction.getProductGlobalId());
                }
                else
                {
                  return getCustomText("Status.ok.deduction.clip", source.getName(), usageDeduction.getQuantity(),
                      ((DeductablePrivilegeSource) source).getRemainingQuantity(null));
                }
              }
              else
              {
                return getCustomText("Status.ok.other", source.getName());
              }
            }
            else if (status.isRequiredWhenBooking())
            {
              return getCustomText("Status.missing.booking");
            }
            else if (status.isRequiredWhenShowup())
            {
              return getCustomText("Status.missing.showup");
            }
            else
            {
              return getCustomText("Status.ok.notrequired");
            }
          }
        });
    binder.bindLabel(lbNextAvailable, getModel().privilegeStatus,
        new Converter(ParticipationPrivilegeStatusDTO.class, String.class)
        {
          @Override
          public Object convert(Object value)
          {
            ParticipationPrivilegeStatusDTO status = (ParticipationPrivilegeStatusDTO) value;
            if ((status != null) && (status.getNextAvailable() != null))
            {
              return getGeneralText("_eClub_NEXT_AVAILABLE_TIME", DateTools
                  .dateToPrettyString(status.getNextAvailable()));
            }
            else
            {
              return "";
            }
          }
        });
    // The combo lists the model's privileges, writes the chosen one to selectedPrivilege, and adds
    // the none value as an extra choice.
    binder.bindInputAndSingleSelection(cvPrivileges, getModel().privileges, getModel().selectedPrivilege, DummyValueFactory
        .getNone());
  }

  /**
   * Replaces only the inner condition of the shared delegate, so the conditions already bound in
   * bindConditions react without being bound again.
   */
  public void setOverrideAccessCondition(ICondition overrideAccessCondition)
  {
    this.overrideAccessCondition.setCondition(overrideAccessCondition);
  }
}
