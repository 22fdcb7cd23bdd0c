/*
 * Lets the user build a list of guardians by searching for people and picking them. Each picked
 * person is checked against age settings for the center before being added to the model's guardian
 * list, which a two-column table shows. The search component writes its pick into the model's
 * searchResult field through the binder. A listener on that field runs the check, clears the
 * search and refreshes the table. OK, Cancel and Remove hand off to the controller, and Remove's
 * enablement is tied to the selected-guardian condition.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.CreateLeadHandler;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AssignGuardianLinkDialog
    extends
    BaseDialogView<AssignGuardianLinkModel, AssignGuardianLinkController>
{
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    /**
     * Remove's enablement follows condGuardianSelected, which watches the table row that bindModel
     * binds to selectedGuardian.
     */
    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"))
    {
        @Override
        public void run()
        {
            getController().remove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(condGuardianSelected);
        }
    };

    /**
     * Field initializers run after the superclass constructor returns, so getModel() must already
     * be usable here; actionRemove reads this condition only when asked, which is why it can be
     * declared after that action.
     */
    private final ICondition condGuardianSelected = new FieldNotNullCondition(getModel().selectedGuardian,
            getCustomText("condGuardianSelected"));

    public TableComposite tcGuardians;
    private SearchComponent scGuardianLink;

    public AssignGuardianLinkDialog(Shell parent, AssignGuardianLinkController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        Composite comp = new Composite(mainComposite, SWT.NONE);

        ClubLeadLabel lb = new ClubLeadLabel(comp, 1);
        lb.setText(getCustomText("lbAssignGuardian"));

        comp.setLayout(UITools.getFormLayout(0, 0));

        // table
        tcGuardians = new TableComposite(comp, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
        // The table and the search component both attach at 75 percent, so the two split the
        // composite at that point.
        tcGuardians.setLayoutData(UITools.getFormData(new FormAttachment(0, 20),
                new FormAttachment(100, 0),
                new FormAttachment(0, 20),
                new FormAttachment(75, 0)));

        // The id column shows each guardian's key, formatted as a person login key.
        TableViewerColumnFactory.addColumn(tcGuardians.getTableViewer(),
                getCustomText("lbGuardianId"),
                new SimpleColumnContentProvider<SimplePersonDTO, FederatedIntegerKey>(FederatedIntegerKey.class)
                {
                    @Override
                    public FederatedIntegerKey getContent(SimplePersonDTO element)
                    {
                        return element.getKey();
                    }
                },
                new FederatedIntegerColumnFormatter(LoginNameType.PERSON));

        TableViewerColumnFactory.addColumn(tcGuardians.getTableViewer(),
                getCustomText("lbGuardianName"),
                new SimpleColumnContentProvider<SimplePersonDTO, String>(String.class)
                {
                    @Override
                    public String getContent(SimplePersonDTO element)
                    {
                        // Every listed guardian must have a non-null name, or this chained call
                        // throws.
                        return element.getName().getFull();
                    }
                });

        // search
        scGuardianLink = ExtendedComponentFactory.getPersonSearchComponent(comp,
                new IScopeProvider()
                {
                    @Override
                    public Scope getScope()
                    {
                        // The search covers the highest scope in the member tree that shares the
                        // current center's country, not just the current center.
                        return ScopeUtil.getHighestScopeWithSameCountry(DataCache.getCenter(),
                                TreeType.MEMBERS);
                    }
                },
                true,
                new CreateLeadHandler(getShell(),
                        false,
                        LeadCreationSource.FRONT_DESK),
                true,
                false,
                false,
                null,
                true);
        scGuardianLink.setLayoutData(UITools.getFormData(new FormAttachment(0, 20),
                new FormAttachment(100, 0),
                new FormAttachment(75, 20),
                new FormAttachment(100, 0)));

    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        getModel().searchResult.addListener(new IFieldListener<PersonDTO>()
        {

            @Override
            public void valueChanged(PersonDTO oldValue, PersonDTO member)
            {
                // A null value carries no person to check, so it is ignored.
                if (member == null)
                {
                    return;
                }

                // The age is counted in whole years from the birth date to today's date at the
                // current center.
                Integer age = new SimpleDateInterval(member.getBirthDate(),
                        SimpleDate.getToday(DataCache.getCenter())).getUnits(TimeUnit.YEAR);

                // Both settings are looked up for the model's center scope.
                boolean requiredGuardian = DataCache.getSystemPropertyValue(SystemPropertyKey.REQUIRE_GUARDIAN_RELATION,
                        (Scope) getModel().center.get());
                Integer requiredAge = DataCache.getSystemPropertyValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN,
                        (Scope) getModel().center.get());

                // The comparison unboxes both Integers, so neither may be null. For example, age
                // 15 with requiredAge 18 gives true, and age 18 gives false.
                boolean belowConfiguredAge = age < requiredAge;

                // With the requirement on, a 15-year-old checked against 18 gets an error dialog
                // showing 15 and 18, and nothing is added.
                if (requiredGuardian && belowConfiguredAge)
                {
                    DialogFactory.openErrorDialog("lbGuardianTooYoung", age, requiredAge);
                    scGuardianLink.clear();
                    return;
                }

                // Only people at or above the configured age are appended, and contains, which
                // relies on SimplePersonDTO equality, keeps duplicates out. When the requirement
                // is off, a younger person is dropped without any message.
                if (!belowConfiguredAge && !getModel().guardians.get().contains(member.toSimplePerson()))
                {
                    getModel().guardians.get().add(member.toSimplePerson());
                }

                // The list was changed in place, so the table must be refreshed to show it, and
                // clearing the search readies it for the next pick.
                scGuardianLink.clear();
                tcGuardians.refresh();

            }
        });
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // The table shows the same list object that the search listener appends to, so changes
        // there reach the table on refresh.
        binder.bindInput(tcGuardians.getTableViewer(), getModel().guardians);

        binder.bindSingleSelection(tcGuardians.getTableViewer(), getModel().selectedGuardian);

        binder.bindSearchSelection(scGuardianLink, getModel().searchResult);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // OK is the default button, and Remove sits last on the right.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
        buttonComposite.addRight(actionRemove);
    }

}
