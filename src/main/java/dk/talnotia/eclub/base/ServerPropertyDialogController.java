/*
 * Keeps the key, mode, scope and pending value of one system property for an edit dialog and
 * writes it to the server on save. The dialog changes scope, value and translations through the
 * setters, then calls save(), which creates the property when the mode is creating and updates it
 * otherwise. Failures are reported to the user and end in a false return.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.props.SystemPropertyExistsException;
import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.program.Program;

public final class ServerPropertyDialogController<I extends Object> implements PropertyDialogController<I>{
    private final SystemPropertyKey<I> key;
    private final UIMode mode;
    private Scope scope;
    private I value;
    /**
     * Sent only on update; creation ignores it, and it stays null until setTranslations is called.
     */
    private TranslationsDTO translations;

    public ServerPropertyDialogController(SystemPropertyKey<I> key, UIMode mode, Scope scope, I value) {
        this.key = key;
        this.mode = mode;
        this.scope = scope;
        this.value = value;
    }

    /**
     * @return the mode
     */
    @Override
    public UIMode getMode() {
        return mode;
    }
    
    @Override
    public SystemPropertyKey<I> getKey() {
        return key;
    }
    
    @Override
    public Scope getScope() {
        return scope;
    }
    
    @Override
    public void setScope(Scope scope) {
        this.scope = scope;
    }
    
    @Override
    public boolean isScopeSelectionEnabled() {
        return true;
    }
    
    @Override
    public I getValue() {
        return value;
    }
    
    @Override
    public void setValue(I value) {
        this.value = value;
    }
    
    @Override
    public void setTranslations(TranslationsDTO translations) {
        this.translations = translations;
    }
    
    @Override
    public boolean save() {
        // A null value is never sent; the caller gets false and nothing is saved.
        if (value == null)
            return false;
        
        try {
            // React to what kind of save to use
            if (mode.isCreating()) {

                // Create returns right away, so the update call below runs only when not creating.
                FacadeClient.blocking(SystemPropertyFacade.class).createSystemProperty(key, scope, value);
                return true;
            }

            FacadeClient.blocking(SystemPropertyFacade.class).updateSystemProperty(key, scope, value, translations);
            return true;
        } catch (EJBException x) {
            SystemExceptionHandler.getSingleton().handle(x);
        } catch (SystemPropertyExistsException x) {
            SimpleDialogFactory.openErrorDialog(
                    Main.getInstance().getMainWindow().getShell(), "SystemPropertyAlreadyExists", new Object[] {SystemPropertyTextUtil.getName(key), scope.getName()});
        }
        return false;
    }
    
    @Override
    public void showDocumentation() {
        // Opens the key's documentation URL with the desktop's default program.
        Program.launch(getKey().getConfluenceURL());
    }
}
