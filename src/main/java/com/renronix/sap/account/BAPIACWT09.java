package com.renronix.sap.account;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * BAPIACWT09的 Java 类
 * 10:代扣代缴信息
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIACWT09", propOrder = {"itemnoacc", "wttype", "wtcode", "basamtlc", "basamttc", "basamtl2", "basamtl3", "manamtlc", "manamttc", "manamtl2", "manamtl3", "awhamtlc", "awhamttc", "awhamtl2", "awhamtl3", "basamtind", "manamtind"})
public class BAPIACWT09 {

    // Fields, not accessors, are bound. The propOrder list names these Java fields and fixes the
    // seventeen elements' output order, so renaming a field without updating propOrder stops the
    // JAXB context from being built.
    @XmlElement(name = "ITEMNO_ACC", required = true)
    protected String itemnoacc;
    // Type and code are independent short text values. Nothing here checks that a code belongs to
    // the type set beside it.
    @XmlElement(name = "WT_TYPE", required = true)
    protected String wttype;
    @XmlElement(name = "WT_CODE", required = true)
    protected String wtcode;
    // The amounts form a grid: base, invoice-association and assigned amounts, each in LC, TC, L2
    // and L3. No field is derived from another. Setting BAS_AMT_LC to 100.00 leaves BAS_AMT_TC
    // null, and a null amount is omitted rather than written as zero.
    @XmlElement(name = "BAS_AMT_LC", required = true)
    protected BigDecimal basamtlc;
    @XmlElement(name = "BAS_AMT_TC", required = true)
    protected BigDecimal basamttc;
    @XmlElement(name = "BAS_AMT_L2", required = true)
    protected BigDecimal basamtl2;
    @XmlElement(name = "BAS_AMT_L3", required = true)
    protected BigDecimal basamtl3;
    @XmlElement(name = "MAN_AMT_LC", required = true)
    protected BigDecimal manamtlc;
    @XmlElement(name = "MAN_AMT_TC", required = true)
    protected BigDecimal manamttc;
    @XmlElement(name = "MAN_AMT_L2", required = true)
    protected BigDecimal manamtl2;
    @XmlElement(name = "MAN_AMT_L3", required = true)
    protected BigDecimal manamtl3;
    @XmlElement(name = "AWH_AMT_LC", required = true)
    protected BigDecimal awhamtlc;
    @XmlElement(name = "AWH_AMT_TC", required = true)
    protected BigDecimal awhamttc;
    @XmlElement(name = "AWH_AMT_L2", required = true)
    protected BigDecimal awhamtl2;
    @XmlElement(name = "AWH_AMT_L3", required = true)
    protected BigDecimal awhamtl3;
    // BAS_AMT_IND and MAN_AMT_IND are one-character flags held as Strings. Their getter comments
    // describe them as marking the base and invoice-association amounts fixed. Nothing here ties a
    // flag to its amounts, so setting one neither fills nor clears the other.
    @XmlElement(name = "BAS_AMT_IND", required = true)
    protected String basamtind;
    @XmlElement(name = "MAN_AMT_IND", required = true)
    protected String manamtind;

    /**
     * ITEM NUMBER OF ACCOUNT DOCUMENT
     * Num
     * 6
     *
     * @return possible object is {@link String }
     */
    public String getITEMNOACC() {
        // The item number is text, so leading zeros given by the caller are kept exactly.
        return itemnoacc;
    }

    /**
     * Sets the value of the itemnoacc property.
     *
     * @param value allowed object is {@link String }
     */
    public void setITEMNOACC(String value) {
        this.itemnoacc = value;
    }

    /**
     * WTax Type
     * Typ
     * 3
     *
     * @return possible object is {@link String }
     */
    public String getWTTYPE() {
        return wttype;
    }

    /**
     * Sets the value of the wttype property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWTTYPE(String value) {
        this.wttype = value;
    }

    /**
     * WTax Code
     * WiCd3
     * 2
     *
     * @return possible object is {@link String }
     */
    public String getWTCODE() {
        return wtcode;
    }

