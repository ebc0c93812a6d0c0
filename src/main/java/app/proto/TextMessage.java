/*
 * Wraps one text string as a protocol buffers lite message, used for each entry of DeviceInfo's
 * repeated field 13. writeTo and getSerializedSize both skip an empty string, the
 * MERGE_FROM_STREAM case of dynamicMethod fills the field from the wire, and a frozen
 * DEFAULT_INSTANCE backs the builder and the parser that parser() returns.
 */
package app.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class TextMessage extends
        GeneratedMessageLite<TextMessage, TextMessage.TextMessageBuilder> implements
        TextMessageOrBuilder {
  /**
   * text_ starts as "" so the isEmpty checks never meet null.
   */
  private TextMessage() {
    text_ = "";
  }
  private String text_;

  public static final class TextMessageBuilder extends
      GeneratedMessageLite.Builder<TextMessage, TextMessageBuilder> implements
      TextMessageOrBuilder {
    private TextMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  public void writeTo(CodedOutputStream output) throws java.io.IOException {
    if (!text_.isEmpty()) output.writeString(1, text_);
  }

  @Override
  public int getSerializedSize() {
    // Returns 0 for empty text, matching writeTo; "hi" gives 1 tag byte, 1 length byte and 2 data
    // bytes, 4 in total.
    return text_.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, text_);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TextMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // No list or nested fields, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new TextMessageBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TextMessage other = (TextMessage) arg1;
        text_ = visitor.visitString(!text_.isEmpty(), text_,
            !other.text_.isEmpty(), other.text_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          // no bit fields to merge
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Tag 10 is field 1 with wire type 2; a later occurrence overwrites the earlier text.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {

                text_ = input.readStringRequireUtf8();
                break;
              }
              // Unknown fields are skipped and dropped; false from skipField ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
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
        if (PARSER == null) {    synchronized (TextMessage.class) {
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

  private static final TextMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TextMessage();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser<TextMessage> PARSER;

  /**
   * DeviceInfo uses this to read each field-13 entry; it goes through the default instance and so
   * through the GET_PARSER case.
   */
  public static Parser<TextMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
