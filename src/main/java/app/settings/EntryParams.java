/*
 * Protobuf-lite message with no declared fields. It has one registered default instance and a
 * builder seeded from it. dynamicMethod answers the runtime's requests for instances, builders,
 * the schema and a lazily made parser.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Nested params message; its fields are not in the tree, so the layout string stays empty like
 * its siblings'.
 */
public final class EntryParams extends GeneratedMessageLite<EntryParams, EntryParams.Builder> implements MessageLiteOrBuilder {
  /**
   * Registered in the static block so the protobuf runtime can find the default instance by class.
   */
  private static final EntryParams DEFAULT_INSTANCE;
  /**
   * volatile so the double-checked creation in GET_PARSER publishes a fully built parser.
   */
  private static volatile Parser<EntryParams> PARSER;

  public static final class Builder extends GeneratedMessageLite.Builder<EntryParams, Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    EntryParams defaultInstance = new EntryParams();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EntryParams.class, defaultInstance);
  }

  public static EntryParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override // GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EntryParams();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // An empty layout text and no field objects give a schema with no fields.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<EntryParams> parser = PARSER;
        if (parser == null) {
          // Rechecked under the class lock, so only one parser is stored even when threads race
          // here.
          synchronized (EntryParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // There are no required fields, so the message always counts as initialized and nothing
        // needs memoizing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        // Any other method kind is not supported.
        throw new UnsupportedOperationException();
    }
  }
}
