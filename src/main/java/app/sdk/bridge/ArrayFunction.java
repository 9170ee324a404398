/*
 * Builds a list value from its arguments in their given order, accepting ordinary typed values
 * plus the NULL and UNDEFINED special values.
 */
package app.sdk.bridge;

import java.util.ArrayList;

import com.google.android.gms.common.internal.Preconditions;

public final class ArrayFunction extends BuiltinFunction
{

  @Override
  public final TypedValue<?> evaluate(EvaluationContext context, TypedValue<?>... args)
  { 
	boolean result=true;
	
	Preconditions.checkArgument(result);
 
    ArrayList values = new ArrayList(args.length);
    int i = 0;
    int j = args.length;
    while (i < j)
    {
      TypedValue value = args[i];
      // Any other SpecialValue fails the check below with an IllegalArgumentException, so no list
      // is built for that call.
      result = (!(value instanceof SpecialValue)) || (value == SpecialValue.NULL) || (value == SpecialValue.UNDEFINED);
   
      Preconditions.checkArgument(result);
      
      values.add(value);
      i += 1;
    }
    
    return new ListValue(values);
  }
}
