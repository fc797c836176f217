/*
 * Builds once, at class load, the tuple type $_init gives the record's value field: a list of
 * exactly an int then a decimal.
 */
package ballerina.grpc$0046types$0046timestamp._1.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.creators.TypeCreator;
import io.ballerina.runtime.api.types.Type;

public class $_tuple_type_constants {
    // The UTC timestamp [int, decimal]: seconds and the fraction of a second.
    public static final Type $tupleType0 = TypeCreator.createTupleType(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL);
}
