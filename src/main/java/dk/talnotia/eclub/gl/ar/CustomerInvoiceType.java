/*
 * Customer invoice kinds, payment request and sales receipt, plus ALL, each carrying a display
 * name.
 */
package dk.talnotia.eclub.gl.ar;

public enum CustomerInvoiceType {
    PAYMENT_REQUEST ("Payment Request"),
    SALES_RECEIPT ("Sales Receipt"),
    ALL ("All");

    private String typeName;
    private CustomerInvoiceType (String name){
        this.typeName = name;
    }
    public String getTypeName(){
        return typeName;
    }
}
