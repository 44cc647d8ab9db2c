/*
 * Holds one vendor line of an accounting document. JAXB field access binds each field to an
 * upper-case element with underscores, written in propOrder order. Callers fill it through setters
 * that only store the value.
 */
package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * vendor line item
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACAP09", propOrder = { "itemnoacc", "vendorno", "compcode", "profitctr", "allocnmbr", "itemtext" })
public class BAPIACAP09 {

    // required = true marks every element as mandatory in the schema, but nothing in this class
    // checks it, so each field stays null until its setter runs.
    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    @XmlElement(name = "VENDOR_NO", required = true)
    protected String vendorno;
    @XmlElement(name = "COMP_CODE", required = true)
    protected String compcode;
    @XmlElement(name = "PROFIT_CTR", required = true)
    protected String profitctr;
    @XmlElement(name = "ALLOC_NMBR", required = true)
    protected String allocnmbr;
    @XmlElement(name = "ITEM_TEXT", required = true)
    protected String itemtext;

    // The item number is the only field with a getter; the other five are write-only.
    public String getITEMNOACC() {
        return itemnoacc;
    }

    public void setITEMNOACC(String value) {
        this.itemnoacc = value;
    }

    public void setVENDORNO(String value) {
        this.vendorno = value;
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
