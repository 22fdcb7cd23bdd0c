package com.dorviren.clublead.gl.ic;

/**
 * A {@link FrequentProductDTO} is a {@link FrequentProductsItemCreateDTO} with a global id.
 * 
 * @see FrequentProductsListDTO
 */
public class FrequentProductDTO extends FrequentProductsItemCreateDTO {

   /**
    * The global identity of the {@link FrequentProductDTO}
    */
   private final String globalId;

   /**
    * Create a transient frequent product DTO.
    *
    * @param globalId The id of the frequent product
    * @param productId The id of the product
    * @param rank The rank of the product
    */
   public FrequentProductDTO(String globalId, int productId, int rank) {
      // Product id and rank live in the parent; this class adds only the global id. No argument is
      // checked.
      super(productId, rank);
      this.globalId = globalId;
   }

   /**
    * @return the global frequent product id.
    */
   public String getGlobalId() {
      return globalId;
   }

}
