package dk.talnotia.eclub.templates;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Template List Data Transfer Object.
 */
public final class TemplateListDTO implements Serializable {
    /**
     * Groups templates by layout. Order inside a list is the order they were added; the order of
     * the layouts is not defined.
     */
    private final Map<TemplateLayout,List<TemplateTO>> map = new HashMap<TemplateLayout,List<TemplateTO>>();

    /**
     * Add a template to this list.
     * @param template the template to add
     */
    public void add(TemplateTO template) {
        // HashMap accepts a null key, so templates without a layout are grouped together under
        // null.
        List<TemplateTO> templateList = map.get(template.getLayout());
        if (templateList == null) {
            templateList = new ArrayList<TemplateTO>();
            map.put(template.getLayout(), templateList);
        }
        templateList.add(template);
    }

    /**
     * Returns all templates associated with the given layout.
     * @param layout the layout
     * @return a list of Templates
     */
    public List<TemplateTO> getTemplates(TemplateLayout layout) {
        // An unknown layout gets a new empty list that is not stored, so adding to it never
        // changes this object. A known layout returns the live list.
        if (map.get(layout)==null) {
            return new ArrayList<TemplateTO>();
        }
        return map.get(layout);
    }

    /**
     * Returns all templates associated in this list.
     * @return a list of Templates
     */
    public List<TemplateTO> getAllTemplates() {
        ArrayList<TemplateTO> allTemplates = new ArrayList<TemplateTO>();
        Collection<List<TemplateTO>> collection = map.values();
        for (List<TemplateTO> list : collection) {
            allTemplates.addAll(list);
        }
        return allTemplates;
    }
}
