/*
 * Pairs a person with one of their account receivables as a serializable quick-pick item whose
 * display text comes from the receivable.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.util.QuickPickItem;

import java.io.Serializable;

public final class PersonWithAccountReceivableDTO implements Serializable, QuickPickItem {
    
    private final PersonTO person;
    
    private final AccountReceivableDTO accountReceivable;
    
    public PersonWithAccountReceivableDTO(PersonTO person, AccountReceivableDTO accountReceivable) {
        
        // Both arguments are required; a null for either fails at construction with
        // NullPointerException, so the getters and getText never see null.
        if (person == null) {
            
            throw new NullPointerException();
            
        }
        
        if (accountReceivable == null) {
            
            throw new NullPointerException();
            
        }
        
        this.person = person;
        this.accountReceivable = accountReceivable;
        
    }
    
    public PersonTO getPerson() {
        
        return person;
        
    }
    
    public AccountReceivableDTO getAccountReceivable() {
        
        return accountReceivable;
        
    }
    
    /**
     * The display text is the receivable's, not the person's name.
     */
    public String getText() {
        
        return accountReceivable.getText();
        
    }
    
}
