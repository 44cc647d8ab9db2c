/*
 * Holds one customer line of an accounting document, bound by JAXB field access to upper-case
 * elements in the order propOrder gives. Its layout matches the vendor line in BAPIACAP09 except
 * that it carries CUSTOMER where that one carries VENDOR_NO.
 */
package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * customer line item
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACAR09", propOrder = { "itemnoacc", "customer", "compcode", "profitctr", "allocnmbr", "itemtext" })
public class BAPIACAR09 {

    // required = true only declares the element mandatory in the schema; no code here enforces it,
    // so an unset field is still null.
    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    @XmlElement(name = "CUSTOMER", required = true)
    protected String customer;
    @XmlElement(name = "COMP_CODE", required = true)
    protected String compcode;
    @XmlElement(name = "PROFIT_CTR", required = true)
    protected String profitctr;
    @XmlElement(name = "ALLOC_NMBR", required = true)
    protected String allocnmbr;
    @XmlElement(name = "ITEM_TEXT", required = true)
    protected String itemtext;

    // Only the item number can be read back; the other fields have setters alone.
    public String getITEMNOACC() {
        return itemnoacc;
    }

    public void setITEMNOACC(String value) {
        this.itemnoacc = value;
    }

    public void setCUSTOMER(String value) {
        this.customer = value;
    }

    public void setCOMPCODE(String value) {
        this.compcode = value;
    }

    public void setPROFITCTR(String value) {
        this.profitctr = value;
    }

    public void setALLOCNMBR(String value) {
        this.allocnmbr = value;
    }

    public void setITEMTEXT(String value) {
        this.itemtext = value;
    }
}
