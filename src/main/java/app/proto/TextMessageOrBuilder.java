package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Common type of TextMessage and its builder; like DeviceInfoOrBuilder it adds nothing beyond
 * MessageLiteOrBuilder.
 */
public interface TextMessageOrBuilder extends
    MessageLiteOrBuilder {

}
