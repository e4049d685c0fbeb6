/*
 * Holds one mutable, public day name and nothing else.
 */
package classes;

public class Items_weekdays {

    public String day_name;
}
