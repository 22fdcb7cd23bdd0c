/*
 * Builds an SWT panel where the user picks a person type and the relation that type needs: a
 * family member, a friend or staff person, or a company with its agreement, relation type, linked
 * employee and employee number. The constructor only stores its inputs. createUI builds and wires
 * the widgets, and init must follow it, because init fills the employee-number field and restricts
 * the type combo. Each user change goes through updateEnablements, which sets visibility and
 * layout, refreshes the cached company agreement and rebuilds the condition delegates.
 * notifyListeners then passes a fresh getValue() snapshot to every registered IPersonTypeListener.
 * setValue loads a PersonDTO into the widgets and getValue turns their state back into a
 * PersonTypeDTO.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.editor.ValueChangeListener;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.company.FullCompanySearchOpenHandler;
import com.dorviren.clublead.client.company.SelectedPersonIsActiveEmployeeAtCompanyCondition;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.client.partner.PartnerBenefitLookupAndSelectAgreementController;
import com.dorviren.clublead.client.partner.PartnerBenefitLookupAndSelectAgreementModel;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.client.person.common.HasAgreementSupportingFamilyCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.CompanyAgreementCombo;
import dk.talnotia.eclub.util.swt.widget.CompanyEmployeePersonComponent;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.PersonTypeComboBox;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Component combining the ability to, <br/>
 * <li>Choose a person type. <li>Choose the family, friend or corporate relation.
 */
public final class PersonTypeComponent extends UIComposer implements ICenterProvider {
   /**
    * Print button action: hands the current getValue() snapshot to the injected printer.
    * updateEnablements only lets the button pass its condition when the agreement combo has a
    * selection.
    */
   private final ClubLeadAction actionPrintCompanyAgreement = new ClubLeadAction(ImageButtonType.PRINT) {
      @Override
      public void run() {
         agreementPrinter.printAgreement(PersonTypeComponent.this.getValue());
      }
   };

   /**
    * Partner lookup action, shown only for a corporate person whose company has a partner plugin
    * id. It opens a dialog seeded with the current selection and, on confirm, copies the chosen
    * lookup and agreement back into this component.
    */
   private final ClubLeadAction actionSelectPartnerCompanyAgreement = new ClubLeadAction("Lookup benefits...") {
      @Override
      public void run() {
         final CompanyDTO company = getCompanyDTO();

         PartnerBenefitLookupAndSelectAgreementModel model = new PartnerBenefitLookupAndSelectAgreementModel();
         // The stored lookup is extended with the resolved company and the currently cached
         // agreement, so the dialog opens on the present state rather than a blank one.
         model.partnerBenefitLookup.set(partnerBenefitLookup.withCompany(company).withCompanyAgreement(companyAgreement));
         model.companyAgreements.set(cbCompanyAgreement.getCompanyAgreements());

         PartnerBenefitLookupAndSelectAgreementController controller =
               new PartnerBenefitLookupAndSelectAgreementController(composite.getShell(), model);
         controller.open();
         // A cancelled dialog leaves partnerBenefitLookup, companyAgreement and the combo as they
         // were.
         if (!controller.wasCancelled()) {
            partnerBenefitLookup = model.partnerBenefitLookup.get();
            companyAgreement = model.selectedCompanyAgreement.get();
            // companyAgreement is assigned before the refresh, so if the combo selects that key,
            // updateEnablements finds the keys equal and keeps the dialog's DTO instead of
            // fetching it again. A null agreement passes a null key to the combo.
            cbCompanyAgreement.selectByData(companyAgreement != null ? companyAgreement.getKey() : null);
            updateEnablements();
         }
      }
   };

   /**
    * Registered IPersonTypeListeners, called in the order they were added. ArrayList allows the
    * same listener twice, and removeListener drops only the first occurrence.
    */
   private final List<IPersonTypeListener> listeners = new ArrayList<IPersonTypeListener>();

   /**
    * When this mode is viewing, updateEnablements disables the type combo, the search fields, the
    * agreement combo, the lookup button and the employee-number field. setViewMode replaces it and
    * refreshes at once.
    */
   private ViewMode viewMode;
   private final ICompanyAgreementPrinter agreementPrinter;
   /**
    * Derived from personDTO in init and stays null until then. It feeds getCenter, the
    * binding-period check and agreement loading, so anything that resolves a center before init
    * runs gets it from a null key.
    */
   private FederatedIntegerKey personKey;
   // Person type components
   private ClubLeadLabel lbPersonType;
   private PersonTypeComboBox cbPersonType;

   private SearchComponent<PersonDTO> scFamily, scStaff;
   private SearchComponent<CompanyDTO> scCompany;
   private ClubLeadLabel lbEmployeeType, lbEmployee;
   private OptionalCorporateRelationTypeCombo cbEmployeeType;
   private ClubLeadLabel lbCompanyAgreement;
   private CompanyAgreementCombo cbCompanyAgreement;
   private CompanyEmployeePersonComponent employeePerson;

   private ClubLeadButton btPrintCompanyAgreement;
   private ClubLeadLabel lbFamily;
   private ClubLeadLabel lbStaff;
   private ClubLeadLabel lbCompany;
   private Composite cmCompanyAgreement;
   private ClubLeadLabel lbEmployeeNumber;
   private ClubLeadText txEmployeeNumber;

   /**
    * Source for createUI (status for the type combo) and for init (key, employee number, status).
    * setValue and setPersonDTO replace it.
    */
   private PersonDTO personDTO;

   /**
    * Each condition is a DelegateCondition whose inner condition resetSaveButtonConditions swaps.
    * The getters hand out these same objects, so callers that hold them follow every later swap
    * without asking again.
    */
   DelegateCondition condEmployeeNumberRequired = new DelegateCondition();
   DelegateCondition condSelectedPersonTypeEmployeeAtCompany = new DelegateCondition();

