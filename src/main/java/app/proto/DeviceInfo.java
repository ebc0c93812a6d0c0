/*
 * Holds one device's descriptive record as a protocol buffers lite message and converts it to and
 * from the wire format. parseFrom passes bytes to the library, which fills a new instance through
 * the MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize check the same fields
 * under the same conditions, so the reported size matches the bytes written. A frozen
 * DEFAULT_INSTANCE is the starting point for builders and the parser. Nested TextMessage entries
 * are read and written through TextMessage's own parser and size logic.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class DeviceInfo extends
        GeneratedMessageLite<DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements
        DeviceInfoOrBuilder {
  /**
   * Strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize and
   * VISIT work on any instance; the list starts unmodifiable and is copied before its first add.
   */
  private DeviceInfo() {
    deviceName_ = "";
    deviceModel_ = "";
    serial_ = "";
    vendor_ = "";
    revision_ = "";
    build_ = "";
    region_ = "";
    locale_ = "";
    messages_ = emptyProtobufList();
  }
  /**
   * Presence bits that only the merge branch of VISIT touches, by OR-ing in the other message's
   * bits.
   */
  private int bitField0;

  private String deviceName_;
  public String getDeviceName() {
    return deviceName_;
  }

  private String deviceModel_;
  public String getDeviceModel() {
    return deviceModel_;
  }

  private long timestamp_;
  public long getTimestamp() {
    return timestamp_;
  }

  /**
   * Raw enum number of field 12, kept as an int so a number with no matching constant is still
   * stored; 0 counts as unset.
   */
  private int status_;

  private String serial_;
  public String getSerial() {
    return serial_;
  }

  private long uptime_;
  public long getUptime() {
    return uptime_;
  }

  private long capacity_;
  public long getCapacity() {
    return capacity_;
  }

  private String vendor_;

  private String revision_;

  private String build_;

  private String region_;

  private String locale_;

  private Internal.ProtobufList<TextMessage> messages_;

  /**
   * Parses one complete serialized DeviceInfo; malformed bytes, including string fields that are
   * not valid UTF-8, end in InvalidProtocolBufferException.
   */
  public static DeviceInfo parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * Its constructor is private, so builders come only from the NEW_BUILDER case, each starting
   * from DEFAULT_INSTANCE.
   */
  public static final class DeviceInfoBuilder extends
      GeneratedMessageLite.Builder<DeviceInfo, DeviceInfoBuilder> implements
      DeviceInfoOrBuilder {
    private DeviceInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  /**
   * Fields go out in field-number order, so status (field 12) follows locale. Empty strings and
   * zero numbers are skipped as proto3 defaults, and each list entry becomes its own
   * length-delimited field 13.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws java.io.IOException {
    if (!deviceName_.isEmpty()) output.writeString(1, deviceName_);
    if (!deviceModel_.isEmpty()) output.writeString(2, deviceModel_);
    if (timestamp_ != 0L) output.writeInt64(3, timestamp_);
    if (!serial_.isEmpty()) output.writeString(4, serial_);
    if (uptime_ != 0L) output.writeInt64(5, uptime_);
    if (capacity_ != 0L) output.writeInt64(6, capacity_);
    if (!vendor_.isEmpty()) output.writeString(7, vendor_);
    if (!revision_.isEmpty()) output.writeString(8, revision_);
    if (!build_.isEmpty()) output.writeString(9, build_);
    if (!region_.isEmpty()) output.writeString(10, region_);
    if (!locale_.isEmpty()) output.writeString(11, locale_);
    if (status_ != 0) output.writeEnum(12, status_);
    for (TextMessage message : messages_) output.writeMessage(13, message);
  }

  /**
   * Must add exactly what writeTo writes, or length prefixes would disagree with the bytes; for
   * example deviceName "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
   */
  @Override
  public int getSerializedSize() {
    int size = 0;
    if (!deviceName_.isEmpty()) size += CodedOutputStream.computeStringSize(1, deviceName_);
    if (!deviceModel_.isEmpty()) size += CodedOutputStream.computeStringSize(2, deviceModel_);
    if (timestamp_ != 0L) size += CodedOutputStream.computeInt64Size(3, timestamp_);
    if (!serial_.isEmpty()) size += CodedOutputStream.computeStringSize(4, serial_);
    if (uptime_ != 0L) size += CodedOutputStream.computeInt64Size(5, uptime_);
    if (capacity_ != 0L) size += CodedOutputStream.computeInt64Size(6, capacity_);
    if (!vendor_.isEmpty()) size += CodedOutputStream.computeStringSize(7, vendor_);
    if (!revision_.isEmpty()) size += CodedOutputStream.computeStringSize(8, revision_);
    if (!build_.isEmpty()) size += CodedOutputStream.computeStringSize(9, build_);
    if (!region_.isEmpty()) size += CodedOutputStream.computeStringSize(10, region_);
    if (!locale_.isEmpty()) size += CodedOutputStream.computeStringSize(11, locale_);
    if (status_ != 0) size += CodedOutputStream.computeEnumSize(12, status_);
    for (TextMessage message : messages_) size += CodedOutputStream.computeMessageSize(13, message);
    return size;
  }

  /**
   * Single entry point the lite runtime calls for each operation; arg0 and arg1 are cast according
   * to the case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceInfo();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Freezes the nested list so the default or a parsed message cannot gain entries later.
      case MAKE_IMMUTABLE: {
        messages_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new DeviceInfoBuilder();
      }
      // Each visit call gets whether this and other hold a non-default value plus both values, and
      // the visitor decides which value to keep; the list is handed over whole.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        DeviceInfo other = (DeviceInfo) arg1;
        deviceName_ = visitor.visitString(!deviceName_.isEmpty(), deviceName_,
            !other.deviceName_.isEmpty(), other.deviceName_);
        deviceModel_ = visitor.visitString(!deviceModel_.isEmpty(), deviceModel_,
            !other.deviceModel_.isEmpty(), other.deviceModel_);
        timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
            other.timestamp_ != 0L, other.timestamp_);
        serial_ = visitor.visitString(!serial_.isEmpty(), serial_,
            !other.serial_.isEmpty(), other.serial_);
        uptime_ = visitor.visitLong(uptime_ != 0L, uptime_,
            other.uptime_ != 0L, other.uptime_);
        capacity_ = visitor.visitLong(capacity_ != 0L, capacity_,
            other.capacity_ != 0L, other.capacity_);
        vendor_ = visitor.visitString(!vendor_.isEmpty(), vendor_,
            !other.vendor_.isEmpty(), other.vendor_);
        revision_ = visitor.visitString(!revision_.isEmpty(), revision_,
            !other.revision_.isEmpty(), other.revision_);
        build_ = visitor.visitString(!build_.isEmpty(), build_,
            !other.build_.isEmpty(), other.build_);
        region_ = visitor.visitString(!region_.isEmpty(), region_,
            !other.region_.isEmpty(), other.region_);
        locale_ = visitor.visitString(!locale_.isEmpty(), locale_,
            !other.locale_.isEmpty(), other.locale_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        messages_= visitor.visitList(messages_,
            other.messages_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      // Loops over tags until the input ends; a field seen twice keeps its last value, while each
      // field-13 occurrence appends one entry.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag is (field number << 3) | wire type.
            int tag = input.readTag();
            // For example, 10 is field 1 with wire type 2 (length-delimited), 24 is field 3 as a
            // varint, and 96 is field 12 as a varint.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {

                deviceName_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {

                deviceModel_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {

                timestamp_ = input.readInt64();
                break;
              }
              case 34: {

                serial_ = input.readStringRequireUtf8();
                break;
              }
              case 40: {

                uptime_ = input.readInt64();
                break;
              }
              case 48: {

                capacity_ = input.readInt64();
                break;
              }
              case 58: {

                vendor_ = input.readStringRequireUtf8();
                break;
              }
              case 66: {

                revision_ = input.readStringRequireUtf8();
                break;
              }
              case 74: {

                build_ = input.readStringRequireUtf8();
                break;
              }
              case 82: {

                region_ = input.readStringRequireUtf8();
                break;
              }
              case 90: {

                locale_ = input.readStringRequireUtf8();
                break;
              }
              case 96: {
                  // The number is stored as read, so one with no known constant is written back
                  // unchanged.
                  int rawValue = input.readEnum();

                status_ = rawValue;
                break;
              }
              case 106: {

                // The list may still be the unmodifiable initial one, so it is copied once before
                // the first add.
                if (!messages_.isModifiable()) {
                  messages_ = GeneratedMessageLite.mutableCopy(messages_);
                }
                messages_.add(
                    input.readMessage(TextMessage.parser(), extensionRegistry));
                break;
              }
              // Unknown fields are skipped and not kept; skipField returns false on an end-group
              // tag, which also ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped with the
            // partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // Also reached by falling through once MERGE_FROM_STREAM's loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, so one thread creates it under the class lock and later readers see
        // the finished object without locking.
        if (PARSER == null) {    synchronized (DeviceInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final DeviceInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeviceInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<DeviceInfo> PARSER;
}
