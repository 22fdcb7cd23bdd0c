/*
 * Maps one row of VENDING_MACHINE_SLIDES to a slide. The owning machine is held only as its
 * integer key, while the product is a lazy many-to-one association joined on the product's center
 * and id columns. Persistence reads and writes the protected getCmp/getCmr pairs. The public
 * getters of VendingMachineSlide delegate to those pairs and are marked transient so they are not
 * mapped a second time. A slide is built by ejbCreate after the caller has looked up its product,
 * takes its key from the slide sequence, and afterwards changes only through update with a DTO.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntity;
import dk.talnotia.eclub.gl.ic.ProductUtil;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity bean for {@link VendingMachineSlide}: a named slide of a vending machine (kept as its key)
 * holding up to a capacity of one product.
 */
@NamedQueries({
    // Selects every slide whose VENDING_MACHINE_ID equals positional parameter 1. The query names
    // the entity VendingMachineSlide, the name given in @Entity, not the Java class name.
    @NamedQuery(name = VendingMachineSlideEntity.FIND_BY_VENDING_MACHINE, query = "SELECT OBJECT(s) FROM VendingMachineSlide AS s WHERE s.cmpVendingMachineId = ?1"),
})
@Entity(name = "VendingMachineSlide")
@Table(name = "VENDING_MACHINE_SLIDES")
public class VendingMachineSlideEntity extends IntegerKeyBaseEntity implements VendingMachineSlide {

    // Package-private so the entity service can pass it to createNamedQuery. It must match the
    // name in the @NamedQuery above.
    static final String FIND_BY_VENDING_MACHINE = "VendingMachineSlide.findByVendingMachine";

    // Key of the owning machine, stored as a plain column rather than an association, so reading a
    // slide never loads a machine row.
    private Integer vendingMachineId;
    private String name;
    private Product product;
    private int productCapacity;

    @Column(name = "VENDING_MACHINE_ID")
    protected Integer getCmpVendingMachineId() {
        return vendingMachineId;
    }

    protected void setCmpVendingMachineId(Integer vendingMachineId) {
        this.vendingMachineId = vendingMachineId;
    }

    @Column(name = "NAME")
    protected String getCmpName() {
        return name;
    }

    protected void setCmpName(String name) {
        this.name = name;
    }

    // The lazy fetch means the product row is read when the product is first accessed, for example
    // in getDTO or update. The two join columns pair PRODUCT_CENTER and PRODUCT_ID with the
    // product's CENTER and ID.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class)
    @JoinColumns({
            @JoinColumn(name = "PRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "PRODUCT_ID", referencedColumnName = "ID") })
    protected Product getCmrProduct() {
        return product;
    }

    protected void setCmrProduct(Product product) {
        this.product = product;
    }

    @Column(name = "PRODUCT_CAPACITY")
    protected int getCmpProductCapacity() {
        return productCapacity;
    }

    protected void setCmpProductCapacity(int productCapacity) {
        this.productCapacity = productCapacity;
    }

    /**
     * The product is the one the create DTO names by its key, looked up by the caller.
     */
    public Integer ejbCreate(VendingMachineSlideCreateDTO slideDTO, Product slideProduct) {
        commonCreate();
        // Only the machine key, name and capacity come from the DTO. The product key in the DTO is
        // not read here, and the product passed in is stored as given.
        setCmpVendingMachineId(slideDTO.getVendingMachineKey());
        setCmpName(slideDTO.getName());
        setCmrProduct(slideProduct);
        setCmpProductCapacity(slideDTO.getProductCapacity());
        // The entity service ignores this result and persists the instance it built itself.
        return null;
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        // Tells the base entity which integer sequence belongs to slides.
        return IntegerSequenceType.VENDING_MACHINE_SLIDE_ID;
    }

    /**
     * Slides are removed when a machine's slides are replaced, so removal is allowed here, unlike
     * the base entity.
     */
    @Override
    @PreRemove
    public void ejbRemove() {
    }

    @Override
    @Transient
    public String getName() {
        return getCmpName();
    }

    @Override
    @Transient
    public Product getProduct() {
        return getCmrProduct();
    }

    @Override
    @Transient
    public int getProductCapacity() {
        return getCmpProductCapacity();
    }

    @Override
    @Transient
    public VendingMachineSlideDTO getDTO() {
        // The product is read once and supplies its key, name and price, so the DTO shows the
        // product's current price rather than a value stored on the slide.
        Product slideProduct = getProduct();
        return new VendingMachineSlideDTO(getPk(), getCmpVendingMachineId(), getName(), slideProduct.getKey(),
                slideProduct.getName(), slideProduct.getPrice(), getProductCapacity());
    }

    /**
     * Takes the name, product and capacity of the DTO; the slide stays on its machine.
     */
    @Override
    public void update(VendingMachineSlideDTO dto) {
        setCmpName(dto.getName());
        // The product is looked up again only when the key differs, which avoids a find when only
        // the name or capacity changed. Keys are compared with equals, so an equal key held in
        // another instance counts as unchanged.
        if (!dto.getProductKey().equals(getProduct().getKey())) {
            try {
                setCmrProduct(ProductUtil.getLocalHome().findByPrimaryKey(dto.getProductKey()));
            } catch (ObjectNotFoundException e) {
                // A product key that matches no product becomes an unchecked EJBException, so
                // update declares no checked exception. By this point the new name has already
                // been set on this instance.
                throw new EJBException(e);
            }
        }
        setCmpProductCapacity(dto.getProductCapacity());
    }
}