   // The basic condition to require a person type selected.
   private DelegateCondition condPersonTypeSelected = new DelegateCondition();

   // Corporate
   private DelegateCondition condPersonTypeIsCorporate = new DelegateCondition();
   /**
    * Holds a GateCondition tied to condPersonTypeIsCorporate and wrapping a check that a company
    * match exists. It is rebuilt on every reset.
    */
   private DelegateCondition condCompanyRelationSelected = new DelegateCondition();

   // Friend
   private DelegateCondition condPersonTypeIsFriend = new DelegateCondition();
   private DelegateCondition condFriendRelationSelected = new DelegateCondition();

   // Family
   private DelegateCondition condPersonTypeIsFamily = new DelegateCondition();
   private DelegateCondition condFamilyRelationSelected = new DelegateCondition();

   private DelegateCondition condCmpAgreementSelected = new DelegateCondition();
   /**
    * Full DTO for the agreement picked in the combo. updateEnablements keeps it in step with the
    * combo's key, and the partner dialog and the role check also set it.
    * isEmployeeNumberIsRequired and checkCompanyAgreementRole read it.
    */
   private CompanyAgreementDTO companyAgreement;
   private ClubLeadLabel lbSelectPartnerCompanyAgreement;
   private ClubLeadButton btSelectPartnerCompanyAgreement;
   /**
    * Created in init for the person's center and replaced with whatever the partner dialog returns
    * on confirm.
    */
   private PartnerBenefitLookup partnerBenefitLookup;


   private final Composite parent;

   /**
    * Sole constructor.
    * 
    * @param parent
    *            Parent UI control.
    * @param viewMode
    *            View mode
    * @param agreementPrinter
    *            Company agreement printer
    * @param person
    *            The person
    */
   public PersonTypeComponent(Composite parent, ViewMode viewMode, ICompanyAgreementPrinter agreementPrinter,
                              PersonDTO person) {
      super(parent);

      this.parent = parent;
      this.viewMode = viewMode;
      this.agreementPrinter = agreementPrinter;
      this.personDTO = person;
   }

   /**
    * Must run after createUI because it writes into txEmployeeNumber and restricts cbPersonType,
    * both of which createUI creates. It also sets personKey, which getCenter and the scope
    * provider depend on.
    */
   public void init() {
      personKey = PersonKey.orNull(personDTO.getPersonKey());
      // The lookup starts out scoped to the person's own center, resolved from the key just
      // derived.
      partnerBenefitLookup = new PartnerBenefitLookup(ScopeProvider.getGlobal().getCenter(personKey));
      txEmployeeNumber.setText(personDTO.getEmployeeNumber());

      // Role restriction on the type combo depends on the person's status and the user's roles,
      // see initEnablements.
      initEnablements(personDTO.getStatus());
   }

   /**
    * Lays out a two-column grid with a label on the left and its control on the right, one row per
    * relation field. It reads personDTO's status for the type combo, so the constructor must
    * already have stored the person. It ends by wiring listeners and running one refresh, so the
    * first paint already hides the rows that don't apply.
    */
   @Override
   public void createUI() {

      // Start building UI from here.
      composite.setLayout(new GridLayout(2, false));

      // Shared by several labels: it fills its cell, is centered vertically and has a 100 pixel
      // width hint.
      GridData gd = GridDataFactory.fillDefaults().hint(100, -1).align(SWT.LEFT, SWT.CENTER).create();

      // Person type
      lbPersonType = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_PERSON_TYPE"));
      lbPersonType.setLayoutData(gd);
      cbPersonType = new PersonTypeComboBox(composite, true, personDTO.getStatus());
      cbPersonType.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

      // Resolves the scope again on every search: it takes the person's center from getCenter and
      // applies the system property DEFAULT_SEARCH_SCOPE_FOR_COMPANIES for that center. The
      // family, staff, company and linked-employee searches all share it.
      IScopeProvider scopeProvider = new IScopeProvider() {
         @Override
         public Scope getScope() {
            CenterInfo center = PersonTypeComponent.this.getCenter();
            ScopeSelection scopeSelection =
                  DataCache.getSystemPropertyValue(SystemPropertyKey.DEFAULT_SEARCH_SCOPE_FOR_COMPANIES, center);
            return scopeSelection.resolve(center);
         }
      };

      // Family relation
      lbFamily = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_FAMILY_RELATION"));
      lbFamily.setLayoutData(gd);
      scFamily =
            ExtendedComponentFactory.getPersonSearchComponent(composite, scopeProvider, true, null, false, true,
                                                              new BasePersonSearchOpenHandler(composite.getShell()));
      scFamily.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      // Friend relation
      lbStaff = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_FRIEND_RELATION"));
      lbStaff.setLayoutData(gd);
      scStaff =
            ExtendedComponentFactory.getPersonEmployeeSearchComponent(composite, scopeProvider, false, true,
                                                                      new BasePersonSearchOpenHandler(composite.getShell()));

      scStaff.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      // Corporate relation
      lbCompany = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_RELATION"));
      lbCompany.setLayoutData(gd);
      scCompany =
            ExtendedComponentFactory.getCompanySearchComponent(composite, scopeProvider, this,
                                                               new FullCompanySearchOpenHandler(composite.getShell()));
      scCompany.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      lbEmployeeType = new ClubLeadLabel(composite,
            ClientBundleHandleFactory.getGeneral().getText("_eClub_CORPORATE_RELATION_TYPE"));
      // Selection data of this combo is an Optional of CorporateRelationType, and absent means no
      // relation type chosen; getSelectedEmployeeType and getValue rely on this.
      cbEmployeeType = new OptionalCorporateRelationTypeCombo(composite);

      lbEmployee = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_LINKED_EMPLOYEE"));
      employeePerson = new CompanyEmployeePersonComponent(composite, scopeProvider);
      employeePerson.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

      // This label has empty text and only fills the left cell, so the lookup button lines up in
      // the right column.
      lbSelectPartnerCompanyAgreement = new ClubLeadLabel(composite, "");
      btSelectPartnerCompanyAgreement = new ClubLeadButton(composite, actionSelectPartnerCompanyAgreement);
      // Height is 20 pixels scaled for the display, and the width stays at the default.
      btSelectPartnerCompanyAgreement.setLayoutData(GridDataFactory.fillDefaults().hint(SWT.DEFAULT, ScalingTools.scalePixel(20)).create());
      
      // Company agreement
      lbCompanyAgreement = new ClubLeadLabel(composite, "");      
      // A nested two-column composite puts the agreement combo and the print button into the
      // single right-hand cell. Zero margins keep it flush with the other rows.
      cmCompanyAgreement = new Composite(composite, SWT.NULL);
      cmCompanyAgreement.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
      cmCompanyAgreement.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
      cbCompanyAgreement = new CompanyAgreementCombo(cmCompanyAgreement);
      cbCompanyAgreement.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
      btPrintCompanyAgreement = new ClubLeadButton(cmCompanyAgreement, actionPrintCompanyAgreement, SWT.LEFT_TO_RIGHT);

      // Button height is the combo's height as measured at this point, minus 2 pixels.
      btPrintCompanyAgreement.setLayoutData(GridDataFactory.fillDefaults().hint(SWT.DEFAULT, cbCompanyAgreement.getControl().getSize().y - 2).create());

      lbEmployeeNumber = new ClubLeadLabel(composite, SWT.NONE);
      lbEmployeeNumber.setText(getGeneralText("_eClub_EMPLOYEE_NUMBER"));
      lbEmployeeNumber.setLayoutData(gd);
      txEmployeeNumber = new ClubLeadText(composite, Integer.valueOf(70));
      txEmployeeNumber.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

      // Initialize listeners and set enablements.
      initListeners();
      // At this point no person type is selected, so the refresh hides the family, friend and
      // company rows.
      updateEnablements();
   }

