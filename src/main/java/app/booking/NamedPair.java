/*
 * Pairs a name string with a value string, held in public fields and read back through the two
 * getters.
 */
package app.booking;

public class NamedPair {
	public String name, value;
	public NamedPair(String name, String value){
		this.name = name;
		this.value = value;
	}
	public String getValue() {
		return value;
	}
	public String getName() {
		return name;
	}

}
