/*
 * Lays out the person app as a horizontal sash: the central person list on the left and the member
 * composite that hosts the person window on the right. List selections are written into the model,
 * and the controller rebuilds the detail window from there. Resizing stores the sash weights back
 * through the controller. Companies picked in the list are sent to the company app instead.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;

public class PersonView extends BaseView<PersonModel, PersonController> {

    private PageCentralComponent pageCentral;
    // holds the person UI
    private Composite cmMember;
    /**
     * Child order matters: the list is created first and the member composite second, matching the
     * order of the model's first and second weights.
     */
    private SashForm personSash;

    PersonView(Composite parent, PersonController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // Create sash form
        personSash = new SashForm(this, SWT.HORIZONTAL | SWT.SMOOTH);
        personSash.setLayoutData(UITools.getFormData());
        personSash.setBackground(Colors.sashBackground());
        personSash.setSashWidth(2);

        pageCentral = PageCentralFactory.getInstance().createComponent(PageCentralFactory.CentralListType.NORMAL, personSash, SWT.NONE);
        pageCentral.setLayout(GridLayoutFactory.fillDefaults().create());
        pageCentral.setBackground(Colors.defaultBackground());
        // The hint asks for a list of at least 300 by 400 that grows to fill the space.
        pageCentral.setLayoutData(GridDataFactory.fillDefaults().hint(300, 400).grab(true, true).create());

        cmMember = new Composite(personSash, SWT.NONE);
        cmMember.setBackground(Colors.defaultBackground());
        cmMember.setLayout(GridLayoutFactory.fillDefaults().create());

        // Update sash weights
        personSash.setWeights(new int[] { getModel().firstControlWeight.get(), getModel().secondControlWeight.get() });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        addDisposeListener(new DisposeListener() {

            @Override
            public void widgetDisposed(DisposeEvent e) {
                // Listeners registered on the page central are cleared when this view is disposed.
                pageCentral.clearListeners();
            }
        });
        pageCentral.addSelectionListener((pageCentralInfo) -> {
            FederatedIntegerKey currentKey = getModel().selectedListItem.get();
            // The model is updated only for a new key, so selecting the same person again does not
            // rebuild the UI.
            if( getModel().selectedListItem.isNull()
                    || !currentKey.equals(pageCentralInfo.getKey())
                    ) {
                //Getting the PersonDTO
                PersonBasedDTO personBased = PersonDataCache.getInstance().getPersonBasedDTO(pageCentralInfo.getKey());

                if (!personBased.isCompany()) {
                    PersonDTO person = (PersonDTO) personBased;
                    getModel().selectedListItem.set(pageCentralInfo.getKey());
                    // Setting the person fires the controller's listener, which rebuilds the
                    // detail window. The key is set just before it.
                    getModel().person.set(person);
                    getModel().currentSelectedList.set(pageCentral.getSelectedList().getName());
                } else {
                    // companies are shown in the company app
                    Main.getInstance().getMainWindow().getCompanyApp().showForCompany(personBased, CompanyTab.DETAILS);
                }
            }
        });
        cmMember.addControlListener(new ControlAdapter() {

            @Override
            public void controlResized(ControlEvent e) {
                final int[] weights = personSash.getWeights();

                // Weights are passed with the scale flag, so the controller divides them by 10
                // before storing them.
                getController().storeSashWeights(weights, true);
            }
        });
    }

    public PageCentralComponent getPageCentral() {
        return pageCentral;
    }
    public Composite getCmMember() {
        return cmMember;
    }
    public SashForm getPersonSash() {
        return personSash;
    }
}
