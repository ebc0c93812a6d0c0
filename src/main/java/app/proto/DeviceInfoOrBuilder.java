/*
 * Marker interface implemented by DeviceInfo and its builder; it adds no methods.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceInfoOrBuilder extends
    MessageLiteOrBuilder {

}
