package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * TABLE_OF_BAPIACKEV9的 Java 类.
 * 7:凭证行项目(非物业)
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACKEV9", propOrder = {"item"})
public class TABLEOFBAPIACKEV9 {

    // With no @XmlElement, entries are written as elements named after this field, "item";
    // renaming it changes the XML element name.
    protected List<BAPIACKEV9> item;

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
     * {@link BAPIACKEV9 }
     */
    public List<BAPIACKEV9> getItem() {
        // The list is created on first call, so this never returns null, even for a table read
        // with no entries. Output keeps list order.
        if (item == null) {
            item = new ArrayList<>();
        }
        return this.item;
    }

}
