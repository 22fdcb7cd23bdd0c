/*
 * Opens the member service configuration module. showScheduledPriceAdministration stores a company
 * agreement in a pending field. It builds a model whose list and item are picked by localized text
 * from the view's bundle, then switches to the app. createController passes the pending agreement
 * to the next controller it builds and then clears it.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.service.MemberServiceConfigurationController;
import com.dorviren.clublead.client.person.service.MemberServiceConfigurationModel;
import com.dorviren.clublead.client.person.service.MemberServiceConfigurationView;
import com.dorviren.clublead.server.base.AppName;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class MemberServiceApp extends App<MemberServiceConfigurationModel> {
    /**
     * This agreement is waiting for the next controller created and is absent by default.
     */
    private Optional<CompanyAgreementDTO> companyAgreementToSearchOn = Optional.absent();
    
    public MemberServiceApp() {
        super(AppName.MEMBER_SERVICE, CustomImageDescriptor.ICON_PERSON_INFO_GREY, CustomImageDescriptor.ICON_PERSON_INFO_COLOR, false);
    }

    @Override
    public Class<MemberServiceConfigurationModel> getPersistedModelClass() {
        return MemberServiceConfigurationModel.class;
    }

    @Override
    public MemberServiceConfigurationController createController(Composite parent, MemberServiceConfigurationModel model) {
        MemberServiceConfigurationController controller = new MemberServiceConfigurationController(parent, model, companyAgreementToSearchOn);
        // The pending agreement is cleared once it has been handed over, so later controllers
        // start without it.
        companyAgreementToSearchOn = Optional.absent();
        return controller;
    }
    
    public void showScheduledPriceAdministration(CompanyAgreementDTO companyAgreement) {
        // A null agreement throws NullPointerException here, before the pending field or the
        // window is touched.
        Preconditions.checkNotNull(companyAgreement);
        
        // This must be set before switchToApp, since the agreement is only read when a controller
        // is created.
        companyAgreementToSearchOn = Optional.of(companyAgreement);
        
        BundleHandle bundle = ClientBundleHandleFactory.getCustom(MemberServiceConfigurationView.class);
        MemberServiceConfigurationModel model = new MemberServiceConfigurationModel();
        model.expand.set(true);
        // The list and item are chosen by the texts under the "title" and
        // "scheduledPriceAdministration" keys in the view's bundle, so they follow the active
        // locale.
        model.currentSelectedList.set(bundle.getText("title"));
        model.selectedListItem.set(bundle.getText("scheduledPriceAdministration"));
        Main.getInstance().getMainWindow().switchToApp(this, model);
    }
    
    public interface PostSelection {
        void selectList(MemberServiceConfigurationController controller);
    }
}
