package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * TABLE_OF_BAPIACCR09的 Java 类.
 * 9:货币金额
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACCR09", propOrder = {"item"})
public class TABLEOFBAPIACCR09 {

    // With no @XmlElement, each entry becomes an element named "item" after this field; renaming
    // the field renames the element.
    protected List<BAPIACCR09> item;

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
     * {@link BAPIACCR09 }
     */
    public List<BAPIACCR09> getItem() {
        // The list is built on first call, so an empty table yields an empty list, never null.
        // Order on output follows the list.
        if (item == null) {
            item = new ArrayList<>();
        }
        return this.item;
    }

}
