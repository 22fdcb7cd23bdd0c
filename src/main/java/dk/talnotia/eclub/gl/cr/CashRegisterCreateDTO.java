/*
 * Settings for creating a cash register: the shared register fields plus a center fixed at
 * construction and a register type set later.
 */
package dk.talnotia.eclub.gl.cr;

public class CashRegisterCreateDTO extends CashRegisterBaseDTO {
	private final int center;
	private CashRegisterType type;

	public CashRegisterCreateDTO(int center) {
		super();
		this.center = center;
	}

	public int getCenter() {
		return center;
	}

	public CashRegisterType getType() {
		return type;
	}

	public void setType(CashRegisterType type) {
		this.type = type;
	}
}