    /**
     * Sets the value of the wtcode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWTCODE(String value) {
        this.wtcode = value;
    }

    /**
     * WT: Base Amount (Local Currency)
     * Bas.Wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getBASAMTLC() {
        return basamtlc;
    }

    /**
     * Sets the value of the basamtlc property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setBASAMTLC(BigDecimal value) {
        // Amount setters store the BigDecimal unchanged. Its scale is kept on output, so 100 and
        // 100.00 are written as different text, and a negative value passes through without any
        // sign check.
        this.basamtlc = value;
    }

    /**
     * WT: Base Amount (Document Currency)
     * Bas.Wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getBASAMTTC() {
        return basamttc;
    }

    /**
     * Sets the value of the basamttc property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setBASAMTTC(BigDecimal value) {
        this.basamttc = value;
    }

    /**
     * EWT: Base Amount (2nd Local Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getBASAMTL2() {
        return basamtl2;
    }

    /**
     * Sets the value of the basamtl2 property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setBASAMTL2(BigDecimal value) {
        this.basamtl2 = value;
    }

    /**
     * EWT: Base Amount (3rd Local Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getBASAMTL3() {
        return basamtl3;
    }

    /**
     * Sets the value of the basamtl3 property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setBASAMTL3(BigDecimal value) {
        this.basamtl3 = value;
    }

    /**
     * WT: Association with Invoice (Local Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getMANAMTLC() {
        return manamtlc;
    }

    /**
     * Sets the value of the manamtlc property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setMANAMTLC(BigDecimal value) {
        this.manamtlc = value;
    }

    /**
     * WT: Association with Invoice (Document Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getMANAMTTC() {
        return manamttc;
    }

    /**
     * Sets the value of the manamttc property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setMANAMTTC(BigDecimal value) {
        this.manamttc = value;
    }

    /**
     * EWT: Association with Invoice (2nd Local Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getMANAMTL2() {
        return manamtl2;
    }

    /**
     * Sets the value of the manamtl2 property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setMANAMTL2(BigDecimal value) {
        this.manamtl2 = value;
    }

    /**
     * EWT: Association with Invoice (3rd Local Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getMANAMTL3() {
        return manamtl3;
    }

    /**
     * Sets the value of the manamtl3 property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setMANAMTL3(BigDecimal value) {
        this.manamtl3 = value;
    }

    /**
     * WT: Assigned Amount (Local Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getAWHAMTLC() {
        return awhamtlc;
    }

    /**
     * Sets the value of the awhamtlc property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setAWHAMTLC(BigDecimal value) {
        this.awhamtlc = value;
    }

    /**
     * WT: Assigned Amount (Document Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getAWHAMTTC() {
        return awhamttc;
    }

    /**
     * Sets the value of the awhamttc property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setAWHAMTTC(BigDecimal value) {
        this.awhamttc = value;
    }

    /**
     * EWT: Assigned Amount (2nd Local Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getAWHAMTL2() {
        return awhamtl2;
    }

    /**
     * Sets the value of the awhamtl2 property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setAWHAMTL2(BigDecimal value) {
        this.awhamtl2 = value;
    }

    /**
     * EWT: Assigned Amount (3rd Local Currency)
     * Bas.wäh
     * 1
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getAWHAMTL3() {
        return awhamtl3;
    }

    /**
     * Sets the value of the awhamtl3 property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setAWHAMTL3(BigDecimal value) {
        this.awhamtl3 = value;
    }

    /**
     * WT: Base Amount Fixed
     * B
     * 1
     *
     * @return possible object is {@link String }
     */
    public String getBASAMTIND() {
        return basamtind;
    }

    /**
     * Sets the value of the basamtind property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBASAMTIND(String value) {
        this.basamtind = value;
    }

    /**
     * WT: Association with Invoice Fixed
     * M
     * 1
     *
     * @return possible object is {@link String }
     */
    public String getMANAMTIND() {
        return manamtind;
    }

    /**
     * Sets the value of the manamtind property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMANAMTIND(String value) {
        this.manamtind = value;
    }

}
