package com.renronix.sap.account;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * BAPIPAREX的 Java 类
 * 10:扩展
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BAPIPAREX", propOrder = {"structure", "valuepart1", "valuepart2", "valuepart3", "valuepart4"})
public class BAPIPAREX {

    // The table name is plain text of up to 30 characters per its comment. Nothing here checks its
    // length or content.
    @XmlElement(name = "STRUCTURE", required = true)
    protected String structure;
    // Splitting an entry across the parts is left to the caller. With VALUEPART1 sized 1000, a
    // 1500-character entry puts its first 1000 characters here and the other 500 in VALUEPART2. A
    // longer value passed here is written whole.
    @XmlElement(name = "VALUEPART1", required = true)
    protected String valuepart1;
    @XmlElement(name = "VALUEPART2", required = true)
    protected String valuepart2;
    // Unused parts may stay null; a null part is omitted from the output rather than sent empty.
    @XmlElement(name = "VALUEPART3", required = true)
    protected String valuepart3;
    @XmlElement(name = "VALUEPART4", required = true)
    protected String valuepart4;

    /**
     * Table Name
     * Tabname
     * 30
     *
     * @return possible object is {@link String }
     */
    public String getSTRUCTURE() {
        return structure;
    }

    /**
     * Sets the value of the structure property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSTRUCTURE(String value) {
        this.structure = value;
    }

    /**
     * Table entry
     * Item
     * 1000
     *
     * @return possible object is {@link String }
     */
    public String getVALUEPART1() {
        return valuepart1;
    }

    /**
     * Sets the value of the valuepart1 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVALUEPART1(String value) {
        this.valuepart1 = value;
    }

    /**
     * The VALUEPART2 is used only if the structure in the EXTENSION field is longer than 1000 characters.
     *
     * @return possible object is {@link String }
     */
    public String getVALUEPART2() {
        return valuepart2;
    }

    /**
     * Sets the value of the valuepart2 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVALUEPART2(String value) {
        this.valuepart2 = value;
    }

    /**
     * This part is not usually filled
     *
     * @return possible object is {@link String }
     */
    public String getVALUEPART3() {
        return valuepart3;
    }

    /**
     * Sets the value of the valuepart3 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVALUEPART3(String value) {
        this.valuepart3 = value;
    }

    /**
     * This part is not usually filled
     *
     * @return possible object is {@link String }
     */
    public String getVALUEPART4() {
        return valuepart4;
    }

    /**
     * Sets the value of the valuepart4 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVALUEPART4(String value) {
        this.valuepart4 = value;
    }

}