   /** Initialize listeners for this component. */
   private void initListeners() {
      // On a type change the matching search field takes focus, corporate data is dropped unless
      // the type stays corporate, the panel is refreshed and listeners are told.
      cbPersonType.addSelectionListener(new SelectionAdapter() {
         public void widgetSelected(final SelectionEvent e) {
            PersonType personType = getSelectedPersonType();
            if (personType == PersonType.CORPORATE) {
               scCompany.forceFocus();
            }
            else if (personType == PersonType.FAMILY) {
               scFamily.forceFocus();
            }
            else if (personType == PersonType.FRIEND) {
               scStaff.forceFocus();
            }

            // If person type is NOT corporate reset the entire corporate
            // components back to null.
            if (personType != PersonType.CORPORATE && personType != PersonType.ONEMANCORPORATE) {
               // Runs for every type except CORPORATE and ONEMANCORPORATE. Switching CORPORATE to
               // FAMILY clears the company, agreements, linked employee, relation type and
               // employee number, while CORPORATE to ONEMANCORPORATE keeps all of them.
               scCompany.clear();
               cbCompanyAgreement.clearCompanyAgreements();
               cbCompanyAgreement.select(-1);
               employeePerson.clear();
               // select(-1) drops the visible selection and selectByData(absent) then picks the
               // entry for no relation type, so getSelectedEmployeeType returns absent rather than
               // stale data.
               cbEmployeeType.select(-1);
               cbEmployeeType.selectByData(Optional.<CorporateRelationType>absent());
               txEmployeeNumber.clearText();
            }

            // Refreshing before notifying lets listeners see conditions and visibility that
            // already match the new type.
            updateEnablements();
            notifyListeners();
         }
      });
      
      //Company Agreement combo
      cbCompanyAgreement.addSelectionListener(new SelectionAdapter() {
         // Order matters: updateEnablements first refetches companyAgreement for the newly picked
         // key, and the role check below reads that refreshed DTO.
         public void widgetSelected(final SelectionEvent e) {
            updateEnablements();
            notifyListeners();
            // May undo the selection just made and send listeners a second notification, see
            // checkCompanyAgreementRole.
            checkCompanyAgreementRole();
         }
      });

      // One listener object, registered on all three search fields, that forwards any match
      // selected or cleared to notifyListeners.
      ISearchComponentListener<Object> notifyListener = new ISearchComponentListener<Object>() {
         @Override
         public void matchSelected(Object match) {
            notifyListeners();
         }

         @Override
         public void matchCleared() {
            notifyListeners();
         }
      };
      
      // Employee
      employeePerson.addChangeListener(new ValueChangeListener<CompanyEmployeeDTO>() {
         @Override
         public void change(CompanyEmployeeDTO value) {
            // A change of linked employee alters the CORPORATE_FAMILY condition, so the panel is
            // refreshed before listeners are told.
            updateEnablements();
            notifyListeners();
         }
      });

      scFamily.addSearchComponentListener(notifyListener);
      // A second listener on the same field refreshes enablements, so the relation-selected
      // conditions follow the match.
      scFamily.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {
         @Override
         public void matchSelected(PersonDTO match) {
            updateEnablements();
         }

         @Override
         public void matchCleared() {
            updateEnablements();
         }
      });

