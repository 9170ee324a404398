/*
 * Plain holder for one choice: a label plus three ints for count, index and order, all set by the
 * constructor and changeable through public fields or setters.
 */
package app.booking;

public class ChoiceEntry {

    public int count;
    public int index;
    public int order;


    public String label;

    /**
     * No range check is made, so negative or duplicate index and order values are kept as given.
     */
    public ChoiceEntry(String label, int count, int index, int order) {

        setLabel(label);
        setCount(count);
        setIndex(index);
        setOrder(order);

    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public int getOrder() {
        return order;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrder(int order) {
        this.order = order;
    }

}
