package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, with nineteen entries in propOrder. Any field added to the class must be added
 * there too, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACCAIT", propOrder = {
    "itemnoacc",
    "contacct",
    "maintrans",
    "subtrans",
    "funcarea",
    "fmarea",
    "cmmtitem",
    "fundsctr",
    "fund",
    "agreementguid",
    "funcarealong",
    "cmmtitemlong",
    "grantnbr",
    "vtref",
    "vtrefguid",
    "extobjectid",
    "busscenario",
    "referenceno",
    "budgetperiod"
})
public class BAPIACCAIT {

    // Each element name is set explicitly. Renaming a field therefore leaves the XML name
    // unchanged, but the propOrder entry must be renamed with it.
    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    @XmlElement(name = "CONT_ACCT", required = true)
    protected String contacct;
    @XmlElement(name = "MAIN_TRANS", required = true)
    protected String maintrans;
    @XmlElement(name = "SUB_TRANS", required = true)
    protected String subtrans;
    @XmlElement(name = "FUNC_AREA", required = true)
    protected String funcarea;
    @XmlElement(name = "FM_AREA", required = true)
    protected String fmarea;
    @XmlElement(name = "CMMT_ITEM", required = true)
    protected String cmmtitem;
    @XmlElement(name = "FUNDS_CTR", required = true)
    protected String fundsctr;
    @XmlElement(name = "FUND", required = true)
    protected String fund;
    // byte[] binds to xs:base64Binary, so the bytes are sent base64-encoded, not as text. A null
    // array leaves the element out.
    @XmlElement(name = "AGREEMENT_GUID", required = true)
    protected byte[] agreementguid;
    // FUNC_AREA_LONG and FUNC_AREA are separate elements. Nothing here copies or checks one
    // against the other.
    @XmlElement(name = "FUNC_AREA_LONG", required = true)
    protected String funcarealong;
    // CMMT_ITEM_LONG is likewise independent of CMMT_ITEM.
    @XmlElement(name = "CMMT_ITEM_LONG", required = true)
    protected String cmmtitemlong;
    @XmlElement(name = "GRANT_NBR", required = true)
    protected String grantnbr;
    @XmlElement(name = "VTREF", required = true)
    protected String vtref;
    // Same binding as AGREEMENT_GUID: base64 on the wire, and left out when null.
    @XmlElement(name = "VTREF_GUID", required = true)
    protected byte[] vtrefguid;
    @XmlElement(name = "EXT_OBJECT_ID", required = true)
    protected String extobjectid;
    @XmlElement(name = "BUS_SCENARIO", required = true)
    protected String busscenario;
    @XmlElement(name = "REFERENCE_NO", required = true)
    protected String referenceno;
    @XmlElement(name = "BUDGET_PERIOD", required = true)
    protected String budgetperiod;

