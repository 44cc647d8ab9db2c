package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * TABLE_OF_BAPIACAR09的 Java 类.
 * 2:客户信息
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACAR09", propOrder = {"item"})
public class TABLEOFBAPIACAR09 {

    // With no @XmlElement, each entry marshals as an element named after this field, "item";
    // renaming the field changes the XML.
    protected List<BAPIACAR09> item;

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
     * {@link BAPIACAR09 }
     */
    public List<BAPIACAR09> getItem() {
        // The list is made lazily, so callers always get a modifiable list, even for an empty
        // table. Entries are written in list order.
        if (item == null) {
            item = new ArrayList<>();
        }
        return this.item;
    }

}
