/*
 * Adds nothing to TypedescValue: the constructor passes the described type and closures straight
 * to the superclass.
 */
package ballerina.grpc$0046types$0046timestamp._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $typedesc$$anonType$return$next$_0 extends TypedescValue {
    public $typedesc$$anonType$return$next$_0(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }
}
