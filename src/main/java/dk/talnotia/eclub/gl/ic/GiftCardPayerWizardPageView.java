/*
 * This wizard page picks who pays for a gift card: a pair of radio buttons chooses between a
 * person and a company, and each choice has its own search component. The search listeners and the
 * radio listener keep the model's selectedPayerKey equal to the key of the match for the chosen
 * type, or null when there is none. The radio group is bound to selectedPayerType, and each search
 * component is enabled only while its own type is chosen. The wizard may move on only once
 * selectedPayerKey is non-null.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class GiftCardPayerWizardPageView extends BaseWizardPageView<GiftCardWizardModel, GiftCardPayerWizardPageController> {

  /**
   * This is the page's only Next condition. It passes once a payer key is set, whether the key
   * came from a person or a company match.
   */
  private ICondition condBuyerSelected = new FieldNotNullCondition<FederatedIntegerKey>(getModel().selectedPayerKey, getCustomText("condNoPayerSelected"));
  /**
   * This passes only when the type is PERSON, so a null type disables the person search. It
   * controls whether the person search component is enabled.
   */
  private ICondition condPersonSelected = new FieldCondition<SelectedPayerType>(getModel().selectedPayerType, getCustomText("btPersonNotSelected")) {
    @Override
    protected boolean isValid(SelectedPayerType value) {
      return value == SelectedPayerType.PERSON;
    }
  };
  /**
   * This mirrors condPersonSelected for COMPANY and controls whether the company search component
   * is enabled.
   */
  private ICondition condCompanySelected = new FieldCondition<SelectedPayerType>(getModel().selectedPayerType, getCustomText("btCompanyNotSelected")) {
    @Override
    protected boolean isValid(SelectedPayerType value) {
      return value == SelectedPayerType.COMPANY;
    }
  };

  private ClubLeadRadioGroup radioGroup;
  private SearchComponent<CompanyDTO> companySearchComponent;
  private SearchComponent<PersonDTO> personSearchComponent;

  public GiftCardPayerWizardPageView(Composite parent, GiftCardPayerWizardPageController controller) {
    super(parent, controller);
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    // search component listener
    personSearchComponent.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {
      // Clearing the person match removes the payer key, so the Next condition fails until a new
      // match is chosen.
      public void matchCleared() {
        getModel().selectedPayerKey.set(null);
      }

      @Override
      public void matchSelected(PersonDTO match) {
        // A person's key comes from getFederatedIntegerKey, while a company's key (below) comes
        // from getPk. Both end up in the same model field.
        getModel().selectedPayerKey.set(match.getFederatedIntegerKey());
      }
    });

    // search component listener
    companySearchComponent.addSearchComponentListener(new ISearchComponentListener<CompanyDTO>() {
      public void matchCleared() {
        getModel().selectedPayerKey.set(null);
      }

      @Override
      public void matchSelected(CompanyDTO match) {
        getModel().selectedPayerKey.set(match.getPk());
      }
    });

    // radio listener
    radioGroup.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent arg0) {
        // When the radio choice changes, the key is worked out again from the match held by the
        // newly chosen component, so a match left in the other component no longer counts.
        // Example: a person is matched and the user switches to company with no company match; the
        // key becomes null and Next is blocked.
        FederatedIntegerKey customerKey = null;
        if (radioGroup.getSelection() == SelectedPayerType.PERSON && (personSearchComponent.getMatch() != null)) {
          customerKey = personSearchComponent.getMatch().getFederatedIntegerKey();
        }
        if (radioGroup.getSelection() == SelectedPayerType.COMPANY && (companySearchComponent.getMatch() != null)) {
          customerKey = companySearchComponent.getMatch().getPk();
        }
        getModel().selectedPayerKey.set(customerKey);
      }
    });
  }

  protected void create() {
    // With two columns, each radio button is followed by its search component on the same row, and
    // the heading label spans both columns.
    setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(80, 80).create());

    // The group must exist before the buttons are added to it, and before initListeners and
    // bindModel use it.
    radioGroup = new ClubLeadRadioGroup();

    ClubLeadLabel label = new ClubLeadLabel(this, getCustomText("lbSelectPayer"));
    label.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

    // person
    ClubLeadButton btPerson = new ClubLeadButton(this, SWT.RADIO);
    btPerson.setText(getGeneralText("_eClub_PERSON"));
    personSearchComponent = ExtendedComponentFactory.getPersonSearchComponent(this, new CountryScopeProvider(), LeadCreationSource.OTHER_PAYER);
    radioGroup.add(btPerson, SelectedPayerType.PERSON);

    // company
    ClubLeadButton btCompany = new ClubLeadButton(this, SWT.RADIO);
    btCompany.setText(getGeneralText("_eClub_COMPANY"));
    companySearchComponent = ExtendedComponentFactory.getCompanySearchComponent(this, new CountryScopeProvider(), null, null);
    radioGroup.add(btCompany, SelectedPayerType.COMPANY);
    // When the model already holds a payer key, such as on a return to this page, the matching
    // search component is filled from PersonDataCache. Any type other than COMPANY, including
    // null, is treated as a person.
    if (getController().getModel().selectedPayerKey.get() != null) {
      if (getController().getModel().selectedPayerType.get() == SelectedPayerType.COMPANY) {
        companySearchComponent.setMatch(PersonDataCache.getInstance().getCompanyDTO(getController().getModel().selectedPayerKey.get()));
      } else {
        personSearchComponent.setMatch(PersonDataCache.getInstance().getPersonDTO(getController().getModel().selectedPayerKey.get()));
      }
    }
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    // Only the search component for the selected type stays enabled.
    binder.bindEnablement(personSearchComponent, condPersonSelected);
    binder.bindEnablement(companySearchComponent, condCompanySelected);
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    binder.bindRadio(radioGroup, getModel().selectedPayerType);
  }

  @Override
  protected Collection<ICondition> getNextConditions() {
    return Arrays.asList(condBuyerSelected);
  }

  /**
   * These package-private accessors expose the search components built in create, so they are null
   * until create has run.
   */
  SearchComponent<PersonDTO> getPersonSearch() {
    return personSearchComponent;
  }

  SearchComponent<CompanyDTO> getCompanySearch() {
    return companySearchComponent;
  }

}
