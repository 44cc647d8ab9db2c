/*
 * Holds one account line of an accounting document, bound by JAXB field access to upper-case
 * elements in propOrder order. Besides the fields it shares with the vendor and customer lines, it
 * carries GL_ACCOUNT, CUSTOMER, DE_CRE_IND, TAX_CODE and COSTCENTER, ten elements in all. Only the
 * item number can be read back; the other nine fields have setters alone.
 */
package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * G/L account line item
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACGL09", propOrder = { "itemnoacc", "glaccount", "compcode", "profitctr", "customer", "decreind", "allocnmbr", "itemtext", "taxcode", "costcenter" })
public class BAPIACGL09 {

    // As in the other line types, required = true only marks the element as mandatory in the
    // schema. A field whose setter is never called stays null.
    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    @XmlElement(name = "GL_ACCOUNT", required = true)
    protected String glaccount;
    @XmlElement(name = "COMP_CODE", required = true)
    protected String compcode;
    @XmlElement(name = "PROFIT_CTR", required = true)
    protected String profitctr;
    @XmlElement(name = "CUSTOMER", required = true)
    protected String customer;
    @XmlElement(name = "DE_CRE_IND", required = true)
    protected String decreind;
    @XmlElement(name = "ALLOC_NMBR", required = true)
    protected String allocnmbr;
    @XmlElement(name = "ITEM_TEXT", required = true)
    protected String itemtext;
    @XmlElement(name = "TAX_CODE", required = true)
    protected String taxcode;
    @XmlElement(name = "COSTCENTER", required = true)
    protected String costcenter;

    // The only getter here, mirroring the vendor and customer lines, so a caller can read back the
    // item number it assigned.
    public String getITEMNOACC() {
        return itemnoacc;
    }

    public void setITEMNOACC(String value) {
        this.itemnoacc = value;
    }

    public void setGLACCOUNT(String value) {
        this.glaccount = value;
    }

    public void setCOMPCODE(String value) {
        this.compcode = value;
    }

    public void setPROFITCTR(String value) {
        this.profitctr = value;
    }

    public void setCUSTOMER(String value) {
        this.customer = value;
    }

    public void setDECREIND(String value) {
        this.decreind = value;
    }

    public void setALLOCNMBR(String value) {
        this.allocnmbr = value;
    }

    public void setITEMTEXT(String value) {
        this.itemtext = value;
    }

    public void setTAXCODE(String value) {
        this.taxcode = value;
    }

    public void setCOSTCENTER(String value) {
        this.costcenter = value;
    }
}
