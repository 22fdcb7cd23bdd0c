package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;

import org.eclipse.swt.widgets.Composite;

/**
 * Combo for choosing a corporate relation type, where "no type selected" is represented
 * by an absent {@link Optional} instead of null.
 */
public final class OptionalCorporateRelationTypeCombo extends ClubLeadCombo<Optional<CorporateRelationType>> {

    /**
     * An absent Optional stands for "no type", so the combo's data is never null.
     */
    protected static final Optional<CorporateRelationType> NONE_SELECTED = Optional.absent();

    /** 
     * Constructor.
     * @param parent the {@link Composite}
     */
    public OptionalCorporateRelationTypeCombo(Composite parent) {
        super(parent);
        BundleHandle bundle = ClientBundleHandleFactory.getGeneral();
        // The placeholder entry comes first, then one entry per CorporateRelationType in enum
        // order.
        add(bundle.getText("CorporateRelationType.select"), NONE_SELECTED);
        for (CorporateRelationType type : CorporateRelationType.values()) {
            add(bundle.getText(type), Optional.of(type));
        }
        //Pre-select no type
        selectByData(NONE_SELECTED);
    }
    

}
