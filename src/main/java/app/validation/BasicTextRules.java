package app.validation;

/**
 * Same email, empty and letters-with-spaces rules as StringRules.
 */
public class BasicTextRules {

	/**		
	 * Check email format
	 * 
	 * @param str
	 * @return
	 */
	public static Boolean isEmail(String str) {
		String pattern = "^[^\\.@][^@]*@[^@\\.]+(\\.[^@\\.]+)*\\.[a-zA-Z]+$";
		if (str.matches(pattern)) {
			return true;
		}
		return false;
	}

	/**		
	 * Check not empty
	 * 
	 * @param str
	 * @return
	 */
	public static Boolean isNotEmpty(String str) {
		if (str.equals("")) {
			return false;
		}
		return true;
	}

	 
	 /**
	  * Check for alphabets
	  * @param val
	  * @return
	  */
	 public static Boolean isAlpha(String val){
		 // Letters and spaces only; an empty string also matches.
		 String pattern ="^[a-z A-Z]*$";
		 if(val.matches(pattern)){
			 
			 return true;  
	        }  
	        return false;
	 }
}
