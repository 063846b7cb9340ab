/*
 * Mutable holder for a single category type string.
 */
package model;

public class Category {
   public String type;
}
