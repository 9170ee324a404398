package app.validation;

public class StringRules {

	/**		
	 * Check string min qualify 
	 * 
	 * @param str
	 * @return
	 */
	public static Boolean isMinLength(String str) {
		// Requires at least 3 characters.
		if (str.length() > 2) {
			return true;
		}
		return false;
	}
	
	/**		
	 * Check string max qualify
	 * 
	 * @param str
	 * @return
	 */
	public static Boolean isMaxLength(String str) {
		// Allows at most 15 characters.
		if (str.length() <= 15) {
			return true;
		}
		return false;
	}

	/**
	 * Check numeric decimal
	 *
	 * @param str
	 * @return
	 */
	public static Boolean isNumericDecimal(String str) {
		// Accepts any run of digits and dots, such as "1.2.3" or ".", but not an empty string.
		String pattern = "^[\\d\\.]+$";
		if (str.matches(pattern)) {
			return true;
		}
		return false;
	}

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
	 * Check for digit
	 * 
	 * @param val
	 * @return
	 */
	public static Boolean isDigits(String val){		
		 String pattern = "^\\d+$";
		
		 if(val.matches(pattern)){
			 
			 return true;  
	        }  
	        return false;	
	}
	 
	 /**
	  * Check for alphabets
	  * @param val
	  * @return
	  */
	 public static Boolean isAlpha(String val){
		 // The space inside the class allows spaces between letters; "*" lets an empty string
		 // pass.
		 String pattern ="^[a-z A-Z]*$";
		 if(val.matches(pattern)){
			 
			 return true;  
	        }  
	        return false;
	 }
}
