/*
 * Holds one stored key as a protobuf lite message: an integer version, the raw key bytes and a
 * nested EntryParams. KeyEntryBuilder's setters call copyOnWrite before changing the wrapped
 * instance, so messages it has already built stay unchanged. parseFrom reads an entry back from
 * bytes. The protobuf runtime drives building, serializing and parsing through dynamicMethod,
 * which hands out fresh instances, builders, the shared default instance and a lazily created
 * parser.
 */
package app.settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  public static final int PARAMS_FIELD_NUMBER = 3;

  public static KeyEntryBuilder newBuilder() {
    return (KeyEntryBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class KeyEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KeyEntryBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public KeyEntryBuilder setVersion(int value) {
      // copyOnWrite gives the builder its own copy first, so a message returned earlier by build
      // is not altered.
      copyOnWrite();
      ((KeyEntry) instance).setVersion(value);
      return this;
    }

    public KeyEntryBuilder setKeyValue(ByteString value) {
      copyOnWrite();
      ((KeyEntry) instance).setKeyValue(value);
      return this;
    }

    public KeyEntryBuilder setParams(EntryParams value) {
      copyOnWrite();
      ((KeyEntry) instance).setParams(value);
      return this;
    }
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  private static final KeyEntry DEFAULT_INSTANCE;
  private EntryParams params_;
  private int version_;
  /**
   * Starts as ByteString.EMPTY rather than null, so an unset key reads as empty bytes.
   */
  private ByteString keyValue_ = ByteString.EMPTY;
  private static volatile Parser PARSER;

  public static KeyEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final void setVersion(int value) {
    this.version_ = value;
  }

  public final void setKeyValue(ByteString value) {
    // Throws NullPointerException for a null argument before the field is assigned, keeping
    // keyValue_ non-null.
    value.getClass();
    this.keyValue_ = value;
  }

  public final void setParams(EntryParams value) {
    value.getClass();
    this.params_ = value;
  }

  public int getVersion() {
    return this.version_;
  }

  public ByteString getKeyValue() {
    return this.keyValue_;
  }

  public EntryParams getParams() {
    EntryParams params = this.params_;
    // An unset params_ reads as EntryParams' default instance instead of null, so callers can
    // chain getters safely.
    return params == null ? EntryParams.getDefaultInstance() : params;
  }

  static {
    KeyEntry defaultInstance = new KeyEntry();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(KeyEntry.class, defaultInstance);
  }

  @Override // GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeyEntry();
      case NEW_BUILDER:
        return new KeyEntryBuilder();
      case BUILD_MESSAGE_INFO:
        // The runtime finds fields reflectively by these Java names, so renaming version_,
        // keyValue_ or params_ means editing this array too.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_", "params_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: reading the volatile PARSER skips the lock once it is set, and
        // the second read inside the lock stops two threads from each publishing a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (KeyEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports the message as initialized without checking any field.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static KeyEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException when data is not a well-formed encoding; fields absent
    // from data keep their defaults.
    return (KeyEntry) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
}
