/*
 * Loads subscription prices for one center and stores them on the model so the view can show them,
 * optionally narrowed by a company agreement and by the checked receiver groups. The constructor
 * seeds the model's center and option flags, loads receiver groups and prices, and only then
 * builds the view. Listeners on model fields reload the data that depends on them: a center change
 * reloads groups, agreements and prices, a company change reloads agreements, and agreement,
 * group-selection and privilege-flag changes reload prices. Each loader reads the center first and
 * clears its output field when there is none; otherwise it calls a server facade through
 * FacadeCaller and stores the result on the model.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.privilege.ReceiverGroupFacade;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionPrivilegePriceDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applet controller
 */
public final class SubscriptionPrivilegePriceController extends
        BaseController<SubscriptionPrivilegePriceModel> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(SubscriptionPrivilegePriceController.class);

    private final SubscriptionPrivilegePriceView view;

    /**
     * Controller constructor
     * 
     * @param parent parent in which to build view
     * @param model model to base controller on
     * @param titleComposite title composite be passed on to view
     */
    public SubscriptionPrivilegePriceController(Composite parent,
            SubscriptionPrivilegePriceModel model, Composite titleComposite) {
        super(model);
        // Fill model
        getModel().center.set(DataCache.getCenter());
        // Prices start limited to rows with a privilege, and the price table starts in its
        // non-detailed form.
        getModel().onlyWithPrivilege.set(true);
        getModel().detailed.set(false);
        // Groups and prices are loaded before the view exists, so the view starts out bound to
        // filled fields; agreements load only later, through the center or company listeners.
        loadReceiverGroups();
        loadPrices();
        // Init view
        view = new SubscriptionPrivilegePriceView(parent, this, titleComposite);
        initController();
    }

    @Override
    protected SubscriptionPrivilegePriceModel createNewModel() {
        return new SubscriptionPrivilegePriceModel();
    }

    @Override
    public SubscriptionPrivilegePriceView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The order matters: loadAgreements can change selectedCompanyAgreement, and loadPrices
        // reads that field, so prices are loaded last. Setting the selection can also fire the
        // agreement listener, so prices may load more than once for one center change.
        getModel().center.addListener(new IFieldListener<CenterInfo>() {

            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
                loadReceiverGroups();
                loadAgreements();
                loadPrices();
            }
        });

        getModel().selectedReceiverGroups.addListener(new IFieldListener<List<ReceiverGroupDTO>>() {

            @Override
            public void valueChanged(List<ReceiverGroupDTO> oldValue, List<ReceiverGroupDTO> newValue) {
                loadPrices();
            }
        });

        // For a non-null company, prices are not reloaded here directly; they reload through the
        // selectedCompanyAgreement listener when loadAgreements picks an agreement. Clearing the
        // company reloads prices explicitly, so the agreement filter is dropped from the query.
        getModel().company.addListener(new IFieldListener<CompanyDTO>() {

            @Override
            public void valueChanged(CompanyDTO oldValue, CompanyDTO newValue) {
                loadAgreements();
                if (newValue == null) {
                    loadPrices();
                }
            }
        });

        getModel().selectedCompanyAgreement.addListener(new IFieldListener<CompanyAgreementDTO>() {

            @Override
            public void valueChanged(CompanyAgreementDTO oldValue, CompanyAgreementDTO newValue) {
                loadPrices();
            }
        });

        // The listener ignores both values and only triggers a reload. The detailed flag is not
        // attached here because it changes only the table layout, which the view rebuilds.
        IFieldListener<Object> loadListener = new IFieldListener<Object>() {

            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                loadPrices();
            }
        };
        getModel().onlyWithPrivilege.addListener(loadListener);
    }

    /**
     * Loads receiver groups and inserts them on the model
     */
    private void loadReceiverGroups() {

        // Without a center the group list is set to null, not to an empty list.
        final CenterInfo center = getModel().center.get();
        if (center == null) {
            getModel().receiverGroups.set(null);
            return;
        }

        Collection<ReceiverGroupDTO> receiverGroups = FacadeCaller.callFacade(ReceiverGroupFacade.class,
                "Loading target groups",
                new IFacadeCallerProvider<ReceiverGroupFacade, Collection<ReceiverGroupDTO>>() {

                    @Override
                    public Collection<ReceiverGroupDTO> callFacade(ReceiverGroupFacade facade)
                            throws EJBException {
                        // Asks for the target groups of the selected center by its id, with null
                        // as the second argument.
                        return facade.getTargetGroupsForSubscriptions(center.getId(), null);
                    };
                });
        getModel().receiverGroups.set(receiverGroups);
    }

    private void loadAgreements() {

        // Agreements depend on both company and center. If either is missing, the list and the
        // selection are both cleared, so a stale agreement is never sent to loadPrices.
        final CompanyDTO company = getModel().company.get();
        if (company == null) {
            getModel().companyAgreements.set(null);
            getModel().selectedCompanyAgreement.set(null);
            return;
        }
        final CenterInfo center = getModel().center.get();
        if (center == null) {
            getModel().companyAgreements.set(null);
            getModel().selectedCompanyAgreement.set(null);
            return;
        }

        Collection<CompanyAgreementDTO> agreements = FacadeCaller.callFacade(CompanyFacade.class,
                "Loading agreements",
                new IFacadeCallerProvider<CompanyFacade, Collection<CompanyAgreementDTO>>() {

                    @Override
                    public Collection<CompanyAgreementDTO> callFacade(CompanyFacade facade) throws EJBException {
                        // The facade is given the company's key and the center id, and the
                        // agreements are taken from the result.
                        return facade.getCompanyAgreementsForCompany(company.getPk(), center.getId(), null).getAgreements();
                    }
                });
        getModel().companyAgreements.set(agreements);
        CompanyAgreementDTO selectedAgreement = getModel().selectedCompanyAgreement.get();
        // A previous selection is kept only if the new list still contains it; otherwise the first
        // agreement is chosen, or none if the list is empty. Example: selected A, new list [B, C],
        // so B is selected and the agreement listener reloads prices.
        if (selectedAgreement == null || !agreements.contains(selectedAgreement)) {
            if (agreements.size() == 0) {
                getModel().selectedCompanyAgreement.set(null);
            }
            else {
                getModel().selectedCompanyAgreement.set(agreements.iterator().next());
            }
        }
    }

    private void loadPrices() {

        final CenterInfo center = getModel().center.get();
        if (center == null) {
            getModel().prices.set(null);
            return;
        }

        // onlyWithPrivilege is unboxed here, so the field must hold a value; the constructor sets
        // it to true.
        final boolean onlyWithPrivilege = getModel().onlyWithPrivilege.get();

        final CompanyAgreementDTO companyAgreement = getModel().selectedCompanyAgreement.get();
        final List<ReceiverGroupDTO> receiverGroups = getModel().selectedReceiverGroups.get();
        List<SubscriptionPrivilegePriceDTO> prices = FacadeCaller.callFacade(SubscriptionFacade.class,
                "Loading prices", new IFacadeCallerProvider<SubscriptionFacade, List<SubscriptionPrivilegePriceDTO>>() {

                    @Override
                    public List<SubscriptionPrivilegePriceDTO> callFacade(SubscriptionFacade facade) throws EJBException {
                        // A missing agreement is sent as a null key, and a null group selection is
                        // sent as a null array rather than an empty one. Both filters are optional
                        // on this call.
                        return facade.getSubscriptionPrices(companyAgreement != null ? companyAgreement.getCompanyAgreementKey()
                                : null, toIntArray(receiverGroups), center.getId(), null, onlyWithPrivilege, null);
                    };
                });
        getModel().prices.set(prices);
    }

    /**
     * Turns the groups into their integer keys in iteration order, e.g. groups with keys 4 and 9
     * give [4, 9]. A null collection gives null, and an empty one gives a zero-length array.
     */
    private int[] toIntArray(Collection<ReceiverGroupDTO> col) {
        int[] intArray = null;
        if (col != null) {
            intArray = new int[col.size()];
            int counter = 0;
            for (ReceiverGroupDTO dto : col) {
                intArray[counter++] = dto.getKey();
            }
        }
        return intArray;
    }
}
