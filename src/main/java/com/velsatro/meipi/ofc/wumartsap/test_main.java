/*
 * Prints whether an account number starts with 6, and the first two characters of BR.
 */
package com.velsatro.meipi.ofc.wumartsap;

public class test_main {

  public static void main(String[] args) {
    String sAccountPrefix =  "66666666".substring(0, 1);
    System.out.println("6".equals(sAccountPrefix));
    
    String sDocType =  "BR";
    System.out.println(sDocType.trim().substring(0, 2));
  }

}