    /**
     * Gets the value of the itemnoacc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getITEMNOACC() {
        // Accessor names mirror the element names. JAXB ignores these accessors under field
        // access.
        return itemnoacc;
    }

    /**
     * Sets the value of the itemnoacc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setITEMNOACC(String value) {
        // Stores the value unchanged, with no length or format check. Null is accepted.
        this.itemnoacc = value;
    }

    /**
     * Gets the value of the contacct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCONTACCT() {
        return contacct;
    }

    /**
     * Sets the value of the contacct property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCONTACCT(String value) {
        this.contacct = value;
    }

    /**
     * Gets the value of the maintrans property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMAINTRANS() {
        return maintrans;
    }

    /**
     * Sets the value of the maintrans property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMAINTRANS(String value) {
        this.maintrans = value;
    }

    /**
     * Gets the value of the subtrans property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSUBTRANS() {
        return subtrans;
    }

    /**
     * Sets the value of the subtrans property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSUBTRANS(String value) {
        this.subtrans = value;
    }

    /**
     * Gets the value of the funcarea property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFUNCAREA() {
        return funcarea;
    }

    /**
     * Sets the value of the funcarea property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFUNCAREA(String value) {
        this.funcarea = value;
    }

    /**
     * Gets the value of the fmarea property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFMAREA() {
        return fmarea;
    }

    /**
     * Sets the value of the fmarea property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFMAREA(String value) {
        this.fmarea = value;
    }

    /**
     * Gets the value of the cmmtitem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCMMTITEM() {
        return cmmtitem;
    }

    /**
     * Sets the value of the cmmtitem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCMMTITEM(String value) {
        this.cmmtitem = value;
    }

    /**
     * Gets the value of the fundsctr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFUNDSCTR() {
        return fundsctr;
    }

    /**
     * Sets the value of the fundsctr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFUNDSCTR(String value) {
        this.fundsctr = value;
    }

    /**
     * Gets the value of the fund property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFUND() {
        return fund;
    }

    /**
     * Sets the value of the fund property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFUND(String value) {
        this.fund = value;
    }

    /**
     * Gets the value of the agreementguid property.
     * 
     * @return
     *     possible object is
     *     {@link byte[]}
     *     
     */
    public byte[] getAGREEMENTGUID() {
        // Returns the stored array itself. A caller that changes its contents changes what this
        // object marshals.
        return agreementguid;
    }

    /**
     * Sets the value of the agreementguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link byte[]}
     *     
     */
    public void setAGREEMENTGUID(byte[] value) {
        // Keeps the caller's array reference without copying it. Later changes to that array show
        // up in the XML.
        this.agreementguid = value;
    }

    /**
     * Gets the value of the funcarealong property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFUNCAREALONG() {
        return funcarealong;
    }

    /**
     * Sets the value of the funcarealong property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFUNCAREALONG(String value) {
        this.funcarealong = value;
    }

    /**
     * Gets the value of the cmmtitemlong property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCMMTITEMLONG() {
        return cmmtitemlong;
    }

    /**
     * Sets the value of the cmmtitemlong property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCMMTITEMLONG(String value) {
        this.cmmtitemlong = value;
    }

    /**
     * Gets the value of the grantnbr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGRANTNBR() {
        return grantnbr;
    }

    /**
     * Sets the value of the grantnbr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGRANTNBR(String value) {
        this.grantnbr = value;
    }

    /**
     * Gets the value of the vtref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVTREF() {
        return vtref;
    }

    /**
     * Sets the value of the vtref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVTREF(String value) {
        this.vtref = value;
    }

    /**
     * Gets the value of the vtrefguid property.
     * 
     * @return
     *     possible object is
     *     {@link byte[]}
     *     
     */
    public byte[] getVTREFGUID() {
        // Returns the stored array itself, not a copy.
        return vtrefguid;
    }

    /**
     * Sets the value of the vtrefguid property.
     * 
     * @param value
     *     allowed object is
     *     {@link byte[]}
     *     
     */
    public void setVTREFGUID(byte[] value) {
        // Keeps the caller's array reference. Changing the array later changes what is marshalled.
        this.vtrefguid = value;
    }

    /**
     * Gets the value of the extobjectid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEXTOBJECTID() {
        return extobjectid;
    }

    /**
     * Sets the value of the extobjectid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEXTOBJECTID(String value) {
        this.extobjectid = value;
    }

    /**
     * Gets the value of the busscenario property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBUSSCENARIO() {
        return busscenario;
    }

    /**
     * Sets the value of the busscenario property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBUSSCENARIO(String value) {
        this.busscenario = value;
    }

    /**
     * Gets the value of the referenceno property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getREFERENCENO() {
        return referenceno;
    }

    /**
     * Sets the value of the referenceno property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setREFERENCENO(String value) {
        this.referenceno = value;
    }

    /**
     * Gets the value of the budgetperiod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBUDGETPERIOD() {
        return budgetperiod;
    }

    /**
     * Sets the value of the budgetperiod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBUDGETPERIOD(String value) {
        this.budgetperiod = value;
    }

}
