package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * TABLE_OF_BAPIACGL09的 Java 类.
 * 1:总账科目
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACGL09", propOrder = {"item"})
public class TABLEOFBAPIACGL09 {

    // No @XmlElement is present, so every entry is written as an "item" element named after this
    // field; a rename alters the XML.
    protected List<BAPIACGL09> item;

    /**
     * Gets the value of the item property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BAPIACGL09 }
     */
    public List<BAPIACGL09> getItem() {
        // The list is created lazily, so callers never see null, even for an empty table. Entries
        // marshal in list order.
        if (item == null) {
            item = new ArrayList<>();
        }
        return this.item;
    }

}
