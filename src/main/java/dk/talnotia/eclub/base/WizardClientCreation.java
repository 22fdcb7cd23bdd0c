/*
 * Wizard that registers this machine as a new client and starts it. create generates a session id
 * and constructs six pages; five also receive the wizard as their cache interface, and the login
 * page receives the enterprise security configuration and the session id. The setters of the cache
 * interfaces collect the center key, cash register key, client name and template. finish then logs
 * out of the enterprise provider when the session uses a token credential, calls
 * registerAndStartClient with the collected values and the session id, and stores the resulting
 * configuration. finish returns true on every path, so getClientConfiguration keeps its earlier
 * value (null at first) when registration fails.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.client.ClientInfoUtil;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.enterprise.login.EnterpriseSecurityClientConfigurationDTO;
import com.dorviren.security.enterprise.EnterpriseLogoutAction;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.ClientAlreadyRegisteredException;
import dk.talnotia.eclub.base.client.ClientConfiguration;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.base.client.NewClientConfiguration;
import dk.talnotia.eclub.base.client.SharedCashRegisterException;
import dk.talnotia.eclub.base.client.TemplateClientDTO;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.EmployeeTokenCredential;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;

import java.security.SecureRandom;
import java.util.Locale;

import javax.ejb.EJBException;

import org.apache.commons.lang.RandomStringUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class WizardClientCreation extends ClubLeadWizard implements IWizardCacheClientCreationWelcome, IWizardCacheLogin, IWizardCacheSelectClientCenter, IWizardCacheSelectCashRegister, IWizardCacheInstallationsRequired, IWizardCacheSelectTemplateClient
{
    private Integer centerKey;
    private Integer cashRegisterKey;
    private ClientConfiguration clientConfiguration;
    private String clientName;
    private String sessionId;
    /**
     * Absent means no template was chosen; it is passed to registration unchanged.
     */
    private Optional<TemplateClientDTO> templateClient = Optional.absent();

    public WizardClientCreation()
    {
        super(Locale.getDefault());
    }

    public void create()
    {
        // alphanumeric session id drawn from a cryptographically strong source
        this.sessionId = RandomStringUtils.random(20, 0, 0, true, true, null, new SecureRandom());
        setWindowTitle(getBundleText("titleWizardClientCreation"));

        new WizardPageClientCreationWelcome(this, this);
        // The login page receives the same session id that finish later passes to
        // registerAndStartClient, so both steps share one id.
        new WizardPageLogin(this, FacadeClient.blocking(ClientFacade.class)
                .getClientEnterpriseSecurityConfigurationForInstallation(), sessionId);
        new WizardPageSelectClientCenter(this, this);
        new WizardPageSelectCashRegister(this, this);
        new WizardPageSelectTemplateClient(this, this);
        new WizardPageInstallationsRequired(this, this);
    }

    @Override
    protected boolean finish()
    {
        // Released in the finally block, so the facade is returned on success and on every handled
        // exception.
        ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
        try
        {
            ClientInfo clientInfo = ClientInfoUtil.getClientInfoForClient();

            if (log.isDebugEnabled())
            {
                log.debug("Registering and starting up client: " + clientInfo);
            }

            // Token-based sessions are logged out of the enterprise provider before registration,
            // using a freshly fetched security configuration.
            if (shouldLogOutAuth0())
            {
                EnterpriseSecurityClientConfigurationDTO enterpriseSecurityConfigurationsDTO = FacadeClient.blocking(ClientFacade.class).getClientEnterpriseSecurityConfigurationForInstallation();

                final EnterpriseLogoutAction enterpriseLogoutAction = new EnterpriseLogoutAction(enterpriseSecurityConfigurationsDTO.getDomain(), enterpriseSecurityConfigurationsDTO.getClientId(), enterpriseSecurityConfigurationsDTO.getLogoutRedirectURL(), enterpriseSecurityConfigurationsDTO.isUseInternalBrowser());
                enterpriseLogoutAction.runIfValid();
            }

            // centerKey and cashRegisterKey are passed as held, so they are null if their setters
            // were never called; clientConfiguration is assigned only when this call returns
            // normally.
            this.clientConfiguration = facade.registerAndStartClient(clientInfo, centerKey, new NewClientConfiguration(cashRegisterKey), clientName, templateClient, sessionId);
        } catch (EJBException rx)
        {
            log.error(rx.toString(), rx);

            // A new Shell serves as the dialog's parent, so the error shows even without a wizard
            // window to attach to.
            MessageDialog.openError(new Shell(), "Startup error", "Dorviren could not start up.\n\nDetails: \n\n" + rx.getMessage());

            // Each failure branch returns true like the success path, so the wizard ends either
            // way and callers must check getClientConfiguration for null.
            return true;
        } catch (ClientAlreadyRegisteredException carx)
        {
            log.error("Client is already registered, should not happen", carx);

            return true;
        } catch (LicenseException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
            return true;
        } catch (SharedCashRegisterException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
            return true;
        } catch (ClientNotRegisteredException e)
        {
            log.error("Client is not registered, should not happen", e);

            return true;
        } finally
        {
            FacadeFactory.releaseFacade(facade);
        }
        return true;
    }

    /**
     * Expects an active session to exist; returns true only when its employee credential is an
     * EmployeeTokenCredential.
     */
    private boolean shouldLogOutAuth0()
    {
        ClientSession activeSession = SessionHandler.getInstance().getActiveSession();
        if (activeSession.getEmployeeCredential() instanceof EmployeeTokenCredential)
        {
            return true;
        }

        return false;
    }

    @Override
    public Integer getCenterKey()
    {
        return centerKey;
    }

    @Override
    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    /**
     * The int is boxed into the Integer field, so getCenterKey returns null until this has been
     * called.
     */
    @Override
    public void setCenterKey(int centerKey)
    {
        this.centerKey = centerKey;
    }

    @Override
    public void setCashRegisterKey(Integer cashRegisterKey)
    {
        this.cashRegisterKey = cashRegisterKey;
    }

    public ClientConfiguration getClientConfiguration()
    {
        return clientConfiguration;
    }

    @Override
    public void setTemplateClient(Optional<TemplateClientDTO> templateClient)
    {
        this.templateClient = templateClient;
    }
}
