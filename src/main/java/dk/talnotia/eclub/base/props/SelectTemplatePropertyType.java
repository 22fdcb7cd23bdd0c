/*
 * An integer property type that also carries the template type it selects from and an optional
 * message delivery method.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.templates.TemplateType;

public class SelectTemplatePropertyType extends IntegerPropertyType {
    
    private final TemplateType templateType;
    private final MessageDeliveryMethod deliveryMethod;
    
    /**
     * The delivery method stays null with this constructor, so callers of getDeliveryMethod must
     * handle null.
     */
    public SelectTemplatePropertyType(TemplateType templateType) {
        this(templateType, null);
    }
    
    public SelectTemplatePropertyType(TemplateType templateType, MessageDeliveryMethod deliveryMethod) {
        this.templateType = templateType;
        this.deliveryMethod = deliveryMethod;
    }
    
    public TemplateType getTemplateType() {
        return templateType;
    }
    
    public MessageDeliveryMethod getDeliveryMethod() {
        return deliveryMethod;
    }
}
