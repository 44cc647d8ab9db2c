package com.renronix.sap.account;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * TABLE_OF_BAPIACKEC9的 Java 类.
 * 6:其他实体
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TABLE_OF_BAPIACKEC9", propOrder = {"item"})
public class TABLEOFBAPIACKEC9 {

    // This unannotated field names each marshalled entry "item"; renaming the field renames every
    // entry element in the XML.
    protected List<BAPIACKEC9> item;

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
     * {@link BAPIACKEC9 }
     */
    public List<BAPIACKEC9> getItem() {
        // Creating the list on first call means getItem never returns null. Three add calls
        // marshal as three item elements in that order.
        if (item == null) {
            item = new ArrayList<>();
        }
        return this.item;
    }

}
