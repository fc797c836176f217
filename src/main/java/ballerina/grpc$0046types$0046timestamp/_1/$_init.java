/*
 * Builds one record Type at class load from the value field name and the [int, decimal] tuple; the
 * test requires each next() result's getType() to be this very object.
 */
package ballerina.grpc$0046types$0046timestamp._1;

import ballerina.grpc$0046types$0046timestamp._1.constants.$_string_constants_0;
import ballerina.grpc$0046types$0046timestamp._1.constants.$_tuple_type_constants;

import io.ballerina.runtime.api.creators.TypeCreator;
import io.ballerina.runtime.api.types.Type;

import java.util.Map;

public class $_init {
    // The record that next() returns: {| [int, decimal] value; |}.
    public static final Type $type$$anonType$return$next$_0 =
            TypeCreator.createRecordType(Map.of($_string_constants_0.$valueFieldName, $_tuple_type_constants.$tupleType0));
}
