/*
 * Builds the text of one table cell from a list of scoped roles, joining each role's display name
 * with its scope name in brackets.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;

import dk.talnotia.eclub.base.DisplayNameCombo;
import dk.talnotia.eclub.base.IBasicRole;

import java.util.List;

/**
 * Appends together all scoped roles in the list formatting it as a readable path.
 */
public final class RolePathColumnFormatter extends AbstractColumnFormatter<List<ScopedBasicRole>> {

    private final DisplayNameCombo<IBasicRole> cbTranslation;

    public RolePathColumnFormatter(DisplayNameCombo<IBasicRole> cbTranslation) {
        this.cbTranslation = cbTranslation;
    }

    @Override
    public String getText(List<ScopedBasicRole> object) {
        // For the roles Admin in Club A and Coach in Team B, the text is "Admin[Club A]/Coach[Team
        // B]". An empty list gives an empty string, and the slash goes only between entries.
        StringBuffer path = new StringBuffer();

        for (ScopedBasicRole scopedRole : object) {
            if (path.length() > 0) {
                path.append("/");
            }

            path.append(cbTranslation.getDisplayName(scopedRole.getRole()));
            path.append("[" + scopedRole.getScope().getName() + "]");
        }
        return path.toString();
    }
}
