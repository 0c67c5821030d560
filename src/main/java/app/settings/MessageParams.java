/*
 * Protobuf-lite message with no declared fields. A registered default instance seeds its builder,
 * and dynamicMethod serves the runtime's requests for new instances, builders, the schema and a
 * parser made on first use.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Nested params message; its fields are not in the tree, so the layout string stays empty like
 * its siblings'.
 */
public final class MessageParams extends GeneratedMessageLite<MessageParams, MessageParams.Builder> implements MessageLiteOrBuilder {
  /**
   * Registered in the static block so the runtime can look up the default instance by class.
   */
  private static final MessageParams DEFAULT_INSTANCE;
  /**
   * volatile so the double-checked creation in GET_PARSER publishes a fully built parser.
   */
  private static volatile Parser<MessageParams> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<MessageParams, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    MessageParams defaultInstance = new MessageParams();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(MessageParams.class, defaultInstance);
  }

  public static MessageParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override // GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new MessageParams();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // With an empty layout text and no field objects, the schema declares no fields.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<MessageParams> parser = PARSER;
        if (parser == null) {
          // Checked again under the class lock, so racing threads still store a single parser.
          synchronized (MessageParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // There are no required fields, so the message always counts as initialized and there is
        // nothing to memoize.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        // Every other method kind is unsupported.
        throw new UnsupportedOperationException();
    }
  }
}
