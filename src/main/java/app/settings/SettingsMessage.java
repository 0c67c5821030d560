/*
 * Defines a protobuf-lite message holding an integer version (field 1) and a nested MessageParams
 * (field 2), with a Builder for constructing it. Builder setters first call copyOnWrite and then
 * go through the static setVersionOf/setParamsOf helpers, which write the instance's private
 * fields. The static initializer creates and registers the default instance, which
 * getDefaultInstance, newBuilder, parseFrom and the parser all rely on. The protobuf runtime
 * drives creation, parsing and schema lookup through dynamicMethod.
 */
package app.settings;

import com.google.protobuf.Parser;

public final class SettingsMessage extends com.google.protobuf.GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so that a thread reading a non-null value in the GET_PARSER double-checked lock
     * sees a fully constructed parser.
     */
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Stays null until set; getParams hides that by returning the default instance.
     */
    private MessageParams params_;
    private int version_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SettingsMessage, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(SettingsMessage.getDefaultInstance());
        }

        public Builder setParams(MessageParams value) {
            // copyOnWrite gives the builder its own mutable instance before the field changes, so
            // messages already built from this builder are not altered.
            copyOnWrite();
            SettingsMessage.setParamsOf((SettingsMessage) this.instance, value);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            SettingsMessage.setVersionOf((SettingsMessage) this.instance, value);
            return this;
        }
    }

    public static void setVersionOf(SettingsMessage settingsMessage, int version) {
        settingsMessage.setVersion(version);
    }

    static {
        // Runs at class load, before any getDefaultInstance, newBuilder or parseFrom call, so
        // DEFAULT_INSTANCE is never null when they use it.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static void setParamsOf(SettingsMessage settingsMessage, MessageParams params) {
        settingsMessage.setParams(params);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage parseFrom(com.google.protobuf.ByteString input, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SettingsMessage) parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    private void setVersion(int version) {
        this.version_ = version;
    }

    public MessageParams getParams() {
        MessageParams params = this.params_;
        // A message whose params were never set returns MessageParams.getDefaultInstance() rather
        // than null.
        return params == null ? MessageParams.getDefaultInstance() : params;
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setParams(MessageParams params) {
        // getClass throws NullPointerException on null, so a null params is rejected before the
        // field is assigned.
        params.getClass();
        this.params_ = params;
    }

    @Override // GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // the runtime resolves these field names reflectively
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is read once into a local, then checked again under the class
                // lock, so racing threads create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field is required, so the message always reports itself initialized and there
                // is nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
