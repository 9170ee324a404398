/*
 * Holds a count starting at 0 and a selected flag starting false.
 */
package app.booking;

public class SelectionState {

    public int count = 0;
    public Boolean selected = false;

    public SelectionState(){

    }

}
