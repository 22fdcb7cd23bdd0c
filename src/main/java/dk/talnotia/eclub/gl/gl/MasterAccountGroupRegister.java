/*
 * Reads masterAccountGroup elements from an XML root into an internal list of global id and name
 * pairs, then applyLocal writes each pair into a center's account groups. A group found by center
 * id and global id gets its global id and name overwritten, and one that is not found
 * (ObjectNotFoundException) is created with that name and id. The nested MasterAccountDTO hides
 * the package-level class of the same name inside this class.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.jdom.Element;

/** Register of master account groups read from XML, which can be applied to the account groups of a center.
 */
public class MasterAccountGroupRegister {

  private final List<MasterAccountDTO> groups;

  private MasterAccountGroupRegister(List<MasterAccountDTO> dto) {
    this.groups = dto;
  }

  public void applyLocal(CenterInfo centerInfo) {
    for (int p = 0; p < groups.size(); p++) {

      MasterAccountDTO dto = groups.get(p);

      try {
        // Each group is looked up on its own, so a center with N groups in the register gets N
        // lookups.
        AccountGroup accountGroup = AccountGroupUtil.getLocalHome().findByCenterAndGlobalId(centerInfo.getId(),
            dto.getGlobalId());
        accountGroup.setGlobalId(dto.getGlobalId());
        accountGroup.setName(dto.getName());
      }
      catch (ObjectNotFoundException e) {
        // the group does not exist in the center yet
        AccountGroupUtil.getLocalHome().create(centerInfo, dto.getName(), dto.getGlobalId());
      }

    }

  }

  public static MasterAccountGroupRegister getInstance(final Element rootElement) {

    List<MasterAccountDTO> dto = new ArrayList<MasterAccountDTO>();

    // Only direct children named masterAccountGroup are read; with none, the register is empty and
    // applyLocal does nothing.
    List<Element> masterAccountGroupElementList = rootElement.getChildren("masterAccountGroup");
    for (int i = 0; i < masterAccountGroupElementList.size(); i++) {
      Element xmlMasterAccountGroup = masterAccountGroupElementList.get(i);
      // getChildText yields null for a missing child element, and these values are stored without
      // any check.
      String globalId = xmlMasterAccountGroup.getChildText("globalId");
      String name = xmlMasterAccountGroup.getChildText("name");

      MasterAccountDTO accountGroupDTO = new MasterAccountDTO(globalId, name);

      dto.add(accountGroupDTO);
    }

    return new MasterAccountGroupRegister(dto);
  }

  /**
   * A plain holder of two strings; it has none of the validation the package-level DTO performs.
   */
  private static class MasterAccountDTO {

    private final String globalId;
    private final String name;

    public MasterAccountDTO(String globalId, String name) {
      this.globalId = globalId;
      this.name = name;
    }

    public final String getGlobalId() {
      return globalId;
    }

    public final String getName() {
      return name;
    }

  }

}