      scStaff.addSearchComponentListener(notifyListener);
      scStaff.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {
         @Override
         public void matchSelected(PersonDTO match) {
            updateEnablements();
         }

         @Override
         public void matchCleared() {
            updateEnablements();
         }
      });

      scCompany.addSearchComponentListener(notifyListener);
      scCompany.addSearchComponentListener(new ISearchComponentListener<CompanyDTO>() {
         @Override
         public void matchSelected(CompanyDTO match) {
            // Agreements must be loaded before the refresh, because updateEnablements reads the
            // loaded list for allowsFamily and the combo's key to refetch companyAgreement.
            updateCompanyAgreementsCombo();
            updateEnablements();
            // Move focus on to the agreement combo
            cbCompanyAgreement.forceFocus();
         }

         @Override
         public void matchCleared() {
            // Losing the company also drops the linked employee and resets the relation type to
            // its none entry. The agreements are then reloaded with a null company key.
            employeePerson.clear();
            cbEmployeeType.selectByData(OptionalCorporateRelationTypeCombo.NONE_SELECTED);
            updateCompanyAgreementsCombo();
            updateEnablements();
         }
      });

      // Each key release rebuilds the conditions so the employee-number rule tracks the text, then
      // notifies. It skips updateEnablements, so typing doesn't relayout the panel.
      txEmployeeNumber.addKeyListener(new KeyListener() {
         @Override
         public void keyReleased(KeyEvent e) {
            resetSaveButtonConditions();
            notifyListeners();
         }

         @Override
         public void keyPressed(KeyEvent e) {
            // No implementation
         }
      });

      cbEmployeeType.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            // The relation type is one of the inputs to setCompanyAgreements, so changing it
            // reloads the agreement list before the refresh.
            updateCompanyAgreementsCombo();
            updateEnablements();
         }
      });
   }

   @Override
   public final CenterInfo getCenter() {
      return ScopeProvider.getGlobal().getCenter(personKey);
   }

   /**
    * If the cached agreement names a required role, checks that the current user holds it in the
    * scope of the agreement's own center, taken from the center key of its agreement key. Without
    * the role the user gets a warning and the selection is undone, for example an agreement
    * requiring role R picked by a user lacking R leaves the combo reset and companyAgreement null.
    */
   private void checkCompanyAgreementRole() {
      final boolean requiresRole  = companyAgreement != null && companyAgreement.getRequiredRole() != null;
      if (requiresRole) {
         String name = companyAgreement.getRequiredRole().getName();
         CenterInfo center = 
               ScopeProvider.getGlobal().getCenter(companyAgreement.getCompanyAgreementKey().getCenterKey());
         boolean hasRole = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(name, center);
         if (!hasRole) {
            DialogFactory.openWarningDialog("missingRequiredRole", name);
            // Nulling the cache before the reset and refresh makes updateEnablements fetch the
            // agreement for whatever key the combo holds after resetSelection, instead of keeping
            // the rejected one.
            companyAgreement = null;
            cbCompanyAgreement.resetSelection();
            updateEnablements();
            notifyListeners();
         }
      }
   }
   
   /** Updates visibility and enablement of the components according to the current selections. */
   private void updateEnablements() {
      // Recomputes the whole panel from the current selections: row visibility, enablement for the
      // view mode, conditions on the agreement combo and print button, the cached agreement, and
      // the employee-number row. It finishes by rebuilding the conditions and relaying out.
      PersonType personType = getSelectedPersonType();

      // Friend
      boolean isFriend = personType == PersonType.FRIEND;
      lbStaff.setVisible(isFriend);
      scStaff.setVisible(isFriend);
      // Each row pairs setVisible with exclude on its layout data, so a hidden row also gives up
      // its grid space instead of leaving a blank gap.
      lbStaff.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isFriend).create());
      scStaff.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isFriend).create());

      // Family
      boolean isFamily = personType == PersonType.FAMILY;
      lbFamily.setVisible(isFamily);
      scFamily.setVisible(isFamily);
      lbFamily.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isFamily).create());
      scFamily.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isFamily).create());

      // Corporate
      boolean isCorporate = personType == PersonType.CORPORATE;
      lbCompany.setVisible(isCorporate);
      scCompany.setVisible(isCorporate);
      lbCompany.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isCorporate).create());
      scCompany.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isCorporate).create());

      // The agreement row is tied to CORPORATE only, so ONEMANCORPORATE keeps its corporate data
      // but doesn't show this row.
      lbCompanyAgreement.setVisible(isCorporate);
      lbCompanyAgreement.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isCorporate).create());
      cmCompanyAgreement.setVisible(isCorporate);
      cmCompanyAgreement.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isCorporate).create());

      List<CompanyAgreementDTO> agreements = cbCompanyAgreement.getCompanyAgreements();
      // True when any loaded agreement passes the allows-family predicate. An empty list, as when
      // no company is selected, gives false, so the relation-type row stays hidden.
      boolean allowsFamily = agreements.stream().anyMatch(HasAgreementSupportingFamilyCondition.PREDICATE_COMPANY_AGREEMENT_ALLOWS_FAMILY);

      Optional<CorporateRelationType> selectedEmployeeType = getSelectedEmployeeType();
      boolean employeeTypeSelected = selectedEmployeeType.isPresent();
      // Comparing against Optional.of(CORPORATE_FAMILY) turns an absent selection into false with
      // no unwrapping; EMPLOYEE also gives false.
      boolean corporateFamilySelected = Optional.of(CorporateRelationType.CORPORATE_FAMILY).equals(selectedEmployeeType);
      boolean isCorporateAndFamily = isCorporate && corporateFamilySelected;
      
      CompanyDTO company = getCompanyDTO();
      boolean isCorporateWithPartnerConfigured = false;
      // All three parts must hold: CORPORATE type, a company resolved through the cache, and a
      // non-null partner plugin id. Otherwise the partner lookup row is hidden and the agreement
      // combo stays editable.
      if (isCorporate && company != null && company.getPartnerPluginId() != null) {
         isCorporateWithPartnerConfigured = true;
      }      

      // The relation-type row shows only when the person is corporate and at least one loaded
      // agreement allows family.
      lbEmployeeType.setVisible(isCorporate && allowsFamily);
      lbEmployeeType.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!allowsFamily).create());
      cbEmployeeType.setVisible(isCorporate && allowsFamily);
      cbEmployeeType.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!allowsFamily).create());
      
      //Lookup
      lbSelectPartnerCompanyAgreement.setEnabled(!viewMode.isViewing());
      btSelectPartnerCompanyAgreement.setEnabled(!viewMode.isViewing());
      
      lbSelectPartnerCompanyAgreement.setVisible(isCorporateWithPartnerConfigured);
      btSelectPartnerCompanyAgreement.setVisible(isCorporateWithPartnerConfigured);
      
      
      // Hidden lookup label and button are excluded from the grid in the same way as the other
      // rows.
      Layouts.applyGridData(lbSelectPartnerCompanyAgreement).grabExcessHorizontalSpace(true).horizontalAlignment(SWT.FILL).exclude(!isCorporateWithPartnerConfigured);
      Layouts.applyGridData(btSelectPartnerCompanyAgreement).grabExcessHorizontalSpace(true).horizontalAlignment(SWT.FILL).exclude(!isCorporateWithPartnerConfigured);
      
      
      //Company agreement
      boolean enableCompanyAgreement = company != null;
      // The agreement combo shows as soon as a company is resolved, even while no agreement is
      // chosen yet.
      cbCompanyAgreement.setVisible(enableCompanyAgreement);
      // Attaches a condition that holds only while a company is resolved, with the message key
      // condNoCompanySelected for when it fails.
      cbCompanyAgreement.setCondition(company != null, "condNoCompanySelected");
      
      if (company != null) {
         // With a company, the combo also needs the CORPORATE_REBATES license at the company's
         // center.
         cbCompanyAgreement.setCondition(new LicenseCondition(ScopeProvider.getGlobal().getCenter(company.getPk()), LicenseType.CORPORATE_REBATES));
      }      
      
      // Judged by the combo's selection data, not by companyAgreement, because that cache is only
      // refreshed further down.
      boolean isAgreementSelected = cbCompanyAgreement.getSelectionData() != null;
      btPrintCompanyAgreement.setCondition(isAgreementSelected, "condNoCompanyAgreementSelected");
      btPrintCompanyAgreement.setVisible(enableCompanyAgreement);
      
      //Employee
      lbEmployee.setVisible(isCorporateAndFamily);
      // The linked-employee row appears only for a CORPORATE person whose relation type is
      // CORPORATE_FAMILY.
      lbEmployee.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isCorporateAndFamily).create());
      employeePerson.setVisible(isCorporateAndFamily);
      employeePerson.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).exclude(!isCorporateAndFamily).create());
      
      // The view mode alone decides these enablements, so viewing locks the type and every
      // relation search.
      cbPersonType.setEnabled(!viewMode.isViewing());
      scFamily.setEnabled(!viewMode.isViewing());
      scStaff.setEnabled(!viewMode.isViewing());
      scCompany.setEnabled(!viewMode.isViewing());
      
      // disable company agreement when company has a partner plugin permitted
      // company agreement selection will be done through partner instead
      cbCompanyAgreement.setEnabled(!viewMode.isViewing() && !isCorporateWithPartnerConfigured && enableCompanyAgreement);

      // Refetches only when the cache is empty or its key differs from the combo's. For example,
      // combo key A with cached key B fetches A. With no selection, a cached agreement compares
      // unequal to the null key and becomes null, and a null cache passes null, which returns
      // without a server call.
      if (companyAgreement == null ||  !companyAgreement.getKey().equals(cbCompanyAgreement.getSelectedCompanyAgreementKey())) {
         companyAgreement = fetchCompanyAgreement(cbCompanyAgreement.getSelectedCompanyAgreementKey());
      }
      
      //Employee number.
      txEmployeeNumber.setEnabled(!viewMode.isViewing() && (isEmployeeNumberIsRequired() || !StringUtils.isEmpty(txEmployeeNumber.getText())));
      // The row shows only when the agreement requires a number and a company and agreement are
      // selected. The field above stays editable outside view mode while it still holds text, even
      // if no number is required.
      boolean showEmployeeNumber = isEmployeeNumberIsRequired() && enableCompanyAgreement && isAgreementSelected;
      lbEmployeeNumber.setVisible(showEmployeeNumber);
      txEmployeeNumber.setVisible(showEmployeeNumber);
      lbEmployeeNumber.setLayoutData(GridDataFactory.fillDefaults().exclude(!showEmployeeNumber).create());
      txEmployeeNumber.setLayoutData(GridDataFactory.fillDefaults().exclude(!showEmployeeNumber).create());
      
      // Must follow the refetch above, because the employee-number condition depends on
      // companyAgreement.
      resetSaveButtonConditions();
      // Re-lays out every descendant so the exclude flags take effect, then packs the parent so
      // the enclosing window fits the new set of rows.
      composite.layout(true, true);
      composite.getParent().pack();
   }

   /**
    * Returns the cached full company for the search match's primary key. It gives null when there
    * is no match or the match has no key, and the lookups here use it while getValue uses the raw
    * match.
    */
   private CompanyDTO getCompanyDTO() {
      CompanyDTO match = scCompany.getMatch();
      if (match != null && match.getPk() != null) {
         return PersonDataCache.getInstance().getCompanyDTO(match.getPk());
      }
      return null;
   }

   /**
    * Swaps the inner condition of each delegate to match the widgets now. updateEnablements and
    * the employee-number key listener call it, and the delegate objects handed to callers stay the
    * same.
    */
   private void resetSaveButtonConditions() {
      if (isEmployeeNumberIsRequired()) {
         // Required only when the cached agreement asks for a number; otherwise the delegate is
         // set to a condition that holds.
         condEmployeeNumberRequired.setCondition(shouldEmployeeNumberByProvidedCondition());
      } else {
         condEmployeeNumberRequired.setCondition(new StaticCondition(true));
      }
      // See getSelectedPersonTypeEmployeeCondition for the relation-type checks.
      condSelectedPersonTypeEmployeeAtCompany.setCondition(getSelectedPersonTypeEmployeeCondition());

      condPersonTypeSelected.setCondition(new StaticCondition(cbPersonType.getSelectedType() != null,
            getCustomText("noPersonTypeSelected")));

      // Corporate related conditions
      condPersonTypeIsCorporate.setCondition(new StaticCondition(cbPersonType.getSelectedType() == PersonType.CORPORATE));
      // The missing-company message is built from the relation label, the corporate type name and
      // the person-type label, so it names the field and the type that makes it required. The
      // family and friend conditions below follow the same pattern.
      condCompanyRelationSelected.setCondition(new GateCondition(condPersonTypeIsCorporate,
            new StaticCondition(scCompany.getMatch() != null,
                  getCustomText("condRequiredMissingValueDependent",
                        getGeneralText("_eClub_COMPANY_RELATION"),
                        getGeneralText("_eClub_PERSON_TYPE_CORPORATE"),
                        getGeneralText("_eClub_PERSON_TYPE")))));
      
      // Friend related conditions
      condPersonTypeIsFriend.setCondition(new StaticCondition(cbPersonType.getSelectedType() == PersonType.FRIEND));
      condFriendRelationSelected.setCondition(new GateCondition(condPersonTypeIsFriend,
            new StaticCondition(scStaff.getMatch() != null,
                  getCustomText("condRequiredMissingValueDependent",
                        getGeneralText("_eClub_FRIEND_RELATION"),
                        getGeneralText("_eClub_PERSON_TYPE_FRIEND"),
                        getGeneralText("_eClub_PERSON_TYPE")))));

      // Family related conditions
      condPersonTypeIsFamily.setCondition(new StaticCondition(cbPersonType.getSelectedType() == PersonType.FAMILY));
      condFamilyRelationSelected.setCondition(new GateCondition(condPersonTypeIsFamily,
            new StaticCondition(scFamily.getMatch() != null,
                  getCustomText("condRequiredMissingValueDependent",
                        getGeneralText("_eClub_FAMILY_RELATION"),
                        getGeneralText("_eClub_PERSON_TYPE_FAMILY"),
                        getGeneralText("_eClub_PERSON_TYPE")))));

      // An agreement key is required only behind the corporate gate, so FAMILY or FRIEND persons
      // aren't held up by an empty agreement combo.
      condCmpAgreementSelected.setCondition(new GateCondition(condPersonTypeIsCorporate,
            new StaticCondition(cbCompanyAgreement.getSelectedCompanyAgreementKey() != null,
                  getCustomText("condNoCompanyAgreementSelected"))));

   }

   /**
    * An absent relation type gives a condition that holds. A present type gives a MergeCondition,
    * which gets sub-conditions only for CORPORATE_FAMILY; for EMPLOYEE none are added.
    */
   private ICondition getSelectedPersonTypeEmployeeCondition() {
       if (((Optional<?>) cbEmployeeType.getSelectionData()).isPresent()) {

          MergeCondition condMerger = new MergeCondition();

          if (CorporateRelationType.CORPORATE_FAMILY == ((Optional<?>) cbEmployeeType.getSelectionData()).get()) {
             // The linked-employee check is listed before the active-employee check. The latter
             // gets the resolved company, the chosen employee and message keys for a missing
             // company or a company mismatch.
             condMerger.add(new FirstInvalidCondition(
                   new StaticCondition(employeePerson.getValue() != null, getCustomText("condLinkedEmployeeNotSelected")),
                   new SelectedPersonIsActiveEmployeeAtCompanyCondition(getCompanyDTO(),
                                                                        employeePerson.getValue(),
                                                                        getCustomText("condNoCompanySelected"),
                                                                        getCustomText("condSelectedFamilyEmployeeCompanyMismatch")))
                   );
          }

          return condMerger;
       }

      // No employee type selected;
      return new StaticCondition(true);
   }

   private ICondition shouldEmployeeNumberByProvidedCondition() {
      // Holds only when the text field has text, otherwise it carries the
      // condEmployeeNumberMustBeProvided message.
      return new StaticCondition(txEmployeeNumber.hasText(), getCustomText("condEmployeeNumberMustBeProvided"));
   }


   /**
    * @return <code>true</code> when an agreement is selected && the
    *         <code>employeeNumberRequired</code>-flag is set.
    */
   private boolean isEmployeeNumberIsRequired() {
      // Reads the cached agreement, so it is only current after updateEnablements has refreshed
      // that cache. With no agreement cached it gives false.
      if (companyAgreement != null) {
         return companyAgreement.getEmployeeNumberRequired();
      }

      return false;
   }

   
   /**
    * Fetches a CompanyAgreementDTO according to the given fed. int key
    */
   private CompanyAgreementDTO fetchCompanyAgreement(FederatedIntegerSubKey companyAgreementKey) {
      
      // A null key returns null without touching the server, which covers the case where no
      // agreement is selected.
      if (companyAgreementKey == null) {
         return null;
      }
      
      // The facade is released in the finally block on every path. An EJBException goes to the
      // system handler and gives null, so the panel carries on as if no agreement were selected.
      CompanyFacade facade = FacadeFactory.getFacade(CompanyFacade.class);

      try {
         return facade.getCompanyAgreement(companyAgreementKey);
      }
      catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
         return null;
      }
      finally {
         FacadeFactory.releaseFacade(facade);
      }
   }

   /**
    * Clears any earlier role on the type combo, then restricts it only for ACTIVE or
    * TEMPORARYINACTIVE persons whose user lacks CHANGE_PERSON_TYPE at the person's center. Such a
    * person with subscriptions in a binding period needs CHANGE_PERSON_TYPE; without them,
    * CHANGE_PERSON_TYPE_OUTSIDE_BINDING suffices. Other statuses, and users who hold the role, get
    * no restriction.
    */
   private void initEnablements(PersonStatus status) {
      cbPersonType.clearRoles();
      if (status == PersonStatus.ACTIVE || status == PersonStatus.TEMPORARYINACTIVE) {
         if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CHANGE_PERSON_TYPE, getCenter())) {
            //Disable in case of existing subscriptions within binding period.
            if (hasSubscriptionsInsideBindingPeriod()) {
               cbPersonType.setRole(Actions.CHANGE_PERSON_TYPE, getCenter());
            }
            else {
               //Enable if there are no subscriptions within binding period
               cbPersonType.setRole(Actions.CHANGE_PERSON_TYPE_OUTSIDE_BINDING, getCenter());
            }
         }
      }
   }

   /**
    * @return Current selected personType.
    */
   private PersonType getSelectedPersonType() {
      return cbPersonType.getSelectedType();
   }

   /**
    * @return Current selected employeeType.
    */
   @SuppressWarnings("unchecked")
   private Optional<CorporateRelationType> getSelectedEmployeeType() {
      return cbEmployeeType.getSelectionData();
   }

   /**
    * @return The combo of person type.
    */
   public PersonTypeComboBox getPersonTypeCombo() {
      return cbPersonType;
   }

   /** Notify listeners that selection has changed. */
   private void notifyListeners() {
      // getValue() is called once per listener, so each listener gets its own DTO built from the
      // same widget state.
      for (int i = 0; i < listeners.size(); i++) {
         listeners.get(i).personTypeChanged(getValue());
      }
   }
   
   /**
    * @return true if subscriptions exist in current binding period
    */
   private boolean hasSubscriptionsInsideBindingPeriod() {
      // Returning false on an EJBException makes initEnablements fall back to the outside-binding
      // role.
      SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
      try {
         return facade.isInBindingPeriod(personKey);
      }
      catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
         return false;
      }
      finally {
         FacadeFactory.releaseFacade(facade);
      }
   }

   /**
    * Set visibility of person type component.
    * 
    * @param visible
    *            Visible flag.
    */
   public void setPersonTypeVisible(boolean visible) {
      // Only toggles visibility without excluding the layout data, so the hidden row still keeps
      // its grid space.
      lbPersonType.setVisible(visible);
      cbPersonType.setVisible(visible);
   }

   /**
    * Sets the value of the persontype
    * 
    * @param personValue
    *            The person
    */
   public void setValue(PersonDTO personValue) {
      // Replaces personDTO, selects the type, clears every relation widget and then fills only
      // those of that type, so data from a previous person doesn't carry over.
      personDTO = personValue;
      PersonTypeDTO value = PersonTypeDTO.extract(personDTO, false);
      // Set Type
      cbPersonType.setSelectedType(value.getType(), true);

      // Clears all related information.
      scStaff.clear();
      scFamily.clear();
      scCompany.clear();
      cbEmployeeType.select(-1);
      cbEmployeeType.selectByData(Optional.<CorporateRelationType>absent());
      cbCompanyAgreement.select(-1);
      employeePerson.clear();

      // Sets the values belonging to the person type.
      if (value.getType() == PersonType.FRIEND && value.getFriend() != null) {
         // Friend and family are looked up in the person cache by key instead of using the
         // embedded objects. The corporate branch below sets the company object directly.
         scStaff.setMatch(PersonDataCache.getInstance().getPersonDTO(value.getFriend().getPersonKey()));
      }
      else if (value.getType() == PersonType.FAMILY && value.getFamily() != null) {
         scFamily.setMatch(PersonDataCache.getInstance().getPersonDTO(value.getFamily().getPersonKey()));
      }
      else if (value.getType() == PersonType.CORPORATE) {
         // Order matters: the company and relation type go in first, so that
         // updateCompanyAgreementsCombo loads the agreement list filtered by them, and only then
         // can the stored agreement key be selected. Only CORPORATE reaches this branch.
         scCompany.setMatch(value.getCompany());

         final CorporateRelationType empOrFam = value.getCorporateRelationType();
         cbEmployeeType.selectByData(Optional.fromNullable(empOrFam));

         updateCompanyAgreementsCombo();
         cbCompanyAgreement.selectByData(value.getAgreementKey());

         if (CorporateRelationType.CORPORATE_FAMILY.equals(empOrFam)) {
           employeePerson.setValue(value.getLinkedEmployee());
         }

         // The employee number is written only for corporate persons.
         txEmployeeNumber.setText(value.getEmployeeNumber());
      }
   }

   /**
    * Gets the value of the person type combinations through this UI
    * 
    * @return PersonTypeDTO
    */
   @SuppressWarnings("unchecked")
   public PersonTypeDTO getValue() {
      // Builds the DTO from the widgets. The agreement name is the combo text and is taken only
      // when a key is selected. A corporate relation is built only for CORPORATE with a company
      // match, and its relation type falls back to EMPLOYEE when absent.
      FederatedIntegerSubKey agreementKey = cbCompanyAgreement.getSelectedCompanyAgreementKey();

      String agreementName = null;
      if (agreementKey != null) {
         agreementName = cbCompanyAgreement.getText();
      }

      PersonType personType = getSelectedPersonType();
      CompanyDTO company = scCompany.getMatch();

      Optional<CompanyRelationTO> companyRelation = Optional.absent();
      // If personType = company and company isn't null then build company
      // relation.
      if (personType == PersonType.CORPORATE && company != null) {
         // When personType = corp and corpType = null then assume
         // CorporateRelationType.EMPLOYEE.
         CorporateRelationType type = cbEmployeeType.getSelectionData()
               .or(CorporateRelationType.EMPLOYEE);

         // Relation status is left absent, because nothing in this panel edits it.
         Optional<RelationStatus> status = Optional.absent();
         // The company reference is taken from the search match's key and name, not from the
         // cached company.
         CompanyRef companyRef = new CompanyRef(CompanyKey.of(company.getPk()), company.getName());

         Optional<CompanyAgreementRef> companyAgreementRef = Optional.absent();
         if (agreementKey != null) {
            companyAgreementRef = Optional.of(new CompanyAgreementRef(agreementKey, agreementName));
         }

         // fromNullable makes a null text absent, while any non-null text, even an empty one, is
         // kept as present.
         Optional<String> employeeNumber = Optional.fromNullable(txEmployeeNumber.getText());

         // Only CORPORATE_FAMILY carries a linked employee. For EMPLOYEE it stays absent, even if
         // the employee field still holds a value.
         Optional<CompanyEmployeeDTO> linkedToEmployee =
            CorporateRelationType.CORPORATE_FAMILY == type ? Optional.fromNullable(employeePerson.getValue()) : Optional.<CompanyEmployeeDTO>absent();

         companyRelation = Optional.of(new CompanyRelationTO(type, status, companyRef, companyAgreementRef, employeeNumber, linkedToEmployee));
      }

      PersonDTO friend = scStaff.getMatch();
      PersonDTO family = scFamily.getMatch();

      // Friend and family matches are passed as the search fields hold them, together with the
      // type and the optional company relation.
      return new PersonTypeDTO(personType, friend, family, companyRelation);
   }

   @SuppressWarnings("boxing")
   private void updateCompanyAgreementsCombo() {
      // With no company match, the key passed on is null. The center, person key and relation type
      // go along too, so the combo lists agreements for that context.
      final CompanyDTO selectedCompany = scCompany.getMatch();
      final FederatedIntegerKey selectedCompanyKey = selectedCompany != null ? selectedCompany.getPk() : null;
      cbCompanyAgreement.setCompanyAgreements(selectedCompanyKey, getCenter(), personKey, getSelectedEmployeeType());
   }

   /**
    * Get the family component.
    * 
    * @return Family component.
    */
   public SearchComponent<PersonDTO> getFamilyComponent() {
      return scFamily;
   }

   /**
    * Get the staff component.
    * 
    * @return The staff component.
    */
   public SearchComponent<PersonDTO> getStaffComponent() {
      return scStaff;
   }

   /**
    * Get the company component.
    * 
    * @return The company component.
    */
   public SearchComponent<CompanyDTO> getCompanyComponent() {
      return scCompany;
   }

   /**
    * Get label for family.
    * 
    * @return Label for family
    */
   public ClubLeadLabel getFamilyLabel() {
      return lbFamily;
   }

   /**
    * Get label for staff.
    * 
    * @return Label for staff.
    */
   public ClubLeadLabel getStaffLabel() {
      return lbStaff;
   }

   public ClubLeadLabel getCompanyLabel() {
      return lbCompany;
   }

   public ClubLeadLabel getCompanyAgreementLabel() {
      return lbCompanyAgreement;
   }

   /**
    * Gets the employee / family label.
    * 
    * @return label.
    */
   public ClubLeadLabel getLbEmployeeType() {
      return lbEmployeeType;
   }

   /**
    * Gets employee number text field to edit.
    * 
    * @return employee number.
    */
   public ClubLeadText getTxEmployeeNumber() {
      return txEmployeeNumber;
   }

   /** Gets the employee / family combo box. */
   public ClubLeadCombo getCbEmployeeOrFamily() {
      return cbEmployeeType;
   }

   /** Gets the company agreement combo. */
   public CompanyAgreementCombo getCompanyAgreementCombo() {
      return cbCompanyAgreement;
   }

   /** Adds IPersonTypeListener to the list. */
   public void addListener(IPersonTypeListener listener) {
      listeners.add(listener);
   }

   /** Removes IPersonTypeListener form the list. */
   public void removeListener(IPersonTypeListener listener) {
      listeners.remove(listener);
   }

   /**
    * Swapping the mode refreshes the panel at once, so enablement matches the new mode.
    */
   public void setViewMode(ViewMode viewMode) {
      this.viewMode = viewMode;
      updateEnablements();
   }

   /**
    * @return the personDTO
    */
   public PersonDTO getPersonDTO() {
      return personDTO;
   }
   
   /**
    * @param personDTO
    *           the personDTO to set
    */
   public void setPersonDTO(PersonDTO personDTO) {
      // Unlike setValue, this only replaces the stored person and leaves the widgets alone.
      this.personDTO = personDTO;
   }

   /**
    * @return the condEmployeeNumberRequired
    */
   public ICondition getEmployeeNumberRequiredCondition() {
      // The returned delegate keeps its identity while its inner condition is swapped on each
      // reset, so callers can bind to it once.
      return condEmployeeNumberRequired;
   }

   /**
    * @return the condSelectedPersonTypeEmployeeAtCompany
    */
   public ICondition getSelectedPersonTypeEmployeeAtCompany() {
      return condSelectedPersonTypeEmployeeAtCompany;
   }

   public ICondition getCondPersonTypeSelected() {
      return condPersonTypeSelected;
   }

   public ICondition getCondCompanyRelationSelected() {
      return condCompanyRelationSelected;
   }

   public ICondition getCondFriendRelationSelected() {
      return condFriendRelationSelected;
   }

   public ICondition getCondFamilyRelationSelected() {
      return condFamilyRelationSelected;
   }

   public ICondition getCondCmpAgreementSelected() {
      return condCmpAgreementSelected;
   }

   /**
    * Holds the lookup as init created it, or the one returned by the last confirmed partner
    * dialog.
    */
   public PartnerBenefitLookup getPartnerBenefitLookup() {
      return partnerBenefitLookup;
   }
}
