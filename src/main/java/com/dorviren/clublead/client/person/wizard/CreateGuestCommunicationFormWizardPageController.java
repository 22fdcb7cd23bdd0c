/*
 * Controls the guest wizard page for contact permissions. The constructor fills the shared wizard
 * model with message categories, one selection flag per category and the available languages.
 * After that, listeners on the e-mail, SMS and center fields keep the default quick channel, the
 * charged-SMS flag, the category selections and the preferred language consistent. Entering the
 * page re-applies the default language, and leaving it for the next page validates the e-mail. The
 * country and center providers read the model's center each time they are asked, so they follow
 * later center changes.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.membership.sale.MessageCategoriesUtil;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.person.IllegalEmailFormatException;
import com.dorviren.clublead.server.base.QuickChannel;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class CreateGuestCommunicationFormWizardPageController extends BaseWizardPageController<CreateGuestWizardModel, CreateGuestWizardController> {
    private CreateGuestCommunicationFormWizardPageView view;
    private CreateGuestWizardController parentController;

    protected CreateGuestCommunicationFormWizardPageController(CreateGuestWizardController wizardNewPersonController, Composite wizardPageParentComposite) {
        super(wizardNewPersonController);
        this.view = new CreateGuestCommunicationFormWizardPageView(wizardPageParentComposite, this);
        this.parentController = wizardNewPersonController;

        getModel().allowLetter.set(true);

        refreshMessageCategories();
        loadAvailableLanguages();

        initController();
    }

    /**
     * Builds two lists that must stay aligned by index: the categories for the model's center, and
     * one BooleanField per category preset from that category's enabled flag. The allowEmail
     * listener walks the second list to clear every selection.
     */
    private void refreshMessageCategories() {
        List<MessageCategoryDTO> messageCategories = MessageCategoriesUtil.fetchMessageCategories(getModel().getCenter());
        List<BooleanField> messageCategorySelection = new ArrayList<BooleanField>(messageCategories.size());
        for (MessageCategoryDTO messageCategory : messageCategories) {
            messageCategorySelection.add(new BooleanField(messageCategory.getEnabled()));
        }

        getModel().messageCategories.set(messageCategories);
        getModel().messageCategorySelection.set(messageCategorySelection);
    }


    @Override
    protected void initListeners() {
        super.initListeners();

        IFieldListener<Object> preferredChannelListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                updatePreferedChannel();
            }
        };

        // E-mail and SMS changes both rerun the same check, so a channel that becomes disallowed
        // is dropped as the default quick channel.
        getModel().allowEmail.addListener(preferredChannelListener);
        getModel().allowSMS.addListener(preferredChannelListener);

        // De-select all message categories if e-mail is not allowed
        getModel().allowEmail.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                if (newValue != null && !newValue) { // Only when explicitly set to "No"
                    for (BooleanField messageCategory : getModel().messageCategorySelection.get()) {
                        messageCategory.set(false);
                    }
                }
            }
        });

        // Choosing a new center re-applies the configured default language.
        getModel().center.addListener((oldValue, newValue) -> {
            selectDefaultLanguage();
        });
    }

    private void loadAvailableLanguages() {
        getModel().availableLanguages.set(DataCache.getMemberConfiguration().getLanguagesAvailableForMembers());
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        selectDefaultLanguage();
        return super.enteringPageFromPrevious();
    }

    /**
     * Does nothing until a center is chosen. The language comes from the member configuration and
     * is applied only if it is among the languages loaded in the constructor; otherwise the
     * current preferred language stays.
     */
    private void selectDefaultLanguage() {
        if (getModel().center.isNull()) {
            return;
        }
        LanguageType centerLanguage = DataCache.getMemberConfiguration().getDefaultLanguageForMembers();
        if (getModel().availableLanguages.get().contains(centerLanguage)) {
            getModel().preferredLanguage.set(centerLanguage);
        }
    }

    private void updatePreferedChannel() {
        QuickChannel currentChannel = getModel().defaultQuickChannel.get(); // Get current value
        // Despite its name, this local is true only when SMS is explicitly set to No, and a null
        // value counts as not refused. The allowChargedSMS local below likewise is true only for
        // an explicit No.
        boolean allowSMS = getModel().allowSMS.get() != null && !getModel().allowSMS.get();
        boolean allowChargedSMS = getModel().allowChargedSMS.get() != null && !getModel().allowChargedSMS.get();

        // Example: with channel SMS and the SMS field false, the local allowSMS is true, so the
        // channel becomes NONE. A null permission never resets the channel.
        if (currentChannel == QuickChannel.EMAIL) {
            if (getModel().allowEmail.get() != null && !getModel().allowEmail.get()) {
                getModel().defaultQuickChannel.set(QuickChannel.NONE);
            }
        } else if (currentChannel == QuickChannel.SMS) {
            if (allowSMS) {
                getModel().defaultQuickChannel.set(QuickChannel.NONE);
            }
        }

        // When SMS is refused, charged SMS is forced to No unless it already is. For example, SMS
        // false with charged SMS true or null ends with charged SMS false.
        if (allowSMS && !allowChargedSMS) {
            getModel().allowChargedSMS.set(false);
        }
    }

    @Override
    public CreateGuestCommunicationFormWizardPageView getView() {
        return this.view;
    }

    @Override
    public CreateGuestWizardController getParentController() {
        return this.parentController;
    }

    @Override
    protected boolean leavingPageForNext() {
        // Only validate if user actually has entered something
        String email = getModel().email.get();
        // Skips validation when no e-mail was entered or e-mail is not allowed, so the wizard
        // moves on.
        if (email == null || !getModel().allowEmail.get()) {
            return true;
        }
        try {
            Email.validate(email);
        } catch (IllegalEmailFormatException e) {
            // Returning false keeps the user on this page after an error dialog that shows the
            // rejected address.
            SimpleDialogFactory.openErrorDialog("IllegalEmail", email);
            return false;
        }
        return true;
    }

    /**
     * Each call returns a new provider whose single country is looked up only when getCountries
     * runs, so it reflects whichever center is selected at that moment.
     */
    public CountriesProvider getCountriesProvider() {
        return new CountriesProvider() {

            @Override
            public CountriesData getCountries() {
                CountriesData countries = new CountriesData();
                countries.add(getCenter().getCountryInfo());
                return countries;
            }

            private CenterInfo getCenter() {
                CenterInfo center = getModel().center.get();
                if (center == null) {
                    center = DataCache.getCenter(); // Only if no center has been selected yet
                }
                return center;
            }
        };
    }

    /**
     * The center is read on every call and is null until one has been chosen.
     */
    public ICenterProvider getCenterProvider() {
        return () -> getModel().center.get();
    }
}
