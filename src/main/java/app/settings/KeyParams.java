/*
 * Describes a key's parameters, a key size plus a nested EntryParams, as a protobuf lite message.
 * KeyParamsBuilder declares no setters of its own, so in this code keySize_ and params_ are filled
 * through parseFrom and the runtime's reflective parsing. dynamicMethod answers the runtime's
 * requests for new instances, builders, the default instance and a lazily shared parser.
 */
package app.settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  public static final int PARAMS_FIELD_NUMBER = 2;

  public static final class KeyParamsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KeyParamsBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  private static final KeyParams DEFAULT_INSTANCE;
  private int keySize_;
  /**
   * Stays null until parsing sets it; getParams hides that by returning EntryParams' default
   * instance.
   */
  private EntryParams params_;
  private static volatile Parser PARSER;

  public static KeyParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getKeySize() {
    // Returns 0 when the parsed data carried no key size.
    return this.keySize_;
  }

  public EntryParams getParams() {
    EntryParams params = this.params_;
    return params == null ? EntryParams.getDefaultInstance() : params;
  }

  static {
    KeyParams defaultInstance = new KeyParams();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(KeyParams.class, defaultInstance);
  }

  @Override // GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeyParams();
      case NEW_BUILDER:
        return new KeyParamsBuilder();
      case BUILD_MESSAGE_INFO:
        // Field names are matched reflectively, so they must stay in step with the declared fields
        // keySize_ and params_.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "params_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // PARSER is volatile and read once without locking; the lock and second read make sure
        // only one parser is ever published.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (KeyParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static KeyParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException for malformed data; missing fields keep their default
    // values.
    return (KeyParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
}
